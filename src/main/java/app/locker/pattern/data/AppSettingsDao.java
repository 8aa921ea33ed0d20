package app.locker.pattern.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

/**
 * The app-lock pattern; the table holds at most one row.
 */
@Dao
public abstract class AppSettingsDao {
    /** Replaces any stored pattern in one transaction. */
    public abstract void replacePattern(PatternEntity patternEntity);

    @Query("DELETE FROM pattern")
    public abstract void deleteAll();

    @Query("SELECT * FROM pattern LIMIT 1")
    public abstract Flowable<PatternEntity> observePattern();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertPattern(PatternEntity patternEntity);

    @Query("SELECT count(*) FROM pattern")
    public abstract Flowable<Integer> observePatternCount();
}
