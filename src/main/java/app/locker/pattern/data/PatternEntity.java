package app.locker.pattern.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

/**
 * The single row of the pattern table.
 */
@Entity(tableName = "pattern")
@TypeConverters(PatternConverter.class)
public class PatternEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "pattern_metadata")
    public final PatternMetadata patternMetadata;

    public PatternEntity(@NonNull PatternMetadata patternMetadata) {
        this.patternMetadata = patternMetadata;
    }
}
