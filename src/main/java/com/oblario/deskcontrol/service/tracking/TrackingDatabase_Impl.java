/*
 * Room database implementation for the tracking store. It declares five tables: four event logs,
 * each with an autoincrement id and a timestamp index, and a DailySummary table keyed by date. An
 * open-helper delegate creates or drops these tables and, when the file is opened, checks the
 * on-disk schema against the expected one table by table. createInvalidationTracker registers the
 * same five tables for change notification, and clearAllTables empties all of them in one
 * transaction. Each DAO accessor lazily builds one DAO bound to this database and returns that
 * same instance to every later caller.
 */
package com.oblario.deskcontrol.service.tracking;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TrackingDatabase_Impl extends TrackingDatabase {
  /**
   * Volatile so that the unlocked read in trackingEventDao sees either null or a fully constructed
   * DAO, never a half-published one.
   */
  private volatile TrackingEventDao _trackingEventDao;

  /**
   * Volatile for the same reason, pairing with the unlocked read in dailySummaryDao.
   */
  private volatile DailySummaryDao _dailySummaryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper drives creation, migration and validation through this delegate against
    // schema version 2. It also compares the identity string stored in room_master_table with the
    // first string passed after the delegate, which is the same literal that createAllTables
    // writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite record the highest id in sqlite_sequence, so ids keep rising
        // even after clearAllTables deletes every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeskMoveEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `desk_height` REAL NOT NULL, `desk_standing_point` REAL NOT NULL)");
        // Lets queries that filter or order by timestamp use an index instead of scanning the
        // whole table. onValidateSchema expects this exact index name and column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DeskMoveEvent_timestamp` ON `DeskMoveEvent` (`timestamp`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeskConnectionEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `desk_address` TEXT NOT NULL, `desk_connected` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DeskConnectionEvent_timestamp` ON `DeskConnectionEvent` (`timestamp`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChallengeChangeEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `challenge_standingTime` INTEGER NOT NULL, `challenge_sittingTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChallengeChangeEvent_timestamp` ON `ChallengeChangeEvent` (`timestamp`)");
        // gender is stored as NOT NULL text, so every insert must supply a value; a null from the
        // entity fails the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserBiometricsChangeEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `user_biometrics_height` REAL NOT NULL, `user_biometrics_weight` REAL NOT NULL, `user_biometrics_gender` TEXT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserBiometricsChangeEvent_timestamp` ON `UserBiometricsChangeEvent` (`timestamp`)");
        // The primary key is date with no AUTOINCREMENT, so at most one row exists per date value.
        // A second insert with the same date conflicts unless the DAO chooses replace.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailySummary` (`date` INTEGER NOT NULL, `standing_time` INTEGER NOT NULL, `kcal` REAL NOT NULL, `progress` REAL NOT NULL, `challenge_standingTime` INTEGER NOT NULL, `challenge_sittingTime` INTEGER NOT NULL, `biometrics_height` REAL NOT NULL, `biometrics_weight` REAL NOT NULL, `biometrics_gender` TEXT NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row. After dropAllTables, which leaves
        // room_master_table in place, a fresh createAllTables overwrites that row instead of
        // failing on the existing id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e9a9f8e9fe1e2296ebdb5d434476c16')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the five entity tables are dropped; the identity row survives and is overwritten
        // when the tables are recreated.
        _db.execSQL("DROP TABLE IF EXISTS `DeskMoveEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `DeskConnectionEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `ChallengeChangeEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `UserBiometricsChangeEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `DailySummary`");
        // mCallbacks is null when no callback was registered, so each of these loops skips
        // notification rather than throwing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist, so registered callbacks can already read or seed the new
        // schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run. Both the tracker setup and user onOpen code therefore work on this same open
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS content-sync triggers before migrations alter tables, so those triggers do not
        // fire against half-migrated tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Column arguments are the name, the declared type, notNull, the position in the primary
        // key (1 for the first key column, 0 for none) and the default value. For example, id is
        // INTEGER, not null, key position 1, no default.
        final HashMap<String, TableInfo.Column> _columnsDeskMoveEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsDeskMoveEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskMoveEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskMoveEvent.put("desk_height", new TableInfo.Column("desk_height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskMoveEvent.put("desk_standing_point", new TableInfo.Column("desk_standing_point", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeskMoveEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeskMoveEvent = new HashSet<TableInfo.Index>(1);
        _indicesDeskMoveEvent.add(new TableInfo.Index("index_DeskMoveEvent_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDeskMoveEvent = new TableInfo("DeskMoveEvent", _columnsDeskMoveEvent, _foreignKeysDeskMoveEvent, _indicesDeskMoveEvent);
        // Reads the live table's columns, foreign keys and indices from the opened file for
        // comparison with the expected description.
        final TableInfo _existingDeskMoveEvent = TableInfo.read(_db, "DeskMoveEvent");
        // Equality covers columns, foreign keys and indices. A single difference, such as
        // desk_height stored as INTEGER instead of REAL, fails validation. The check stops at the
        // first mismatching table and reports both descriptions in the message.
        if (!_infoDeskMoveEvent.equals(_existingDeskMoveEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "DeskMoveEvent(com.oblario.deskcontrol.service.tracking.entities.DeskMoveEvent).\n"
                  + " Expected:\n" + _infoDeskMoveEvent + "\n"
                  + " Found:\n" + _existingDeskMoveEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsDeskConnectionEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsDeskConnectionEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskConnectionEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskConnectionEvent.put("desk_address", new TableInfo.Column("desk_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskConnectionEvent.put("desk_connected", new TableInfo.Column("desk_connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeskConnectionEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeskConnectionEvent = new HashSet<TableInfo.Index>(1);
        _indicesDeskConnectionEvent.add(new TableInfo.Index("index_DeskConnectionEvent_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoDeskConnectionEvent = new TableInfo("DeskConnectionEvent", _columnsDeskConnectionEvent, _foreignKeysDeskConnectionEvent, _indicesDeskConnectionEvent);
        final TableInfo _existingDeskConnectionEvent = TableInfo.read(_db, "DeskConnectionEvent");
        if (!_infoDeskConnectionEvent.equals(_existingDeskConnectionEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "DeskConnectionEvent(com.oblario.deskcontrol.service.tracking.entities.DeskConnectionEvent).\n"
                  + " Expected:\n" + _infoDeskConnectionEvent + "\n"
                  + " Found:\n" + _existingDeskConnectionEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsChallengeChangeEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsChallengeChangeEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeChangeEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeChangeEvent.put("challenge_standingTime", new TableInfo.Column("challenge_standingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeChangeEvent.put("challenge_sittingTime", new TableInfo.Column("challenge_sittingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeChangeEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeChangeEvent = new HashSet<TableInfo.Index>(1);
        _indicesChallengeChangeEvent.add(new TableInfo.Index("index_ChallengeChangeEvent_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoChallengeChangeEvent = new TableInfo("ChallengeChangeEvent", _columnsChallengeChangeEvent, _foreignKeysChallengeChangeEvent, _indicesChallengeChangeEvent);
        final TableInfo _existingChallengeChangeEvent = TableInfo.read(_db, "ChallengeChangeEvent");
        if (!_infoChallengeChangeEvent.equals(_existingChallengeChangeEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "ChallengeChangeEvent(com.oblario.deskcontrol.service.tracking.entities.ChallengeChangeEvent).\n"
                  + " Expected:\n" + _infoChallengeChangeEvent + "\n"
                  + " Found:\n" + _existingChallengeChangeEvent);
        }
        // Capacity 5 matches the five columns this table declares, one more than the three tables
        // checked before it.
        final HashMap<String, TableInfo.Column> _columnsUserBiometricsChangeEvent = new HashMap<String, TableInfo.Column>(5);
        _columnsUserBiometricsChangeEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBiometricsChangeEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBiometricsChangeEvent.put("user_biometrics_height", new TableInfo.Column("user_biometrics_height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBiometricsChangeEvent.put("user_biometrics_weight", new TableInfo.Column("user_biometrics_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBiometricsChangeEvent.put("user_biometrics_gender", new TableInfo.Column("user_biometrics_gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBiometricsChangeEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBiometricsChangeEvent = new HashSet<TableInfo.Index>(1);
        _indicesUserBiometricsChangeEvent.add(new TableInfo.Index("index_UserBiometricsChangeEvent_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoUserBiometricsChangeEvent = new TableInfo("UserBiometricsChangeEvent", _columnsUserBiometricsChangeEvent, _foreignKeysUserBiometricsChangeEvent, _indicesUserBiometricsChangeEvent);
        final TableInfo _existingUserBiometricsChangeEvent = TableInfo.read(_db, "UserBiometricsChangeEvent");
        if (!_infoUserBiometricsChangeEvent.equals(_existingUserBiometricsChangeEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "UserBiometricsChangeEvent(com.oblario.deskcontrol.service.tracking.entities.UserBiometricsChangeEvent).\n"
                  + " Expected:\n" + _infoUserBiometricsChangeEvent + "\n"
                  + " Found:\n" + _existingUserBiometricsChangeEvent);
        }
        // DailySummary's key column is date at key position 1. It is the only table here whose key
        // does not autoincrement.
        final HashMap<String, TableInfo.Column> _columnsDailySummary = new HashMap<String, TableInfo.Column>(9);
        _columnsDailySummary.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailySummary.put("standing_time", new TableInfo.Column("standing_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailySummary.put("kcal", new TableInfo.Column("kcal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailySummary.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailySummary.put("challenge_standingTime", new TableInfo.Column("challenge_standingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailySummary.put("challenge_sittingTime", new TableInfo.Column("challenge_sittingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailySummary.put("biometrics_height", new TableInfo.Column("biometrics_height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailySummary.put("biometrics_weight", new TableInfo.Column("biometrics_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailySummary.put("biometrics_gender", new TableInfo.Column("biometrics_gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailySummary = new HashSet<TableInfo.ForeignKey>(0);
        // The index set is left empty because the DailySummary CREATE statement adds no secondary
        // index, and an extra expected index would make validation fail.
        final HashSet<TableInfo.Index> _indicesDailySummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailySummary = new TableInfo("DailySummary", _columnsDailySummary, _foreignKeysDailySummary, _indicesDailySummary);
        final TableInfo _existingDailySummary = TableInfo.read(_db, "DailySummary");
        if (!_infoDailySummary.equals(_existingDailySummary)) {
          return new RoomOpenHelper.ValidationResult(false, "DailySummary(com.oblario.deskcontrol.service.tracking.DailySummary).\n"
                  + " Expected:\n" + _infoDailySummary + "\n"
                  + " Found:\n" + _existingDailySummary);
        }
        // Reached only after all five tables have matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e9a9f8e9fe1e2296ebdb5d434476c16", "afc73d43ed82a9b84a1a0ab983b619ab");
    // The configured context, file name and the RoomOpenHelper callback above are combined into
    // the helper configuration. With the framework helper, a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied in the database configuration creates the actual helper. It is returned
    // without being opened here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because no FTS shadow tables or views are declared. Only the five table
    // names below are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created table names exactly. A table missing from this list would
    // change without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeskMoveEvent","DeskConnectionEvent","ChallengeChangeEvent","UserBiometricsChangeEvent","DailySummary");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // builder, because the deletes and VACUUM below can take long on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wraps all five deletes so that they commit together or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DeskMoveEvent`");
      _db.execSQL("DELETE FROM `DeskConnectionEvent`");
      _db.execSQL("DELETE FROM `ChallengeChangeEvent`");
      _db.execSQL("DELETE FROM `UserBiometricsChangeEvent`");
      _db.execSQL("DELETE FROM `DailySummary`");
      // Without this call, endTransaction in the finally block rolls back every delete, for
      // example when a DELETE throws partway through.
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction on both success and failure, so the connection is
      // never left inside this method's transaction.
      super.endTransaction();
      // A full WAL checkpoint moves the logged changes into the main file before the VACUUM step.
      // The returned cursor is closed immediately because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already held an outer
      // transaction, the deletes commit only with that outer transaction and the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TrackingEventDao trackingEventDao() {
    // Fast path with no lock once the DAO exists; only the first callers contend for the monitor.
    if (_trackingEventDao != null) {
      return _trackingEventDao;
    } else {
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from building two
        // DAOs.
        if(_trackingEventDao == null) {
          // The DAO is bound to this database instance, so it shares its connection, transactions
          // and invalidation tracker.
          _trackingEventDao = new TrackingEventDao_Impl(this);
        }
        return _trackingEventDao;
      }
    }
  }

  @Override
  public DailySummaryDao dailySummaryDao() {
    // Same double-checked lazy creation as trackingEventDao, using this object's monitor, so the
    // two accessors briefly block each other only during first creation.
    if (_dailySummaryDao != null) {
      return _dailySummaryDao;
    } else {
      synchronized(this) {
        if(_dailySummaryDao == null) {
          // Created at most once per database instance; every later call returns this same object.
          _dailySummaryDao = new DailySummaryDao_Impl(this);
        }
        return _dailySummaryDao;
      }
    }
  }
}
