package app.loading;

/**
 * A charge-speed sample: start is when it was taken, end the milliseconds per percent.
 */
public class TimeRange {
    public long start;
    public long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
