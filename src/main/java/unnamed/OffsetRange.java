/*
 * A BaseRange over start and end whose Offsets methods return constants: clampLong gives 0,
 * getLength -1, getIndex Integer.MIN_VALUE + 1.
 */
package unnamed;

public final class OffsetRange extends BaseRange implements Offsets {
    @Override
    public final long clampLong(long value) {
        return 0L;
    }

    @Override
    public final long getLength() {
        return -1L;
    }

    @Override
    public final int getIndex() {
        return Integer.MIN_VALUE + 1;
    }

    public OffsetRange(long start, long end) {
        super(start, end);
    }
}
