/*
 * Reads the flow default concurrency from a system property once, at class load.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // Defaults to 16; systemProp limits the value to 1..Integer.MAX_VALUE, so the int cast
        // cannot overflow.
        DEFAULT_CONCURRENCY = (int) SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, Integer.MAX_VALUE);
    }
}
