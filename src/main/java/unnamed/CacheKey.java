/*
 * Builds a lookup key from a context, a store, a timeout and options. Two keys are equal only when
 * their classes match exactly and all four fields are equal. The hash combines the four fields in
 * order with a multiplier of 31.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {
    public final Context context;
    public final ScreenDensity store;
    public final long timeoutMillis;
    public final KeyOptions options;

    public CacheKey(Context context, ScreenDensity store, long timeoutMillis, KeyOptions options) {
        this.context = context;
        this.store = store;
        this.timeoutMillis = timeoutMillis;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument yields a null class, so the class test below returns false for it. The
        // exact class match also keeps equals symmetric.
        Class<?> otherClass = other != null ? other.getClass() : null;
        if (!CacheKey.class.equals(otherClass)) {
            return false;
        }
        CacheKey that = (CacheKey) other;
        if (!Checks.areEqual(context, that.context)) {
            return false;
        }
        if (!Checks.areEqual(store, that.store)) {
            return false;
        }
        // The timeout is compared with PackedLong.areEqual instead of through a boxed object.
        if (!PackedLong.areEqual(this.timeoutMillis, that.timeoutMillis)) {
            return false;
        }
        if (!Checks.areEqual(options, that.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = context.hashCode() * 31;
        int withStore = (store.hashCode() + result) * 31;
        int seed = PackedLong.hashSeed;
        // Folds the timeout into the running hash of context and store, passing the same
        // multiplier 31 to HashMixer.
        int withTimeout = HashMixer.mixLong(withStore, timeoutMillis, 31);
        return options.hashCode() + withTimeout;
    }
}
