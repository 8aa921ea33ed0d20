/*
 * Room data access for the pattern table, whose single written column, pattern_metadata, holds the
 * pattern metadata as Gson JSON. Writes go through insertPattern and deleteAll, each in its own
 * transaction. replacePattern runs both inside one outer transaction, so clearing and refilling
 * the table commit together or not at all. observePattern and observePatternCount return Flowables
 * that rerun their query whenever Room reports a write to the pattern table.
 */
package app.locker.pattern.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

public final class PatternDao extends AppSettingsDao {

  public final PatternConverter converter = new PatternConverter();
  public final RoomDatabase database;
  public final EntityInsertionAdapter<PatternEntity> insertionAdapter;
  public final SharedSQLiteStatement clearStatement;

  public PatternDao(RoomDatabase database) {
    this.database = database;
    // Serializes the metadata with a new Gson on each insert. A null metadata is written as the
    // JSON text null.
    this.insertionAdapter = new EntityInsertionAdapter<PatternEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pattern` (`pattern_metadata`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatternEntity value) {
        String _tmp = new Gson().toJson(value.patternMetadata);
        stmt.bindString(1, _tmp);
      }
    };
    // Compiled once and reused by every deleteAll call.
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pattern";
        return _query;
      }
    };
  }

  /**
   * If either step throws, setTransactionSuccessful is skipped and ending the outer transaction
   * rolls back both, so the previous row survives. On success the table holds exactly the one new
   * row.
   */
  @Override
  public void replacePattern(PatternEntity patternEntity) {
    database.beginTransaction();
    try {
      deleteAll();
      insertPattern(patternEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is released in finally, so it returns for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<PatternEntity> observePattern() {
    // LIMIT 1 means only the first row is read, even if more exist.
    final String _sql = "SELECT * FROM pattern LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction. The table list decides which writes
    // make Room rerun the callable.
    return RxRoom.createFlowable(database, false, new String[]{"pattern"}, new Callable<PatternEntity>() {
      @Override
      public PatternEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPatternMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_metadata");
          final PatternEntity _result;
          // An empty table yields null. RxRoom skips null results, so the Flowable emits nothing
          // until a row exists.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            // A NULL column still produces a PatternEntity: Gson returns null for null input, so
            // the entity wraps null metadata.
            if (_cursor.isNull(_cursorIndexOfPatternMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPatternMetadata);
            }
            final PatternMetadata _tmpPatternMetadata;
            _tmpPatternMetadata = new Gson().fromJson(_tmp, PatternMetadata.class);
            _result = new PatternEntity(_tmpPatternMetadata);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when the callable is garbage-collected, because
      // every rerun reuses the same statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * INSERT OR REPLACE: a row that conflicts on a unique key replaces the old row instead of
   * failing.
   */
  @Override
  public void insertPattern(PatternEntity patternEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(patternEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> observePatternCount() {
    // count(*) always yields one row, so this emits the current row count, for example 1 after a
    // successful replacePattern and 0 after deleteAll.
    final String _sql = "SELECT count(*) FROM pattern";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{"pattern"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
