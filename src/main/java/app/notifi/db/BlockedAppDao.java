package app.notifi.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface BlockedAppDao {
    @Query("SELECT * FROM blocked_app")
    List<BlockedApp> getAll();

    /**
     * Emits again each time blocked_app changes.
     */
    @Query("SELECT * FROM blocked_app")
    Flowable<List<BlockedApp>> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BlockedApp app);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BlockedApp> apps);

    @Query("DELETE FROM blocked_app WHERE packageName = :packageName")
    void delete(String packageName);
}
