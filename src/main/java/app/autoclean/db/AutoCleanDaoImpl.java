/*
 * Stores and reads AutoCleanEntity rows in one SQLite table through Room. The constructor builds
 * three reusable statement adapters for insert, update and delete. The write methods run them
 * inside a database transaction, so a batch either commits as a whole or is rolled back. Each read
 * method binds its arguments into a pooled RoomSQLiteQuery, walks the resulting Cursor and
 * rebuilds entities column by column, then closes the cursor and returns the query to its pool.
 * Deletes, updates and time-range queries all pick rows by the `time` column, while findByDate
 * picks them by `junkDate`.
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

/**
 * Implements the AutoCleanDao contract against a single RoomDatabase passed in by the caller. All
 * statements name the same thirteen columns, so a column rename must be applied to the insert,
 * update and read code together.
 */
public final class AutoCleanDaoImpl implements AutoCleanDao {
  /**
   * The database every method works on. It supplies the transaction calls and is the target of
   * each query.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call, so the INSERT SQL is not
   * rebuilt per call.
   */
  public final EntityInsertionAdapter<AutoCleanEntity> __insertionAdapterOfAutoCleanEntity;

  /**
   * Deletes one row per entity, matching on the entity's `time` value only.
   */
  public final EntityDeletionOrUpdateAdapter<AutoCleanEntity> __deletionAdapterOfAutoCleanEntity;

  /**
   * Rewrites every column of the row whose `time` equals the entity's `time`.
   */
  public final EntityDeletionOrUpdateAdapter<AutoCleanEntity> __updateAdapterOfAutoCleanEntity;

