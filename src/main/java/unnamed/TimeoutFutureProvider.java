/*
 * Wraps another FutureProvider's future with an optional deadline and a catch-all fallback; size
 * passes through unchanged.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFutureProvider implements FutureProvider {
    public final FutureProvider source;
    public final long timeout;
    public final ScheduledExecutorService executor;

    public TimeoutFutureProvider(FutureProvider source, long timeout, ScheduledExecutorService executor) {
        this.source = source;
        this.timeout = timeout;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture get() {
        ListenableFuture getInternal = this.source.get();
        ConfigFlag enabled = ExperimentFlags.microsecondsFlag;
        // A config flag decides the unit, so a timeout of 500 means 500 microseconds when the flag
        // is on and 500 milliseconds when it is off.
        TimeUnit unit = ((Boolean) zzba.zzc().b(enabled)).booleanValue() ? TimeUnit.MICROSECONDS : TimeUnit.MILLISECONDS;
        // A non-positive timeout means the source future is used without a deadline
        ListenableFuture timeoutDelay = this.timeout > 0 ? Futures.withTimeout(getInternal, this.timeout, unit, this.executor) : getInternal;
        // Any Throwable from the source or the deadline goes to a FallbackFunction bound to this
        // provider, run on the shared pool executor.
        return Futures.catching(timeoutDelay, Throwable.class, new FallbackFunction(7, this), ThreadPools.executor);
    }

    @Override
    public final int getSize() {
        return this.source.getSize();
    }
}
