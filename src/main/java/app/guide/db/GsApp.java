/*
 * Room entity for table gs_app, keyed by a package/activity string, with a long time column.
 * getPackageName returns the part before the first slash.
 */
package app.guide.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "gs_app")
public class GsApp {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "packageName")
    public String packageName;

    @ColumnInfo(name = "time")
    public long time;

    public String getPackageName() {
        return packageName.substring(0, packageName.indexOf("/"));
    }
}
