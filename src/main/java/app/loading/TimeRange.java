package app.loading;

/**
 * A battery sample: when it was taken (start) and the charge speed measured (end). Both fields are mutable and may be reassigned after construction.
 */
public class TimeRange {
    public long start;
    public long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
