/*
 * Reports time since boot in nanoseconds. Type 0 reads the nanosecond clock; any other type scales
 * the millisecond clock, so 1500 ms becomes 1,500,000,000.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends InternalUtils {
    public final int clockType;

    public ElapsedRealtimeClock(int clockType) {
        this.clockType = clockType;
    }

    @Override
    public final long getByteCount() {
        switch (clockType) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                return SystemClock.elapsedRealtime() * 1000000L;
        }
    }
}
