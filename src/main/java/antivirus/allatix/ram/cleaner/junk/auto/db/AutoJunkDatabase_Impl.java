/*
 * Room database implementation for two tables, AutoCleanEntity and AutoAppEntity, at schema
 * version 1. createOpenHelper supplies the callbacks Room uses to create, drop, validate and open
 * the database file, and onOpen stores the open database and starts invalidation tracking for both
 * tables. The two DAO getters create their implementations lazily, once per database instance.
 * clearAllTables empties both tables in one transaction off the main thread.
 */
package antivirus.allatix.ram.cleaner.junk.auto.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.autoclean.db.AutoAppDao;
import app.autoclean.db.AutoAppDaoImpl;
import app.autoclean.db.AutoCleanDao;
import app.autoclean.db.AutoCleanDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AutoJunkDatabase_Impl extends AutoJunkDatabase {
  /**
   * Volatile, so a DAO published by one thread inside the lock is seen fully built by others on
   * the unlocked fast path.
   */
  public volatile AutoCleanDao _autoCleanDao;

  public volatile AutoAppDao _autoAppDao;

  /**
   * Double-checked creation: the unlocked read serves later calls, and the second null check
   * inside the lock stops two racing first calls from each building an AutoAppDaoImpl.
   */
  @Override
  public AutoAppDao getAutoAppDao() {
    if (_autoAppDao != null) {
      return _autoAppDao;
    } else {
      synchronized(this) {
        if(_autoAppDao == null) {
          _autoAppDao = new AutoAppDaoImpl(this);
        }
        return _autoAppDao;
      }
    }
  }

  /**
   * Throws if called on the main thread. Both deletes share one transaction, so either both tables
   * are emptied or neither is; no foreign keys link them, so their order does not matter.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AutoCleanEntity`");
      _db.execSQL("DELETE FROM `AutoAppEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run after the transaction ends, because VACUUM cannot run inside
      // one; if an outer transaction is still open, VACUUM is skipped.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * There are no FTS shadow tables and no views, so both maps stay empty; changes to either listed
   * table notify the tracker's observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AutoCleanEntity","AutoAppEntity");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. The first string after the delegate is the same
    // identity hash written into room_master_table, and RoomOpenHelper compares the stored value
    // with it on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables key on time alone, so two rows with the same time value collide; every
        // column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AutoCleanEntity` (`time` INTEGER NOT NULL, `junkDate` TEXT NOT NULL, `junkTimes` INTEGER NOT NULL, `junkTotalSize` INTEGER NOT NULL, `junkTypeResidual` INTEGER NOT NULL, `junkTypeLog` INTEGER NOT NULL, `junkTypeAd` INTEGER NOT NULL, `junkTypeTemporary` INTEGER NOT NULL, `junkTypeCache` INTEGER NOT NULL, `junkXvalue` REAL NOT NULL, `junkMonthXValue` REAL NOT NULL, `junkYvalue` REAL NOT NULL, `JunkInfoTimeList` TEXT NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AutoAppEntity` (`time` INTEGER NOT NULL, `junkDate` TEXT NOT NULL, `pkg` TEXT NOT NULL, `junkTypeCache` INTEGER NOT NULL, PRIMARY KEY(`time`))");
        // room_master_table keeps one row with the schema's identity hash; INSERT OR REPLACE
        // rewrites that row instead of failing when it already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44f92630b3bd53367457fd14ee24f933')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AutoCleanEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AutoAppEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the database and starts invalidation tracking before the registered callbacks run,
      // so a callback that queries or observes finds the tracker ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        // Removes FTS sync triggers before a migration; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds.
      // Each column entry gives the name, type affinity, NOT NULL, primary key position (1 for
      // time, 0 otherwise) and no default. The first mismatching table returns a failure with both
      // shapes in the message, and later tables are not checked; the result is valid only when
      // both match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAutoCleanEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsAutoCleanEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkDate", new TableInfo.Column("junkDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkTimes", new TableInfo.Column("junkTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkTotalSize", new TableInfo.Column("junkTotalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkTypeResidual", new TableInfo.Column("junkTypeResidual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkTypeLog", new TableInfo.Column("junkTypeLog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkTypeAd", new TableInfo.Column("junkTypeAd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkTypeTemporary", new TableInfo.Column("junkTypeTemporary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkTypeCache", new TableInfo.Column("junkTypeCache", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkXvalue", new TableInfo.Column("junkXvalue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkMonthXValue", new TableInfo.Column("junkMonthXValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("junkYvalue", new TableInfo.Column("junkYvalue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCleanEntity.put("JunkInfoTimeList", new TableInfo.Column("JunkInfoTimeList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoCleanEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoCleanEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoCleanEntity = new TableInfo("AutoCleanEntity", _columnsAutoCleanEntity, _foreignKeysAutoCleanEntity, _indicesAutoCleanEntity);
        final TableInfo _existingAutoCleanEntity = TableInfo.read(_db, "AutoCleanEntity");
        if (! _infoAutoCleanEntity.equals(_existingAutoCleanEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AutoCleanEntity(antivirus.allatix.ram.cleaner.junk.auto.db.AutoCleanEntity).\n"
                  + " Expected:\n" + _infoAutoCleanEntity + "\n"
                  + " Found:\n" + _existingAutoCleanEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAutoAppEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsAutoAppEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoAppEntity.put("junkDate", new TableInfo.Column("junkDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoAppEntity.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoAppEntity.put("junkTypeCache", new TableInfo.Column("junkTypeCache", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoAppEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoAppEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoAppEntity = new TableInfo("AutoAppEntity", _columnsAutoAppEntity, _foreignKeysAutoAppEntity, _indicesAutoAppEntity);
        final TableInfo _existingAutoAppEntity = TableInfo.read(_db, "AutoAppEntity");
        if (! _infoAutoAppEntity.equals(_existingAutoAppEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AutoAppEntity(antivirus.allatix.ram.cleaner.junk.auto.db.AutoAppEntity).\n"
                  + " Expected:\n" + _infoAutoAppEntity + "\n"
                  + " Found:\n" + _existingAutoAppEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "44f92630b3bd53367457fd14ee24f933", "4c4ce04d9ed20a30971d45e0df9be66c");
    // The helper opens the file named in the configuration with the callback above; the factory
    // taken from the configuration decides which SQLite implementation is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Same double-checked creation as getAutoAppDao, under the same lock on this database.
   */
  @Override
  public AutoCleanDao getAutoCleanDao() {
    if (_autoCleanDao != null) {
      return _autoCleanDao;
    } else {
      synchronized(this) {
        if(_autoCleanDao == null) {
          _autoCleanDao = new AutoCleanDaoImpl(this);
        }
        return _autoCleanDao;
      }
    }
  }

  /**
   * Neither DAO needs type converters, so each maps to an empty list.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AutoCleanDao.class, Collections.emptyList());
    _typeConvertersMap.put(AutoAppDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
