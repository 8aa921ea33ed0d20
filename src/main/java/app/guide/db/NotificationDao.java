/*
 * Room data access for the GSNotifi table: insert adds one row, deleteAll clears the table, and
 * getAll returns every row.
 */
package app.guide.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotificationDao {

    @Insert
    void insert(NotificationEntity entity);

    @Query("DELETE FROM GSNotifi")
    void deleteAll();

    @Query("SELECT * FROM GSNotifi")
    List<NotificationEntity> getAll();
}
