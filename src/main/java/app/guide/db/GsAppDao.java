/*
 * Room data access for gs_app. insert replaces any row with the same key and deleteByPackage
 * removes rows by key. Reads return every row either once or as a Flowable that emits again on
 * table changes.
 */
package app.guide.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface GsAppDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GsApp app);

    @Query("DELETE FROM gs_app WHERE packageName = :packageName")
    void deleteByPackage(String packageName);

    @Query("SELECT * FROM gs_app")
    List<GsApp> getAll();

    @Query("SELECT * FROM gs_app")
    Flowable<List<GsApp>> observeAll();
}
