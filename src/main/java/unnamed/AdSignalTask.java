/*
 * Collects one signal per task by reflectively calling the static method held by the superclass
 * and writing its result into a shared SignalsBuilder, with the mode field choosing the result
 * type and the setters used. Modes 0 to 2 pass no arguments and keep their value process-wide in
 * volatile statics behind double-checked locking, so each reflective call happens about once. The
 * other modes pass the environment's invocationArgument on every call. Setters that write several
 * related values run while holding the builder's monitor.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AdSignalTask extends ReflectedSignalTask {
    /**
     * There is one lock per cached value, so filling one cache never blocks the other two.
     */
    public static final Object cachedLongLock;
    public static final Object cachedStringLock;
    public static final Object cachedSecondLongLock;
    /**
     * Volatile so the unlocked null check in collect sees a value published by another thread. A
     * null result is not cached, so the next collect invokes again.
     */
    public static volatile Long cachedSecondLong;
    public static volatile Long cachedLong;
    public static volatile String cachedString;

    static {
        cachedLongLock = new Object();
        cachedStringLock = new Object();
        cachedSecondLongLock = new Object();
    }
    public final int mode;

    /**
     * Derives the code passed to super from mode: 2 gives 22, 3 gives 5, 5 gives 12, 6 gives 3, 7
     * gives 73, and any other mode, such as 0 or 4, gives 44.
     */
    public AdSignalTask(SignalEnvironment environment, SignalsBuilder signals, int i, int mode) {
        super(environment, mode != 2 ? mode != 3 ? mode != 5 ? mode != 6 ? mode != 7 ? "" : "" : "" : "" : "" : "", mode != 2 ? mode != 3 ? mode != 5 ? mode != 6 ? mode != 7 ? "" : "" : "" : "" : "" : "", signals, i, mode == 2 ? 22 : mode == 3 ? 5 : mode == 5 ? 12 : mode == 6 ? 3 : mode == 7 ? 73 : 44);
        this.mode = mode;
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        int i = 2;
        switch (this.mode) {
            case 0:
                // The second check under the lock stops two threads that both saw null from each
                // invoking the method.
                if (cachedLong == null) {
                    synchronized (cachedLongLock) {
                        if (cachedLong == null) {
                            cachedLong = (Long) this.method.invoke(null, null);
                        }
                    }
                }
                // The builder's monitor is the lock every mode uses when it writes several fields
                // together.
                synchronized (this.signals) {
                    this.signals.setCachedLong(cachedLong);
                }
                return;
            case 1:
                if (cachedString == null) {
                    synchronized (cachedStringLock) {
                        if (cachedString == null) {
                            cachedString = (String) this.method.invoke(null, null);
                        }
                    }
                }
                synchronized (this.signals) {
                    this.signals.setCachedString(cachedString);
                }
                return;
            case 2:
                if (cachedSecondLong == null) {
                    synchronized (cachedSecondLongLock) {
                        if (cachedSecondLong == null) {
                            cachedSecondLong = (Long) this.method.invoke(null, null);
                        }
                    }
                }
                synchronized (this.signals) {
                    this.signals.setSecondCachedLong(cachedSecondLong);
                }
                return;
            case 3:
                SignalsBuilder arraySignals = this.signals;
                // Both values are preset to -1, so if invoke throws they hold -1 rather than older
                // values.
                arraySignals.setFirstArrayValue(-1L);
                arraySignals.setSecondArrayValue(-1L);
                // The returned array must have at least three elements, because indexes 0 to 2 are
                // read.
                int[] values = (int[]) this.method.invoke(null, new Object[]{this.environment.invocationArgument});
                synchronized (arraySignals) {
                    arraySignals.setFirstArrayValue(values[0]);
                    arraySignals.setSecondArrayValue(values[1]);
                    int third = values[2];
                    // Integer.MIN_VALUE marks a missing third value, so the setter is skipped and
                    // any earlier third value stays.
                    if (third != Integer.MIN_VALUE) {
                        arraySignals.setThirdArrayValue(third);
                    }
                }
                return;
            case 4:
                // A true result keeps state 2; false sets 1.
                if (true != ((Boolean) this.method.invoke(null, new Object[]{this.environment.invocationArgument})).booleanValue()) {
                    i = 1;
                }
                this.signals.setBooleanState(i);
                return;
            case 5:
                SignalsBuilder longSignals = this.signals;
                // The -1 preset remains if the invoked method throws.
                longSignals.setLongValue(-1L);
                Method target = this.method;
                Object[] args = {this.environment.invocationArgument};
                longSignals.setLongValue((Long) target.invoke(null, args));
                return;
            case 6:
                Method parseMethod = this.method;
                ConfigFlag flag = ConfigFlags.signalFlag;
                Boolean bool = (Boolean) zzba.zzc().getValue(flag);
                // This throws NullPointerException if the flag has no value, before the method is
                // invoked.
                bool.getClass();
                ParsedSignal parsed = new ParsedSignal((String) parseMethod.invoke(null, new Object[]{this.environment.invocationArgument, bool}));
                SignalsBuilder parsedSignals = this.signals;
                synchronized (parsedSignals) {
                    parsedSignals.setParsedFirst(parsed.first);
                    parsedSignals.setParsedSecond(parsed.second);
                }
                return;
            default:
                try {
                    // Maps the result like mode 4 (true to 2, false to 1). An exception thrown
                    // inside the invoked method is recorded as state 3 instead of propagating.
                    this.signals.setCheckedBooleanState(true != ((Boolean) this.method.invoke(null, new Object[]{this.environment.invocationArgument})).booleanValue() ? 1 : i);
                    return;
                } catch (InvocationTargetException unused) {
                    this.signals.setCheckedBooleanState(3);
                    return;
                }
        }
    }

    /**
     * Takes both keys and the code directly instead of deriving them from mode.
     */
    public AdSignalTask(SignalEnvironment environment, String key, String secondKey, SignalsBuilder signals, int i, int code, int mode) {
        super(environment, key, secondKey, signals, i, code);
        this.mode = mode;
    }
}
