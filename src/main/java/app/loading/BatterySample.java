package app.loading;

/**
 * A pair of long values. Both fields are mutable and may be reassigned after construction.
 */
public class BatterySample {
    public long first;
    public long second;

    public BatterySample(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
