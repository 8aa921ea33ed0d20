package app.notifi.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An app whose notifications the notification cleaner takes in.
 */
@Entity(tableName = "blocked_app")
public class BlockedApp {
    @PrimaryKey
    @NonNull
    public String packageName;

    public BlockedApp(@NonNull String packageName) {
        this.packageName = packageName;
    }
}
