/*
 * Resumption state for SuspendOwner.execute: invokeSuspend saves the result, sets the sign bit of
 * label and calls execute again with itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class AsyncContinuation extends ContinuationBase {
    public final SuspendOwner owner;
    public int label;
    public ArrayList spilledList;
    public Object result;

    public AsyncContinuation(SuspendOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
