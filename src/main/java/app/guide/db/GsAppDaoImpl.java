/*
 * Room DAO implementation for gs_app that runs each statement against the given RoomDatabase. Each
 * write checks that no suspending transaction is open, opens a transaction, runs a prepared
 * statement and marks it successful before ending it, so a thrown exception rolls the write back.
 * getAll maps the cursor into GsApp objects on the calling thread. observeAll wraps the same read
 * in an RxRoom Flowable that reruns it whenever gs_app is invalidated. Pooled statements and
 * queries are acquired per use and released in finally blocks.
 */
package app.guide.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GsAppDaoImpl implements GsAppDao {
    public final RoomDatabase db;

    /**
     * Compiled once per DAO and reused by every insert call.
     */
    public final EntityInsertionAdapter<GsApp> insertionAdapter;

    /**
     * acquire hands out the cached compiled statement, or a new one if that is in use. Each
     * acquire must be paired with a release.
     */
    public final SharedSQLiteStatement deleteStatement;

    public GsAppDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<GsApp>(db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites an existing row that has the same packageName key,
                // which matches the REPLACE conflict strategy declared on the interface.
                return "INSERT OR REPLACE INTO `gs_app` (`packageName`,`time`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GsApp entity) {
                // Parameter indexes are 1-based and follow the column order in the query: 1 is
                // packageName and 2 is time.
                if (entity.packageName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.packageName);
                }
                statement.bindLong(2, entity.time);
            }
        };
        new EntityDeletionOrUpdateAdapter<GsApp>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `gs_app` SET `packageName` = ?,`time` = ? " +
                        "WHERE `packageName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GsApp entity) {
                if (entity.packageName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.packageName);
                }
                statement.bindLong(2, entity.time);
                if (entity.packageName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.packageName);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM gs_app WHERE packageName = ?";
            }
        };
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM gs_app";
            }
        };
    }

    @Override
    public void insert(final GsApp app) {
        // Room throws here when a suspending transaction is active, because this blocking call
        // cannot join it.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
            // leaving the table unchanged.
            this.insertionAdapter.insert(app);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteByPackage(final String packageName) {
        this.db.assertNotSuspendingTransaction();
        // The argument is bound before the transaction opens. A null package binds SQL NULL, and
        // "packageName = NULL" is never true in SQL, so that call deletes nothing.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        if (packageName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, packageName);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released after the transaction ends, even on failure, so the next call can reuse the
            // compiled statement.
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public List<GsApp> getAll() {
        final String _sql = "SELECT * FROM gs_app";
        // The query takes no bind arguments. It comes from a pool and must be released, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // false leaves the cursor as returned instead of copying it, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indexes are looked up by name once before the loop and throw if a column is
            // missing.
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Presized to the row count, so an empty table gives an empty list, never null.
            final List<GsApp> _result = new ArrayList<GsApp>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GsApp _item;
                _item = new GsApp();
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _item.packageName = null;
                } else {
                    _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flowable<List<GsApp>> observeAll() {
        final String _sql = "SELECT * FROM gs_app";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array tells Room which invalidations rerun the callable, and false runs the
        // query outside a transaction.
        return RxRoom.createFlowable(db, false, new String[]{"gs_app"}, new Callable<List<GsApp>>() {
            @Override
            public List<GsApp> call() throws Exception {
                // Runs on every emission with the same query object, so the query is not released
                // here.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final List<GsApp> _result = new ArrayList<GsApp>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GsApp _item;
                        _item = new GsApp();
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        _item.time = _cursor.getLong(_cursorIndexOfTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is released only when the callable is finalized, because the Flowable may
            // rerun it any number of times before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
