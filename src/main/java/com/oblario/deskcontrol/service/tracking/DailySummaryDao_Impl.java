/*
 * Stores and reads DailySummary rows in the Room database, flattening each summary's date,
 * standing time, kcal, progress, nested Challenge and nested UserBiometrics into nine columns.
 * Writes go through one insertion adapter inside a transaction. Reads come back either as an
 * Observable that re-queries whenever the table changes, or as a Maybe holding only the row with
 * the latest date. Both readers map rows the same way: nullable values pass through the shared
 * type converters, and a nested object stays null only when all of its columns are NULL.
 */
package com.oblario.deskcontrol.service.tracking;

import android.database.Cursor;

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

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;

public final class DailySummaryDao_Impl implements DailySummaryDao {
  private final RoomDatabase db;

  /**
   * One converter instance is shared by the writer and both readers; it maps LocalDate, Duration
   * and Gender to and from the stored Long and String values.
   */
  private final DatabseTypeConverters typeConverters = new DatabseTypeConverters();

  /**
   * Built once in the constructor and reused by every insertAll call; it holds the INSERT
   * statement and the bind mapping below.
   */
  private final EntityInsertionAdapter<DailySummary> __insertionAdapterOfDailySummary;

  public DailySummaryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDailySummary = new EntityInsertionAdapter<DailySummary>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes and replaces a row that clashes on a key rather than raising a
        // constraint error. Bind must fill the nine placeholders in this exact column order.
        return "INSERT OR REPLACE INTO `DailySummary` (`date`,`standing_time`,`kcal`,`progress`,`challenge_standingTime`,`challenge_sittingTime`,`biometrics_height`,`biometrics_weight`,`biometrics_gender`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailySummary value) {
        // The conversion result goes through a boxed Long so that a null becomes SQL NULL instead
        // of failing when unboxed for bindLong.
        final Long _tmp;
        _tmp = typeConverters.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = typeConverters.fromDuration(value.getStandingTime());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        stmt.bindDouble(3, value.getKcal());
        stmt.bindDouble(4, value.getProgress());
        final Challenge _tmpChallenge = value.getChallenge();
        // A missing Challenge writes NULL to both challenge columns. For example, a summary with
        // no challenge but with biometrics binds 5 and 6 as NULL and fills 7 to 9 from the
        // biometrics.
        if (_tmpChallenge != null) {
          final Long _tmp_2;
          _tmp_2 = typeConverters.fromDuration(_tmpChallenge.getStandingTime());
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_2);
          }
          final Long _tmp_3;
          _tmp_3 = typeConverters.fromDuration(_tmpChallenge.getSittingTime());
          if (_tmp_3 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp_3);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Biometrics follow the same pattern across columns 7 to 9; height and weight are bound
        // directly, and only the gender name can be NULL on its own.
        final UserBiometrics _tmpBiometrics = value.getBiometrics();
        if (_tmpBiometrics != null) {
          stmt.bindDouble(7, _tmpBiometrics.getHeight());
          stmt.bindDouble(8, _tmpBiometrics.getWeight());
          final String _tmp_4;
          _tmp_4 = typeConverters.toGenderName(_tmpBiometrics.getGender());
          if (_tmp_4 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_4);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
  }

  @Override
  public void insertAll(final DailySummary... arguments) {
    // Fails early if the call is made inside a suspending transaction, where this blocking insert
    // is not allowed.
    db.assertNotSuspendingTransaction();
    // All rows in the varargs array are written in one transaction, so either every summary is
    // stored or, on an exception, none is.
    db.beginTransaction();
    try {
      __insertionAdapterOfDailySummary.insert(arguments);
      db.setTransactionSuccessful();
    } finally {
      // Runs on both paths; if setTransactionSuccessful was not reached, ending the transaction
      // rolls back every row written so far.
      db.endTransaction();
    }
  }

  @Override
  public Observable<List<DailySummary>> findAll() {
    // Rows come back in ascending order of the stored Long date.
    final String _sql = "SELECT * FROM DailySummary ORDER BY date";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Observable runs the callable on subscription and again whenever the DailySummary table
    // is invalidated, so each emission is a complete fresh list. The false argument means the
    // query is not wrapped in a transaction.
    return RxRoom.createObservable(db, false, new String[]{"DailySummary"}, new Callable<List<DailySummary>>() {
      @Override
      public List<DailySummary> call() throws Exception {
        // Each run opens its own cursor on the shared statement and closes it in finally, so
        // repeated emissions do not leave cursors open.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong index.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStandingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "standing_time");
          final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfChallengeStandingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_standingTime");
          final int _cursorIndexOfChallengeSittingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_sittingTime");
          final int _cursorIndexOfBiometricsHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "biometrics_height");
          final int _cursorIndexOfBiometricsWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "biometrics_weight");
          final int _cursorIndexOfBiometricsGender = CursorUtil.getColumnIndexOrThrow(_cursor, "biometrics_gender");
          // Sized from the row count up front; an empty table yields an empty list, not null.
          final List<DailySummary> _result = new ArrayList<DailySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailySummary _item;
            final LocalDate _tmpDate;
            final Long _tmp;
            // isNull is checked first because getLong returns a primitive and cannot report NULL;
            // a null is passed to the converter as a boxed Long.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = typeConverters.toDate(_tmp);
            final Duration _tmpStandingTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStandingTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStandingTime);
            }
            _tmpStandingTime = typeConverters.toDuration(_tmp_1);
            final float _tmpKcal;
            // kcal and progress are read with getFloat and no null check, to match the primitive
            // fields they fill.
            _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final Challenge _tmpChallenge;
            // The Challenge is null only when both of its columns are NULL. A row with
            // challenge_standingTime NULL and challenge_sittingTime 1800 still gets a Challenge,
            // built from toDuration(null) and toDuration(1800).
            if (_cursor.isNull(_cursorIndexOfChallengeStandingTime) && _cursor.isNull(_cursorIndexOfChallengeSittingTime)) {
              _tmpChallenge = null;
            } else {
              final Duration _tmpStandingTime_1;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfChallengeStandingTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfChallengeStandingTime);
              }
              _tmpStandingTime_1 = typeConverters.toDuration(_tmp_2);
              final Duration _tmpSittingTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfChallengeSittingTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfChallengeSittingTime);
              }
              _tmpSittingTime = typeConverters.toDuration(_tmp_3);
              _tmpChallenge = new Challenge(_tmpStandingTime_1,_tmpSittingTime);
            }
            final UserBiometrics _tmpBiometrics;
            // Biometrics likewise stay null only when all three columns are NULL. With height 180
            // and both weight and gender NULL, a UserBiometrics is still built: weight is read by
            // getFloat without a null check, and gender comes from fromGenderName(null).
            if (_cursor.isNull(_cursorIndexOfBiometricsHeight) && _cursor.isNull(_cursorIndexOfBiometricsWeight) && _cursor.isNull(_cursorIndexOfBiometricsGender)) {
              _tmpBiometrics = null;
            } else {
              final float _tmpHeight;
              _tmpHeight = _cursor.getFloat(_cursorIndexOfBiometricsHeight);
              final float _tmpWeight;
              _tmpWeight = _cursor.getFloat(_cursorIndexOfBiometricsWeight);
              final Gender _tmpGender;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfBiometricsGender);
              _tmpGender = typeConverters.fromGenderName(_tmp_4);
              _tmpBiometrics = new UserBiometrics(_tmpHeight,_tmpWeight,_tmpGender);
            }
            // The constructor takes challenge and biometrics before kcal and progress, which
            // differs from the column order, so match arguments by name when fields change.
            _item = new DailySummary(_tmpDate,_tmpStandingTime,_tmpChallenge,_tmpBiometrics,_tmpKcal,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, because the
      // Observable may re-run the same query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DailySummary> findLast() {
    // Descending order with LIMIT 1 returns the summary with the largest stored date value, or no
    // row when the table is empty.
    final String _sql = "SELECT * FROM DailySummary ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike findAll, this runs once per subscription and does not watch the table; a null from
    // the callable makes the Maybe complete empty instead of emitting.
    return Maybe.fromCallable(new Callable<DailySummary>() {
      @Override
      public DailySummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStandingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "standing_time");
          final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfChallengeStandingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_standingTime");
          final int _cursorIndexOfChallengeSittingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_sittingTime");
          final int _cursorIndexOfBiometricsHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "biometrics_height");
          final int _cursorIndexOfBiometricsWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "biometrics_weight");
          final int _cursorIndexOfBiometricsGender = CursorUtil.getColumnIndexOrThrow(_cursor, "biometrics_gender");
          final DailySummary _result;
          // moveToFirst returns false when the result has no rows, which leads to the null result
          // below.
          if(_cursor.moveToFirst()) {
            // From here the mapping matches findAll step for step, including the all-NULL rules
            // for the nested Challenge and UserBiometrics.
            final LocalDate _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = typeConverters.toDate(_tmp);
            final Duration _tmpStandingTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStandingTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStandingTime);
            }
            _tmpStandingTime = typeConverters.toDuration(_tmp_1);
            final float _tmpKcal;
            _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final Challenge _tmpChallenge;
            if (_cursor.isNull(_cursorIndexOfChallengeStandingTime) && _cursor.isNull(_cursorIndexOfChallengeSittingTime)) {
              _tmpChallenge = null;
            } else {
              final Duration _tmpStandingTime_1;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfChallengeStandingTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfChallengeStandingTime);
              }
              _tmpStandingTime_1 = typeConverters.toDuration(_tmp_2);
              final Duration _tmpSittingTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfChallengeSittingTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfChallengeSittingTime);
              }
              _tmpSittingTime = typeConverters.toDuration(_tmp_3);
              _tmpChallenge = new Challenge(_tmpStandingTime_1,_tmpSittingTime);
            }
            final UserBiometrics _tmpBiometrics;
            if (_cursor.isNull(_cursorIndexOfBiometricsHeight) && _cursor.isNull(_cursorIndexOfBiometricsWeight) && _cursor.isNull(_cursorIndexOfBiometricsGender)) {
              _tmpBiometrics = null;
            } else {
              final float _tmpHeight;
              _tmpHeight = _cursor.getFloat(_cursorIndexOfBiometricsHeight);
              final float _tmpWeight;
              _tmpWeight = _cursor.getFloat(_cursorIndexOfBiometricsWeight);
              final Gender _tmpGender;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfBiometricsGender);
              _tmpGender = typeConverters.fromGenderName(_tmp_4);
              _tmpBiometrics = new UserBiometrics(_tmpHeight,_tmpWeight,_tmpGender);
            }
            _result = new DailySummary(_tmpDate,_tmpStandingTime,_tmpChallenge,_tmpBiometrics,_tmpKcal,_tmpProgress);
          } else {
            // Returning null is how the Maybe signals that no summary is stored.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same rule as in findAll: the statement lives as long as the callable that the Maybe holds.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
