package app.guide.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "GSNotifi")
public class NotificationEntity {

    /**
     * Leave uid at 0 for new rows. The insert statement maps 0 to NULL so SQLite assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "packageName")
    public String packageName;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "content")
    public String content;

    @ColumnInfo(name = "timestamp")
    public long timestamp;
}
