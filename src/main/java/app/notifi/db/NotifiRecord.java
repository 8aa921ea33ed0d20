package app.notifi.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A notification the notification cleaner took in; timestamp is in epoch milliseconds.
 */
@Entity(tableName = "notifi_record")
public class NotifiRecord {
    @PrimaryKey(autoGenerate = true)
    public int uid;

    public String packageName;

    public String title;

    public String content;

    public long timestamp;
}
