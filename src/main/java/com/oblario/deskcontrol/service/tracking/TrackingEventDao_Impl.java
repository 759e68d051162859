/*
 * Stores and reads four kinds of tracking events in Room through one RoomDatabase: desk moves,
 * desk connections, challenge changes and user biometrics changes. The constructor builds one
 * insertion adapter per event type, which binds the entity's fields to an INSERT OR REPLACE
 * statement, and each insert method runs its adapter inside a single transaction. Reads bind their
 * arguments through the shared typeConverters and map cursor rows back to entities. The range
 * queries return Observables that re-run when their table changes, while the day list and the two
 * latest-before lookups return Singles. Embedded challenge and biometrics values live in prefixed
 * columns and are rebuilt on read.
 */
package com.oblario.deskcontrol.service.tracking;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblario.deskcontrol.logic.models.Challenge;
import com.oblario.deskcontrol.logic.models.Gender;
import com.oblario.deskcontrol.logic.models.UserBiometrics;
import com.oblario.deskcontrol.service.tracking.entities.ChallengeChangeEvent;
import com.oblario.deskcontrol.service.tracking.entities.DeskConnectionEvent;
import com.oblario.deskcontrol.service.tracking.entities.DeskMoveEvent;
import com.oblario.deskcontrol.service.tracking.entities.UserBiometricsChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

public final class TrackingEventDao_Impl implements TrackingEventDao {
  private final RoomDatabase db;

  /**
   * One converter instance serves every adapter and query, turning Instant, Duration, LocalDate
   * and Gender into column values and back.
   */
  private final DatabseTypeConverters typeConverters = new DatabseTypeConverters();

  private final EntityInsertionAdapter<DeskMoveEvent> __insertionAdapterOfDeskMoveEvent;

  private final EntityInsertionAdapter<DeskConnectionEvent> __insertionAdapterOfDeskConnectionEvent;

  private final EntityInsertionAdapter<ChallengeChangeEvent> __insertionAdapterOfChallengeChangeEvent;

  private final EntityInsertionAdapter<UserBiometricsChangeEvent> __insertionAdapterOfUserBiometricsChangeEvent;

