/*
 * Stores and reads AutoAppEntity rows through Room. The constructor builds three
 * prepared-statement adapters for insert, delete and update, and each write method runs its
 * adapter inside a transaction that is committed only if the adapter call returns without
 * throwing. Each read method binds its arguments, runs a SELECT through DBUtil.query, and maps the
 * four columns of each row into a new AutoAppEntity. It then closes the cursor and releases the
 * pooled query in a finally block. Every public method first asserts that no suspending
 * transaction is active before it touches the database.
 */
package app.autoclean.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AutoAppDaoImpl implements AutoAppDao {
  /**
   * All three adapters are built on this same database, so their statements share its connection
   * and transactions.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AutoAppEntity> __insertionAdapterOfAutoAppEntity;

  public final EntityDeletionOrUpdateAdapter<AutoAppEntity> __deletionAdapterOfAutoAppEntity;

  public final EntityDeletionOrUpdateAdapter<AutoAppEntity> __updateAdapterOfAutoAppEntity;

  public AutoAppDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAutoAppEntity = new EntityInsertionAdapter<AutoAppEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, which leaves insert() without
        // setTransactionSuccessful, so its endTransaction rolls back every row of that call.
        return "INSERT OR ABORT INTO `AutoAppEntity` (`time`,`junkDate`,`pkg`,`junkTypeCache`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoAppEntity value) {
        // Parameter positions follow the column list in createQuery: 1 time, 2 junkDate, 3 pkg, 4
        // junkTypeCache. The nullable strings are bound as SQL NULL rather than as text.
        stmt.bindLong(1, value.time);
        if (value.junkDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.junkDate);
        }
        if (value.pkg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pkg);
        }
        stmt.bindLong(4, value.junkTypeCache);
      }
    };
    this.__deletionAdapterOfAutoAppEntity = new EntityDeletionOrUpdateAdapter<AutoAppEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by time, so the other fields of the passed entity play no part,
        // and two entities with the same time target the same row.
        return "DELETE FROM `AutoAppEntity` WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoAppEntity value) {
        stmt.bindLong(1, value.time);
      }
    };
    this.__updateAdapterOfAutoAppEntity = new EntityDeletionOrUpdateAdapter<AutoAppEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites all four columns, so a null junkDate or pkg on the entity clears
        // that stored value.
        return "UPDATE OR ABORT `AutoAppEntity` SET `time` = ?,`junkDate` = ?,`pkg` = ?,`junkTypeCache` = ? WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoAppEntity value) {
        stmt.bindLong(1, value.time);
        if (value.junkDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.junkDate);
        }
        if (value.pkg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pkg);
        }
        stmt.bindLong(4, value.junkTypeCache);
        // The fifth parameter is the WHERE value, and it is the same time as the one written by
        // SET. Update therefore cannot move a row to a new time. It rewrites the row whose time
        // equals the entity's time, and it changes nothing if no such row exists.
        stmt.bindLong(5, value.time);
      }
    };
  }

  @Override
  public void insert(final AutoAppEntity... autoAppEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The entities are inserted one after another within the single transaction. An empty array
      // inserts nothing and commits an empty transaction.
      __insertionAdapterOfAutoAppEntity.insert(autoAppEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AutoAppEntity autoAppEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so a caller cannot tell whether
      // any row matched.
      __updateAdapterOfAutoAppEntity.handle(autoAppEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AutoAppEntity> autoAppEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per list element. The transaction makes the whole list
      // succeed or roll back together.
      __deletionAdapterOfAutoAppEntity.handleMultiple(autoAppEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AutoAppEntity findByDateAndPkg(final String date, final String pkg) {
    // In SQL, comparing with NULL is never true, so a null date or pkg matches no row and the
    // method returns null.
    final String _sql = "SELECT * FROM AutoAppEntity WHERE junkDate = (?) AND pkg = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (pkg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfJunkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "junkDate");
      final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg");
      final int _cursorIndexOfJunkTypeCache = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeCache");
      final AutoAppEntity _result;
      // Only the first row is read. If several rows share the same junkDate and pkg, the one
      // returned depends on SQLite's row order. The result is null when nothing matches.
      if(_cursor.moveToFirst()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpJunkDate;
        if (_cursor.isNull(_cursorIndexOfJunkDate)) {
          _tmpJunkDate = null;
        } else {
          _tmpJunkDate = _cursor.getString(_cursorIndexOfJunkDate);
        }
        final String _tmpPkg;
        if (_cursor.isNull(_cursorIndexOfPkg)) {
          _tmpPkg = null;
        } else {
          _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
        }
        final long _tmpJunkTypeCache;
        _tmpJunkTypeCache = _cursor.getLong(_cursorIndexOfJunkTypeCache);
        _result = new AutoAppEntity(_tmpTime,_tmpJunkDate,_tmpPkg,_tmpJunkTypeCache);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed. Both steps sit in finally so
      // they run even when column lookup throws.
      _statement.release();
    }
  }

  @Override
  public List<AutoAppEntity> getBetweenDates(final Long startDate, final Long endDate) {
    // Both bounds are inclusive. For example, startDate 100 and endDate 200 return rows with time
    // 100, 150 and 200. A null bound makes its comparison NULL, so the list comes back empty.
    final String _sql = "SELECT * FROM AutoAppEntity WHERE time >= (?) AND time <= (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfJunkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "junkDate");
      final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg");
      final int _cursorIndexOfJunkTypeCache = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeCache");
      // The list is presized to the cursor's row count. An empty result gives an empty list, not
      // null.
      final List<AutoAppEntity> _result = new ArrayList<AutoAppEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one, and the loop
      // stops after the last row.
      while(_cursor.moveToNext()) {
        final AutoAppEntity _item;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpJunkDate;
        if (_cursor.isNull(_cursorIndexOfJunkDate)) {
          _tmpJunkDate = null;
        } else {
          _tmpJunkDate = _cursor.getString(_cursorIndexOfJunkDate);
        }
        final String _tmpPkg;
        if (_cursor.isNull(_cursorIndexOfPkg)) {
          _tmpPkg = null;
        } else {
          _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
        }
        final long _tmpJunkTypeCache;
        _tmpJunkTypeCache = _cursor.getLong(_cursorIndexOfJunkTypeCache);
        _item = new AutoAppEntity(_tmpTime,_tmpJunkDate,_tmpPkg,_tmpJunkTypeCache);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AutoAppEntity> getBeforeDate(final Long endDate) {
    // This comparison is strict, unlike the upper bound in getBetweenDates. A row whose time
    // equals endDate is left out. With endDate 200, time 199 is returned and time 200 is not.
    final String _sql = "SELECT * FROM AutoAppEntity WHERE time < (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfJunkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "junkDate");
      final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg");
      final int _cursorIndexOfJunkTypeCache = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeCache");
      // As in the other list queries, no match gives an empty list rather than null.
      final List<AutoAppEntity> _result = new ArrayList<AutoAppEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AutoAppEntity _item;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpJunkDate;
        if (_cursor.isNull(_cursorIndexOfJunkDate)) {
          _tmpJunkDate = null;
        } else {
          _tmpJunkDate = _cursor.getString(_cursorIndexOfJunkDate);
        }
        final String _tmpPkg;
        if (_cursor.isNull(_cursorIndexOfPkg)) {
          _tmpPkg = null;
        } else {
          _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
        }
        final long _tmpJunkTypeCache;
        _tmpJunkTypeCache = _cursor.getLong(_cursorIndexOfJunkTypeCache);
        _item = new AutoAppEntity(_tmpTime,_tmpJunkDate,_tmpPkg,_tmpJunkTypeCache);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AutoAppEntity> getAll() {
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final String _sql = "SELECT * FROM AutoAppEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfJunkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "junkDate");
      final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg");
      final int _cursorIndexOfJunkTypeCache = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeCache");
      // Every row is copied into memory before the cursor closes, so a large table produces an
      // equally large list.
      final List<AutoAppEntity> _result = new ArrayList<AutoAppEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AutoAppEntity _item;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpJunkDate;
        if (_cursor.isNull(_cursorIndexOfJunkDate)) {
          _tmpJunkDate = null;
        } else {
          _tmpJunkDate = _cursor.getString(_cursorIndexOfJunkDate);
        }
        final String _tmpPkg;
        if (_cursor.isNull(_cursorIndexOfPkg)) {
          _tmpPkg = null;
        } else {
          _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
        }
        final long _tmpJunkTypeCache;
        _tmpJunkTypeCache = _cursor.getLong(_cursorIndexOfJunkTypeCache);
        _item = new AutoAppEntity(_tmpTime,_tmpJunkDate,_tmpPkg,_tmpJunkTypeCache);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
