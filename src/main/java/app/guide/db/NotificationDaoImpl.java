/*
 * Room DAO implementation for GSNotifi that runs each statement against the given RoomDatabase.
 * insert and deleteAll check that no suspending transaction is open, then wrap their statement in
 * a transaction marked successful only after it runs, so a failure rolls back. getAll reads all
 * rows on the calling thread and maps each cursor row into a NotificationEntity. The insertion
 * adapter and delete statement are built once in the constructor and reused by later calls.
 */
package app.guide.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDaoImpl implements NotificationDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<NotificationEntity> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public NotificationDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<NotificationEntity>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL so SQLite assigns the next key. A uid of
                // 5 is stored as 5, and INSERT OR ABORT fails if that key already exists.
                return "INSERT OR ABORT INTO `GSNotifi` (`uid`,`packageName`,`title`,`content`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotificationEntity entity) {
                // Indexes follow the query's column order: uid, packageName, title, content,
                // timestamp. A null string binds SQL NULL.
                statement.bindLong(1, entity.uid);
                if (entity.packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.packageName);
                }
                if (entity.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.title);
                }
                if (entity.content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.content);
                }
                statement.bindLong(5, entity.timestamp);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM GSNotifi";
            }
        };
    }

    @Override
    public void insert(final NotificationEntity entity) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // A key conflict throws out of insert. The transaction then ends without being marked
            // successful, so nothing is written.
            this.insertionAdapter.insert(entity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // There are no parameters to bind, so the shared statement runs exactly as acquired.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released in finally, so the shared statement is handed back even when the delete
            // fails.
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public List<NotificationEntity> getAll() {
        final String _sql = "SELECT * FROM GSNotifi";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Each column index is resolved once and throws if the column is absent from the
            // result.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // An empty table gives an empty list, not null.
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationEntity _item;
                _item = new NotificationEntity();
                // uid and timestamp are primitives read without a null check. The string columns
                // use isNull first, so NULL values stay null.
                _item.uid = _cursor.getInt(_cursorIndexOfUid);
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _item.packageName = null;
                } else {
                    _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfContent);
                }
                _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and then the pooled query released, even if reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