  /**
   * Each adapter is built once here and reuses its compiled INSERT statement across calls.
   */
  public TrackingEventDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDeskMoveEvent = new EntityInsertionAdapter<DeskMoveEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an event not yet saved gets a key
        // from the database, while OR REPLACE makes an event with an existing id overwrite that
        // row. For example, inserting ids 0 and 7 adds one new row and replaces row 7.
        return "INSERT OR REPLACE INTO `DeskMoveEvent` (`id`,`timestamp`,`desk_height`,`desk_standing_point`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeskMoveEvent value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = typeConverters.fromInstant(value.getTimestamp());
        // A null converted timestamp is stored as SQL NULL rather than being unboxed into
        // bindLong, which would throw.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindDouble(3, value.getDeskHeightInCm());
        stmt.bindDouble(4, value.getDeskStandingPoint());
      }
    };
    this.__insertionAdapterOfDeskConnectionEvent = new EntityInsertionAdapter<DeskConnectionEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DeskConnectionEvent` (`id`,`timestamp`,`desk_address`,`desk_connected`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeskConnectionEvent value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = typeConverters.fromInstant(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getDeskAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeskAddress());
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0.
        _tmp_1 = value.getDeskConnected() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__insertionAdapterOfChallengeChangeEvent = new EntityInsertionAdapter<ChallengeChangeEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChallengeChangeEvent` (`id`,`timestamp`,`challenge_standingTime`,`challenge_sittingTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeChangeEvent value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = typeConverters.fromInstant(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Challenge _tmpChallenge = value.getChallenge();
        // A null Challenge writes NULL into both of its columns; the reader treats that pair as no
        // challenge, so the null survives a round trip.
        if (_tmpChallenge != null) {
          final Long _tmp_1;
          _tmp_1 = typeConverters.fromDuration(_tmpChallenge.getStandingTime());
          if (_tmp_1 == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmp_1);
          }
          final Long _tmp_2;
          _tmp_2 = typeConverters.fromDuration(_tmpChallenge.getSittingTime());
          if (_tmp_2 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp_2);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
      }
    };
    this.__insertionAdapterOfUserBiometricsChangeEvent = new EntityInsertionAdapter<UserBiometricsChangeEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserBiometricsChangeEvent` (`id`,`timestamp`,`user_biometrics_height`,`user_biometrics_weight`,`user_biometrics_gender`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBiometricsChangeEvent value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = typeConverters.fromInstant(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final UserBiometrics _tmpBiometrics = value.getBiometrics();
        // A null UserBiometrics writes NULL into all three columns, which the reader maps back to
        // null.
        if (_tmpBiometrics != null) {
          stmt.bindDouble(3, _tmpBiometrics.getHeight());
          stmt.bindDouble(4, _tmpBiometrics.getWeight());
          final String _tmp_1;
          // Gender is stored as the text toGenderName returns and read back through
          // fromGenderName.
          _tmp_1 = typeConverters.toGenderName(_tmpBiometrics.getGender());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
  }

  @Override
  public void insertDeskMoveEvents(final DeskMoveEvent... events) {
    // Room refuses to run this blocking insert while a coroutine transaction is active on this
    // thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfDeskMoveEvent.insert(events);
      // All events of one call commit together; if binding or inserting any of them throws, this
      // line is skipped and endTransaction rolls back the whole batch.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertDeskConnectionEvents(final DeskConnectionEvent... events) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfDeskConnectionEvent.insert(events);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertChallengeChangeEvents(final ChallengeChangeEvent... event) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfChallengeChangeEvent.insert(event);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertUserBiometricsChangeEvents(final UserBiometricsChangeEvent... event) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUserBiometricsChangeEvent.insert(event);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Observable<List<DeskMoveEvent>> findDeskMoveEventsWithinDates(final Instant startTimestamp,
      final Instant endTimestamp) {
    // Both bounds are exclusive and rows come oldest first, so an event stamped exactly at
    // startTimestamp or endTimestamp is left out.
    final String _sql = "SELECT * FROM DeskMoveEvent WHERE timestamp > ? AND timestamp < ? ORDER BY timestamp";
    // The statement comes from Room's pool with two argument slots and is kept for the whole life
    // of the returned Observable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = typeConverters.fromInstant(startTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = typeConverters.fromInstant(endTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Runs the query on subscribe and again whenever Room marks DeskMoveEvent as changed, so
    // inserts through this DAO give subscribers a fresh list; false means the query is not wrapped
    // in a transaction.
    return RxRoom.createObservable(db, false, new String[]{"DeskMoveEvent"}, new Callable<List<DeskMoveEvent>>() {
      @Override
      public List<DeskMoveEvent> call() throws Exception {
        // Each emission opens a new cursor over the same bound statement and closes it in finally,
        // even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws instead of reading the wrong
          // one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDeskHeightInCm = CursorUtil.getColumnIndexOrThrow(_cursor, "desk_height");
          final int _cursorIndexOfDeskStandingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "desk_standing_point");
          // The list is sized from the row count; an empty range gives an empty list, not an
          // error.
          final List<DeskMoveEvent> _result = new ArrayList<DeskMoveEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeskMoveEvent _item;
            final Instant _tmpTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = typeConverters.toInstant(_tmp_2);
            final float _tmpDeskHeightInCm;
            _tmpDeskHeightInCm = _cursor.getFloat(_cursorIndexOfDeskHeightInCm);
            final float _tmpDeskStandingPoint;
            _tmpDeskStandingPoint = _cursor.getFloat(_cursorIndexOfDeskStandingPoint);
            // The id is not a constructor argument, so it is set after the entity is built.
            _item = new DeskMoveEvent(_tmpTimestamp,_tmpDeskHeightInCm,_tmpDeskStandingPoint);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-query reuses the pooled statement, so it returns to the pool only when the
      // callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<DeskConnectionEvent>> findDeskConnectionEventsWithinDates(final Instant startTimestamp,
      final Instant endTimestamp) {
    final String _sql = "SELECT * FROM DeskConnectionEvent WHERE timestamp > ? AND timestamp < ? ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = typeConverters.fromInstant(startTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = typeConverters.fromInstant(endTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return RxRoom.createObservable(db, false, new String[]{"DeskConnectionEvent"}, new Callable<List<DeskConnectionEvent>>() {
      @Override
      public List<DeskConnectionEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDeskAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "desk_address");
          final int _cursorIndexOfDeskConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "desk_connected");
          final List<DeskConnectionEvent> _result = new ArrayList<DeskConnectionEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeskConnectionEvent _item;
            final Instant _tmpTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = typeConverters.toInstant(_tmp_2);
            final String _tmpDeskAddress;
            if (_cursor.isNull(_cursorIndexOfDeskAddress)) {
              _tmpDeskAddress = null;
            } else {
              _tmpDeskAddress = _cursor.getString(_cursorIndexOfDeskAddress);
            }
            final boolean _tmpDeskConnected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeskConnected);
            // Any nonzero value reads as connected: 1 gives true and 0 gives false.
            _tmpDeskConnected = _tmp_3 != 0;
            _item = new DeskConnectionEvent(_tmpTimestamp,_tmpDeskAddress,_tmpDeskConnected);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LocalDate>> findDatesWithEventsBetweenDates(final LocalDate after,
      final LocalDate before) {
    // Maps each move's timestamp to the start of its local day, treating stored values as epoch
    // milliseconds. timestamp / 1000 gives seconds, 'localtime' and 'start of day' truncate to
    // local midnight, and %s * 1000 returns milliseconds. For example, 90061000 in a UTC+2 zone
    // becomes 90061 seconds, which is local 03:01:01 on day one, and ends as 86400000. DISTINCT
    // keeps one row per day, and BETWEEN includes both bounds.
    final String _sql = "SELECT DISTINCT strftime('%s', timestamp / 1000, 'unixepoch', 'localtime', 'start of day') * 1000 AS date FROM DeskMoveEvent WHERE date BETWEEN ? AND ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // The day bounds go through fromDate, and the comparison lines up only if it yields values on
    // the same midnight-in-milliseconds scale as date.
    _tmp = typeConverters.fromDate(after);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = typeConverters.fromDate(before);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // A Single runs the query once per subscription and does not follow later table changes.
    return RxRoom.createSingle(new Callable<List<LocalDate>>() {
      @Override
      public List<LocalDate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<LocalDate> _result = new ArrayList<LocalDate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalDate _item;
            final Long _tmp_2;
            // Only one column is selected, so it is read by position.
            if (_cursor.isNull(0)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(0);
            }
            _item = typeConverters.toDate(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ChallengeChangeEvent> findLastChallengeBeforeTime(final Instant endTimestamp) {
    // Newest first with LIMIT 1 gives the latest challenge strictly before endTimestamp; when
    // there is none, the Single fails with EmptyResultSetException instead of emitting null.
    final String _sql = "SELECT * FROM ChallengeChangeEvent WHERE timestamp < ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = typeConverters.fromInstant(endTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return RxRoom.createSingle(new Callable<ChallengeChangeEvent>() {
      @Override
      public ChallengeChangeEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStandingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_standingTime");
          final int _cursorIndexOfSittingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_sittingTime");
          final ChallengeChangeEvent _result;
          // moveToFirst is false for an empty cursor, which leads to the empty-result error below.
          if(_cursor.moveToFirst()) {
            final Instant _tmpTimestamp;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = typeConverters.toInstant(_tmp_1);
            final Challenge _tmpChallenge;
            // The embedded Challenge is null only when both columns are NULL; if just one is NULL,
            // a Challenge is still built and that column's null goes through toDuration.
            if (_cursor.isNull(_cursorIndexOfStandingTime) && _cursor.isNull(_cursorIndexOfSittingTime)) {
              _tmpChallenge = null;
            } else {
              final Duration _tmpStandingTime;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStandingTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfStandingTime);
              }
              _tmpStandingTime = typeConverters.toDuration(_tmp_2);
              final Duration _tmpSittingTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSittingTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfSittingTime);
              }
              _tmpSittingTime = typeConverters.toDuration(_tmp_3);
              _tmpChallenge = new Challenge(_tmpStandingTime,_tmpSittingTime);
            }
            _result = new ChallengeChangeEvent(_tmpTimestamp,_tmpChallenge);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<UserBiometricsChangeEvent> findLastUserBiometricsBeforeTime(final Instant endTimestamp) {
    // Same lookup as for challenges: the latest row strictly before endTimestamp, or
    // EmptyResultSetException when none exists.
    final String _sql = "SELECT * FROM UserBiometricsChangeEvent WHERE timestamp < ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = typeConverters.fromInstant(endTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return RxRoom.createSingle(new Callable<UserBiometricsChangeEvent>() {
      @Override
      public UserBiometricsChangeEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "user_biometrics_height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "user_biometrics_weight");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_biometrics_gender");
          final UserBiometricsChangeEvent _result;
          if(_cursor.moveToFirst()) {
            final Instant _tmpTimestamp;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = typeConverters.toInstant(_tmp_1);
            final UserBiometrics _tmpBiometrics;
            // Biometrics are rebuilt unless all three columns are NULL; a partly NULL row still
            // produces a UserBiometrics, with the gender text passed to fromGenderName as read.
            if (_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfGender)) {
              _tmpBiometrics = null;
            } else {
              final float _tmpHeight;
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
              final float _tmpWeight;
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
              final Gender _tmpGender;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
              _tmpGender = typeConverters.fromGenderName(_tmp_2);
              _tmpBiometrics = new UserBiometrics(_tmpHeight,_tmpWeight,_tmpGender);
            }
            _result = new UserBiometricsChangeEvent(_tmpTimestamp,_tmpBiometrics);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
