/*
 * Backs the app locker's Room database with two single-column tables: locked_app, keyed by
 * packageName, and pattern, keyed by pattern_metadata. createOpenHelper builds the SQLite open
 * helper, whose delegate creates, drops, validates and opens that schema at version 4.
 * createInvalidationTracker lists the same two tables so that observers hear of writes to them.
 * Each DAO getter lazily builds one shared instance bound to this database, and clearAllTables
 * empties both tables off the main thread.
 */
package antivirus.allatix.ram.cleaner.applocker.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.applock.data.dao.LockedAppDao;
import app.applock.data.dao.LockedAppDaoImpl;
import app.locker.pattern.data.AppSettingsDao;
import app.locker.pattern.data.PatternDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppLockerDatabase_Impl extends AppLockerDatabase {
    /**
     * Both DAO fields are volatile so that the unlocked null check in the getters sees a fully
     * built instance published by another thread.
     */
    public volatile LockedAppDao _lockedAppDao;
    public volatile AppSettingsDao _patternDao;
    @Override
    public LockedAppDao getLockedAppDao() {
        if (_lockedAppDao != null) {
            return _lockedAppDao;
        } else {
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both saw null from each building its own DAO.
            synchronized(this) {
                if(_lockedAppDao == null) {
                    _lockedAppDao = new LockedAppDaoImpl(this);
                }
                return _lockedAppDao;
            }
        }
    }

    /**
     * Deletes every row in both tables in one transaction and then compacts the file;
     * assertNotMainThread makes it throw when called on the main thread.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `locked_app`");
            _db.execSQL("DELETE FROM `pattern`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint copies logged pages back into the main file. VACUUM, which
            // SQLite cannot run inside a transaction, is attempted only when no outer transaction
            // is still open, so a call nested in a caller's transaction clears the rows but skips
            // compaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * There are no shadow tables or views, so both maps are empty and only the two real tables are
     * tracked for change notifications.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "locked_app","pattern");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 4, and the identity hash that createAllTables writes
        // into room_master_table matches the first hash passed after the delegate; Room compares
        // the stored hash with it on open to tell whether the file matches this schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `locked_app` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pattern` (`pattern_metadata` TEXT NOT NULL, PRIMARY KEY(`pattern_metadata`))");
                // room_master_table keeps a single row with id 42 holding the identity hash, and
                // INSERT OR REPLACE keeps it at one row when creation runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abc40aadca9789fa032ad9df288e6663')");
            }

            // Drops both tables for a destructive migration, then tells each registered callback
            // in list order; mCallbacks can be null when none were registered, hence the guard.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `locked_app`");
                _db.execSQL("DROP TABLE IF EXISTS `pattern`");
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

            // mDatabase and the invalidation tracker are set before user callbacks run, so a
            // callback that queries or observes tables through this database finds them ready.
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
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Builds the expected description of each table and compares it with what
            // TableInfo.read finds in the file. The first mismatch returns an invalid result whose
            // message shows both descriptions, so the open fails instead of proceeding with a
            // wrong schema. For example, a locked_app table whose packageName column allowed nulls
            // would differ in its not-null flag and be rejected.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsLockedApp = new HashMap<String, TableInfo.Column>(1);
                _columnsLockedApp.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLockedApp = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLockedApp = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLockedApp = new TableInfo("locked_app", _columnsLockedApp, _foreignKeysLockedApp, _indicesLockedApp);
                final TableInfo _existingLockedApp = TableInfo.read(_db, "locked_app");
                if (! _infoLockedApp.equals(_existingLockedApp)) {
                    return new RoomOpenHelper.ValidationResult(false, "locked_app(antivirus.allatix.ram.cleaner.applocker.data.database.lockedapps.LockedAppEntity).\n"
                            + " Expected:\n" + _infoLockedApp + "\n"
                            + " Found:\n" + _existingLockedApp);
                }
                final HashMap<String, TableInfo.Column> _columnsPattern = new HashMap<String, TableInfo.Column>(1);
                _columnsPattern.put("pattern_metadata", new TableInfo.Column("pattern_metadata", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPattern = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPattern = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPattern = new TableInfo("pattern", _columnsPattern, _foreignKeysPattern, _indicesPattern);
                final TableInfo _existingPattern = TableInfo.read(_db, "pattern");
                if (! _infoPattern.equals(_existingPattern)) {
                    return new RoomOpenHelper.ValidationResult(false, "pattern(antivirus.allatix.ram.cleaner.applocker.data.database.pattern.PatternEntity).\n"
                            + " Expected:\n" + _infoPattern + "\n"
                            + " Found:\n" + _existingPattern);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "abc40aadca9789fa032ad9df288e6663", "ce9c736b2606edf9889e3956008a4afe");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Uses the same lazy, lock-guarded creation as getLockedAppDao and returns a PatternDao
     * through the AppSettingsDao type.
     */
    @Override
    public AppSettingsDao getPatternDao() {
        if (_patternDao != null) {
            return _patternDao;
        } else {
            synchronized(this) {
                if(_patternDao == null) {
                    _patternDao = new PatternDao(this);
                }
                return _patternDao;
            }
        }
    }

    /**
     * Each DAO maps to an empty list because neither needs a type converter.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LockedAppDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppSettingsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
