/*
 * Contract: run a request with params asynchronously; expose a handle.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProvider2 {
    ListenableFuture execute(ImmutableListBuilder request, TaskParams params);

    Object getHandle();
}
