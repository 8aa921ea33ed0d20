package app.applock.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class LockedAppDao {
    @Query("SELECT * FROM locked_app")
    public abstract Flowable<List<LockedApp>> observeLockedApps();

    /** Null when the name is not locked. */
    @Query("SELECT * FROM locked_app WHERE packageName = :packageName")
    public abstract LockedApp findLockedApp(String packageName);

    @Query("SELECT * FROM locked_app")
    public abstract List<LockedApp> loadLockedApps();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertLockedApps(LockedApp lockedApp);

    @Query("DELETE FROM locked_app WHERE packageName = :packageName")
    public abstract void deleteLockedApp(String packageName);

    public LockedApp find(String packageName) {
        return findLockedApp(packageName);
    }

    public void insert(LockedApp lockedApp) {
        insertLockedApps(lockedApp);
    }
}
