package app.locker.pattern.data;

import java.util.List;

/**
 * The app-lock pattern, stored as JSON in the pattern table: the indexes of the dots in the order
 * they were drawn.
 */
public class PatternMetadata {
    public List<Integer> pattern;
}
