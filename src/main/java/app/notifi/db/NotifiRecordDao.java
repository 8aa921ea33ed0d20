package app.notifi.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotifiRecordDao {
    @Insert
    void insert(NotifiRecord record);

    @Query("SELECT * FROM notifi_record")
    List<NotifiRecord> getAll();

    @Query("DELETE FROM notifi_record")
    void deleteAll();
}
