package app.applock.data.dao;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A locked app, or a launcher activity of one stored as "package/Activity".
 */
@Entity(tableName = "locked_app")
public class LockedApp {
    @PrimaryKey
    @NonNull
    public final String packageName;

    public LockedApp(@NonNull String packageName) {
        this.packageName = packageName;
    }
}
