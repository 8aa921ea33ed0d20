package app.locker.pattern.data;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

/**
 * Stores PatternMetadata as JSON text.
 */
public class PatternConverter {
    @TypeConverter
    public String toJson(PatternMetadata patternMetadata) {
        return new Gson().toJson(patternMetadata);
    }

    @TypeConverter
    public PatternMetadata fromJson(String json) {
        return new Gson().fromJson(json, PatternMetadata.class);
    }
}
