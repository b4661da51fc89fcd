package app.table;

/**
 * Plain combination of two longs.
 */
public final class BitKey {

    private final long high;

    private final long low;

    private BitKey(long high, long low) {
        this.high = high;
        this.low = low;
    }

    /**
     * The salt is not used.
     */
    public static BitKey newKey(long high, long low, Object salt) {
        return new BitKey(high, low);
    }

    public long mix(long value) {
        return high ^ low ^ value;
    }

}