  public AutoCleanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL from createQuery with bind, which fills the thirteen placeholders
    // in column-list order for each entity.
    this.__insertionAdapterOfAutoCleanEntity = new EntityInsertionAdapter<AutoCleanEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which cancels the current statement. Inside
        // insert() that exception also skips setTransactionSuccessful, so the whole batch is
        // rolled back.
        return "INSERT OR ABORT INTO `AutoCleanEntity` (`time`,`junkDate`,`junkTimes`,`junkTotalSize`,`junkTypeResidual`,`junkTypeLog`,`junkTypeAd`,`junkTypeTemporary`,`junkTypeCache`,`junkXvalue`,`junkMonthXValue`,`junkYvalue`,`JunkInfoTimeList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoCleanEntity value) {
        // Placeholder numbers follow the column list above. For example, index 1 is `time` and
        // index 13 is `JunkInfoTimeList`, so reordering columns means renumbering every bind.
        stmt.bindLong(1, value.time);
        // Only the two String fields can be null. The long and float fields are primitives and are
        // bound directly.
        if (value.junkDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.junkDate);
        }
        stmt.bindLong(3, value.junkTimes);
        stmt.bindLong(4, value.junkTotalSize);
        stmt.bindLong(5, value.junkTypeResidual);
        stmt.bindLong(6, value.junkTypeLog);
        stmt.bindLong(7, value.junkTypeAd);
        stmt.bindLong(8, value.junkTypeTemporary);
        stmt.bindLong(9, value.junkTypeCache);
        // The three float fields are widened to double for binding. Float-to-double widening is
        // exact, so reading them back with getFloat returns the same float values.
        stmt.bindDouble(10, value.junkXValue);
        stmt.bindDouble(11, value.junkMonthXValue);
        stmt.bindDouble(12, value.junkYValue);
        if (value.junkInfoTimeList == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.junkInfoTimeList);
        }
      }
    };
    // Only the `time` value identifies the row to delete. All other fields of the entity passed in
    // are ignored.
    this.__deletionAdapterOfAutoCleanEntity = new EntityDeletionOrUpdateAdapter<AutoCleanEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AutoCleanEntity` WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoCleanEntity value) {
        // Binds the single placeholder in the DELETE's WHERE clause.
        stmt.bindLong(1, value.time);
      }
    };
    // The update adapter binds the same thirteen values as insert, plus one more for the WHERE
    // clause.
    this.__updateAdapterOfAutoCleanEntity = new EntityDeletionOrUpdateAdapter<AutoCleanEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uses the entity's own `time`, and `time` is also set to that same value, so an
        // update never moves a row to a new time. OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `AutoCleanEntity` SET `time` = ?,`junkDate` = ?,`junkTimes` = ?,`junkTotalSize` = ?,`junkTypeResidual` = ?,`junkTypeLog` = ?,`junkTypeAd` = ?,`junkTypeTemporary` = ?,`junkTypeCache` = ?,`junkXvalue` = ?,`junkMonthXValue` = ?,`junkYvalue` = ?,`JunkInfoTimeList` = ? WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoCleanEntity value) {
        stmt.bindLong(1, value.time);
        if (value.junkDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.junkDate);
        }
        stmt.bindLong(3, value.junkTimes);
        stmt.bindLong(4, value.junkTotalSize);
        stmt.bindLong(5, value.junkTypeResidual);
        stmt.bindLong(6, value.junkTypeLog);
        stmt.bindLong(7, value.junkTypeAd);
        stmt.bindLong(8, value.junkTypeTemporary);
        stmt.bindLong(9, value.junkTypeCache);
        stmt.bindDouble(10, value.junkXValue);
        stmt.bindDouble(11, value.junkMonthXValue);
        stmt.bindDouble(12, value.junkYValue);
        if (value.junkInfoTimeList == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.junkInfoTimeList);
        }
        // Index 14 is the WHERE placeholder. It reuses value.time, so an entity whose time matches
        // no stored row updates nothing and raises no error.
        stmt.bindLong(14, value.time);
      }
    };
  }

  @Override
  public void insert(final AutoCleanEntity... users) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Opening one transaction around the whole varargs array makes the insert all-or-nothing. For
    // example, with insert(a, b), if b aborts then a's row is rolled back too.
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT once per element, in array order. An empty array inserts
      // nothing and still commits.
      __insertionAdapterOfAutoCleanEntity.insert(users);
      // Reached only if every insert succeeded. Without this call, endTransaction rolls the work
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an exception is thrown, so the transaction is always closed. It commits
      // only if the success flag was set.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AutoCleanEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per list element. Entities whose time matches no row delete nothing.
      // The returned count of deleted rows is discarded.
      __deletionAdapterOfAutoCleanEntity.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AutoCleanEntity users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for the one entity. The number of changed rows is not returned to the
      // caller, so a miss cannot be told apart from a hit.
      __updateAdapterOfAutoCleanEntity.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AutoCleanEntity> getAll() {
    // There is no ORDER BY, so callers must not rely on rows coming back in any particular order.
    final String _sql = "SELECT * FROM AutoCleanEntity";
    // The 0 is the number of bind arguments. The query object is taken from Room's pool and must
    // be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory, and null means no cancellation
    // signal. Rows are read lazily while the cursor stays open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfJunkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "junkDate");
      final int _cursorIndexOfJunkTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTimes");
      final int _cursorIndexOfJunkTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTotalSize");
      final int _cursorIndexOfJunkTypeResidual = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeResidual");
      final int _cursorIndexOfJunkTypeLog = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeLog");
      final int _cursorIndexOfJunkTypeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeAd");
      final int _cursorIndexOfJunkTypeTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeTemporary");
      final int _cursorIndexOfJunkTypeCache = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeCache");
      // The names "junkXvalue", "junkYvalue" and "JunkInfoTimeList" must match the table exactly
      // as written, not the Java field spelling.
      final int _cursorIndexOfJunkXValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkXvalue");
      final int _cursorIndexOfJunkMonthXValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkMonthXValue");
      final int _cursorIndexOfJunkYValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkYvalue");
      final int _cursorIndexOfJunkInfoTimeList = CursorUtil.getColumnIndexOrThrow(_cursor, "JunkInfoTimeList");
      // The row count is only used as the initial capacity. An empty table gives an empty list,
      // never null.
      final List<AutoCleanEntity> _result = new ArrayList<AutoCleanEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AutoCleanEntity _item;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpJunkDate;
        // Nullable text columns are checked with isNull first, so a stored NULL becomes a null
        // String field.
        if (_cursor.isNull(_cursorIndexOfJunkDate)) {
          _tmpJunkDate = null;
        } else {
          _tmpJunkDate = _cursor.getString(_cursorIndexOfJunkDate);
        }
        final long _tmpJunkTimes;
        _tmpJunkTimes = _cursor.getLong(_cursorIndexOfJunkTimes);
        final long _tmpJunkTotalSize;
        _tmpJunkTotalSize = _cursor.getLong(_cursorIndexOfJunkTotalSize);
        final long _tmpJunkTypeResidual;
        _tmpJunkTypeResidual = _cursor.getLong(_cursorIndexOfJunkTypeResidual);
        final long _tmpJunkTypeLog;
        _tmpJunkTypeLog = _cursor.getLong(_cursorIndexOfJunkTypeLog);
        final long _tmpJunkTypeAd;
        _tmpJunkTypeAd = _cursor.getLong(_cursorIndexOfJunkTypeAd);
        final long _tmpJunkTypeTemporary;
        _tmpJunkTypeTemporary = _cursor.getLong(_cursorIndexOfJunkTypeTemporary);
        final long _tmpJunkTypeCache;
        _tmpJunkTypeCache = _cursor.getLong(_cursorIndexOfJunkTypeCache);
        final float _tmpJunkXValue;
        // The float columns are read back with getFloat, mirroring the bindDouble used when
        // writing.
        _tmpJunkXValue = _cursor.getFloat(_cursorIndexOfJunkXValue);
        final float _tmpJunkMonthXValue;
        _tmpJunkMonthXValue = _cursor.getFloat(_cursorIndexOfJunkMonthXValue);
        final float _tmpJunkYValue;
        _tmpJunkYValue = _cursor.getFloat(_cursorIndexOfJunkYValue);
        final String _tmpJunkInfoTimeList;
        if (_cursor.isNull(_cursorIndexOfJunkInfoTimeList)) {
          _tmpJunkInfoTimeList = null;
        } else {
          _tmpJunkInfoTimeList = _cursor.getString(_cursorIndexOfJunkInfoTimeList);
        }
        // The constructor arguments must stay in this exact order. Two adjacent longs or floats
        // swapped here would compile but silently mix up the fields.
        _item = new AutoCleanEntity(_tmpTime,_tmpJunkDate,_tmpJunkTimes,_tmpJunkTotalSize,_tmpJunkTypeResidual,_tmpJunkTypeLog,_tmpJunkTypeAd,_tmpJunkTypeTemporary,_tmpJunkTypeCache,_tmpJunkXValue,_tmpJunkMonthXValue,_tmpJunkYValue,_tmpJunkInfoTimeList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AutoCleanEntity> getBeforeDate(final Long time) {
    // The bound is strict: with time 100, a row at exactly 100 is excluded and a row at 99 is
    // included.
    final String _sql = "SELECT * FROM AutoCleanEntity WHERE time < (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bound is bound as SQL NULL. Since `time < NULL` is never true in SQL, the result is
    // then an empty list.
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null Long is unboxed here and bound as an integer.
      _statement.bindLong(_argIndex, time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfJunkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "junkDate");
      final int _cursorIndexOfJunkTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTimes");
      final int _cursorIndexOfJunkTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTotalSize");
      final int _cursorIndexOfJunkTypeResidual = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeResidual");
      final int _cursorIndexOfJunkTypeLog = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeLog");
      final int _cursorIndexOfJunkTypeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeAd");
      final int _cursorIndexOfJunkTypeTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeTemporary");
      final int _cursorIndexOfJunkTypeCache = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeCache");
      final int _cursorIndexOfJunkXValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkXvalue");
      final int _cursorIndexOfJunkMonthXValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkMonthXValue");
      final int _cursorIndexOfJunkYValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkYvalue");
      final int _cursorIndexOfJunkInfoTimeList = CursorUtil.getColumnIndexOrThrow(_cursor, "JunkInfoTimeList");
      final List<AutoCleanEntity> _result = new ArrayList<AutoCleanEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AutoCleanEntity _item;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpJunkDate;
        if (_cursor.isNull(_cursorIndexOfJunkDate)) {
          _tmpJunkDate = null;
        } else {
          _tmpJunkDate = _cursor.getString(_cursorIndexOfJunkDate);
        }
        final long _tmpJunkTimes;
        _tmpJunkTimes = _cursor.getLong(_cursorIndexOfJunkTimes);
        final long _tmpJunkTotalSize;
        _tmpJunkTotalSize = _cursor.getLong(_cursorIndexOfJunkTotalSize);
        final long _tmpJunkTypeResidual;
        _tmpJunkTypeResidual = _cursor.getLong(_cursorIndexOfJunkTypeResidual);
        final long _tmpJunkTypeLog;
        _tmpJunkTypeLog = _cursor.getLong(_cursorIndexOfJunkTypeLog);
        final long _tmpJunkTypeAd;
        _tmpJunkTypeAd = _cursor.getLong(_cursorIndexOfJunkTypeAd);
        final long _tmpJunkTypeTemporary;
        _tmpJunkTypeTemporary = _cursor.getLong(_cursorIndexOfJunkTypeTemporary);
        final long _tmpJunkTypeCache;
        _tmpJunkTypeCache = _cursor.getLong(_cursorIndexOfJunkTypeCache);
        final float _tmpJunkXValue;
        _tmpJunkXValue = _cursor.getFloat(_cursorIndexOfJunkXValue);
        final float _tmpJunkMonthXValue;
        _tmpJunkMonthXValue = _cursor.getFloat(_cursorIndexOfJunkMonthXValue);
        final float _tmpJunkYValue;
        _tmpJunkYValue = _cursor.getFloat(_cursorIndexOfJunkYValue);
        final String _tmpJunkInfoTimeList;
        if (_cursor.isNull(_cursorIndexOfJunkInfoTimeList)) {
          _tmpJunkInfoTimeList = null;
        } else {
          _tmpJunkInfoTimeList = _cursor.getString(_cursorIndexOfJunkInfoTimeList);
        }
        _item = new AutoCleanEntity(_tmpTime,_tmpJunkDate,_tmpJunkTimes,_tmpJunkTotalSize,_tmpJunkTypeResidual,_tmpJunkTypeLog,_tmpJunkTypeAd,_tmpJunkTypeTemporary,_tmpJunkTypeCache,_tmpJunkXValue,_tmpJunkMonthXValue,_tmpJunkYValue,_tmpJunkInfoTimeList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AutoCleanEntity> getBetweenDates(final Long from, final Long to) {
    // Both bounds are inclusive: from 100 and to 200 returns rows with time 100 through 200. If
    // from is greater than to, no row matches and the list is empty.
    final String _sql = "SELECT * FROM AutoCleanEntity WHERE time >= (?) AND time <= (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // bindLong takes a primitive long, so a null from or to throws NullPointerException on
    // unboxing before any query runs.
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    // The same blocking-call guard as the write methods applies before the read starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfJunkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "junkDate");
      final int _cursorIndexOfJunkTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTimes");
      final int _cursorIndexOfJunkTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTotalSize");
      final int _cursorIndexOfJunkTypeResidual = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeResidual");
      final int _cursorIndexOfJunkTypeLog = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeLog");
      final int _cursorIndexOfJunkTypeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeAd");
      final int _cursorIndexOfJunkTypeTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeTemporary");
      final int _cursorIndexOfJunkTypeCache = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeCache");
      final int _cursorIndexOfJunkXValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkXvalue");
      final int _cursorIndexOfJunkMonthXValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkMonthXValue");
      final int _cursorIndexOfJunkYValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkYvalue");
      final int _cursorIndexOfJunkInfoTimeList = CursorUtil.getColumnIndexOrThrow(_cursor, "JunkInfoTimeList");
      // As in the other reads, each row becomes a new entity appended in cursor order, and there
      // is no ORDER BY.
      final List<AutoCleanEntity> _result = new ArrayList<AutoCleanEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AutoCleanEntity _item;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpJunkDate;
        if (_cursor.isNull(_cursorIndexOfJunkDate)) {
          _tmpJunkDate = null;
        } else {
          _tmpJunkDate = _cursor.getString(_cursorIndexOfJunkDate);
        }
        final long _tmpJunkTimes;
        _tmpJunkTimes = _cursor.getLong(_cursorIndexOfJunkTimes);
        final long _tmpJunkTotalSize;
        _tmpJunkTotalSize = _cursor.getLong(_cursorIndexOfJunkTotalSize);
        final long _tmpJunkTypeResidual;
        _tmpJunkTypeResidual = _cursor.getLong(_cursorIndexOfJunkTypeResidual);
        final long _tmpJunkTypeLog;
        _tmpJunkTypeLog = _cursor.getLong(_cursorIndexOfJunkTypeLog);
        final long _tmpJunkTypeAd;
        _tmpJunkTypeAd = _cursor.getLong(_cursorIndexOfJunkTypeAd);
        final long _tmpJunkTypeTemporary;
        _tmpJunkTypeTemporary = _cursor.getLong(_cursorIndexOfJunkTypeTemporary);
        final long _tmpJunkTypeCache;
        _tmpJunkTypeCache = _cursor.getLong(_cursorIndexOfJunkTypeCache);
        final float _tmpJunkXValue;
        _tmpJunkXValue = _cursor.getFloat(_cursorIndexOfJunkXValue);
        final float _tmpJunkMonthXValue;
        _tmpJunkMonthXValue = _cursor.getFloat(_cursorIndexOfJunkMonthXValue);
        final float _tmpJunkYValue;
        _tmpJunkYValue = _cursor.getFloat(_cursorIndexOfJunkYValue);
        final String _tmpJunkInfoTimeList;
        if (_cursor.isNull(_cursorIndexOfJunkInfoTimeList)) {
          _tmpJunkInfoTimeList = null;
        } else {
          _tmpJunkInfoTimeList = _cursor.getString(_cursorIndexOfJunkInfoTimeList);
        }
        _item = new AutoCleanEntity(_tmpTime,_tmpJunkDate,_tmpJunkTimes,_tmpJunkTotalSize,_tmpJunkTypeResidual,_tmpJunkTypeLog,_tmpJunkTypeAd,_tmpJunkTypeTemporary,_tmpJunkTypeCache,_tmpJunkXValue,_tmpJunkMonthXValue,_tmpJunkYValue,_tmpJunkInfoTimeList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AutoCleanEntity findByDate(final String date) {
    // The query matches on the junkDate text exactly, with no range or pattern matching.
    final String _sql = "SELECT * FROM AutoCleanEntity WHERE junkDate = (?)";
    // Acquired with one argument slot, matching the single placeholder in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfJunkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "junkDate");
      final int _cursorIndexOfJunkTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTimes");
      final int _cursorIndexOfJunkTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTotalSize");
      final int _cursorIndexOfJunkTypeResidual = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeResidual");
      final int _cursorIndexOfJunkTypeLog = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeLog");
      final int _cursorIndexOfJunkTypeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeAd");
      final int _cursorIndexOfJunkTypeTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeTemporary");
      final int _cursorIndexOfJunkTypeCache = CursorUtil.getColumnIndexOrThrow(_cursor, "junkTypeCache");
      final int _cursorIndexOfJunkXValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkXvalue");
      final int _cursorIndexOfJunkMonthXValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkMonthXValue");
      final int _cursorIndexOfJunkYValue = CursorUtil.getColumnIndexOrThrow(_cursor, "junkYvalue");
      final int _cursorIndexOfJunkInfoTimeList = CursorUtil.getColumnIndexOrThrow(_cursor, "JunkInfoTimeList");
      final AutoCleanEntity _result;
      // Only the first matching row is mapped, so if several rows share this junkDate the others
      // are ignored. Without an ORDER BY, which row comes first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpJunkDate;
        if (_cursor.isNull(_cursorIndexOfJunkDate)) {
          _tmpJunkDate = null;
        } else {
          _tmpJunkDate = _cursor.getString(_cursorIndexOfJunkDate);
        }
        final long _tmpJunkTimes;
        _tmpJunkTimes = _cursor.getLong(_cursorIndexOfJunkTimes);
        final long _tmpJunkTotalSize;
        _tmpJunkTotalSize = _cursor.getLong(_cursorIndexOfJunkTotalSize);
        final long _tmpJunkTypeResidual;
        _tmpJunkTypeResidual = _cursor.getLong(_cursorIndexOfJunkTypeResidual);
        final long _tmpJunkTypeLog;
        _tmpJunkTypeLog = _cursor.getLong(_cursorIndexOfJunkTypeLog);
        final long _tmpJunkTypeAd;
        _tmpJunkTypeAd = _cursor.getLong(_cursorIndexOfJunkTypeAd);
        final long _tmpJunkTypeTemporary;
        _tmpJunkTypeTemporary = _cursor.getLong(_cursorIndexOfJunkTypeTemporary);
        final long _tmpJunkTypeCache;
        _tmpJunkTypeCache = _cursor.getLong(_cursorIndexOfJunkTypeCache);
        final float _tmpJunkXValue;
        _tmpJunkXValue = _cursor.getFloat(_cursorIndexOfJunkXValue);
        final float _tmpJunkMonthXValue;
        _tmpJunkMonthXValue = _cursor.getFloat(_cursorIndexOfJunkMonthXValue);
        final float _tmpJunkYValue;
        _tmpJunkYValue = _cursor.getFloat(_cursorIndexOfJunkYValue);
        final String _tmpJunkInfoTimeList;
        if (_cursor.isNull(_cursorIndexOfJunkInfoTimeList)) {
          _tmpJunkInfoTimeList = null;
        } else {
          _tmpJunkInfoTimeList = _cursor.getString(_cursorIndexOfJunkInfoTimeList);
        }
        // The row is mapped with the same column order as in the list queries.
        _result = new AutoCleanEntity(_tmpTime,_tmpJunkDate,_tmpJunkTimes,_tmpJunkTotalSize,_tmpJunkTypeResidual,_tmpJunkTypeLog,_tmpJunkTypeAd,_tmpJunkTypeTemporary,_tmpJunkTypeCache,_tmpJunkXValue,_tmpJunkMonthXValue,_tmpJunkYValue,_tmpJunkInfoTimeList);
      } else {
        // No matching row gives null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether a row was found, none was found, or
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
