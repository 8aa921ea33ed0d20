/*
 * Data access for the locked_app table, whose rows carry a single packageName column that is read
 * back into LockedApp objects. All work goes through the shared __db: reads run a fresh query and
 * close the cursor each time, while inserts and deletes run inside their own transaction. The
 * insertion adapter and delete statement are built once in the constructor and reused by every
 * call. observeLockedApps returns a Flowable that re-runs the select whenever locked_app changes.
 * The other methods are blocking one-shot calls.
 */
package app.applock.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LockedAppDaoImpl extends LockedAppDao {
    /**
     * Every query, transaction and table-change notification in this class goes through this
     * database.
     */
    public final RoomDatabase __db;
    /**
     * Binds a LockedApp's packageName to parameter 1 of an INSERT OR REPLACE. On a constraint
     * conflict the existing row is replaced instead of the insert failing.
     */
    public final EntityInsertionAdapter<LockedApp> __insertionAdapterOfLockedApp;
    /**
     * Shared delete-by-package statement; deleteLockedApp acquires it, binds it and releases it on
     * each call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteLockedApp;

    public LockedAppDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLockedApp = new EntityInsertionAdapter<LockedApp>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LockedApp lockedApp) {
                String packageName = lockedApp.packageName;
                // A null package name is bound as SQL NULL rather than as a string.
                if (packageName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, packageName);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `locked_app` (`packageName`) VALUES (?)";
            }
        };
        this.__preparedStmtOfDeleteLockedApp = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM locked_app WHERE packageName = ?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM locked_app";
            }
        };
    }

    @Override
    public Flowable<List<LockedApp>> observeLockedApps() {
        // The query object is kept for the Flowable's whole life because the Callable re-runs it
        // on every emission; it is released only in finalize below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM locked_app", 0);
        // Listing locked_app as the observed table makes any write to it trigger a re-query and a
        // new list emission; false runs the query outside a transaction.
        return RxRoom.createFlowable(this.__db, false, new String[]{"locked_app"}, new Callable<List<LockedApp>>() {
            @Override // java.util.concurrent.Callable
            public List<LockedApp> call() {
                Cursor query = DBUtil.query(LockedAppDaoImpl.this.__db, acquire, false, null);
                try {
                    // Resolved once per run and throws if the cursor has no packageName column.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "packageName");
                    // Sized from the row count; an empty table yields an empty list, never null.
                    ArrayList<LockedApp> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new LockedApp(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the query to Room's pool only when the Callable is collected, since
                // earlier emissions still need it.
                acquire.release();
            }
        });
    }

    @Override
    public LockedApp findLockedApp(String str) {
        LockedApp lockedApp;
        // A null argument is bound as NULL, and "packageName = NULL" matches no row in SQL, so
        // such a call returns null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM locked_app WHERE packageName = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Fails fast if this blocking query is called from inside a suspending (coroutine)
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "packageName");
            // Only the first matching row is read; no match gives null.
            if (query.moveToFirst()) {
                lockedApp = new LockedApp(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
            } else {
                lockedApp = null;
            }
            return lockedApp;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when reading
            // throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<LockedApp> loadLockedApps() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM locked_app", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "packageName");
            ArrayList<LockedApp> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new LockedApp(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void insertLockedApps(LockedApp lockedApp) {
        this.__db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction
        // then commits, or rolls back otherwise.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLockedApp.insert(lockedApp);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteLockedApp(String str) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is bound fresh on each call and handed back in finally so the next
        // call can reuse it.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteLockedApp.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so deleting a package that is not stored is a
            // silent no-op.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteLockedApp.release(acquire);
        }
    }
}
