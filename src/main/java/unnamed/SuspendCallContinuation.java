/*
 * Resumption state for SuspendCall.call: invokeSuspend stores the result, sets the sign bit of
 * label with Integer.MIN_VALUE and re-enters call with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {
    public final SuspendCall function;
    public CallState state;
    public Object result;
    public int label;

    public SuspendCallContinuation(SuspendCall suspendCall, Continuation continuation) {
        super(continuation);
        this.function = suspendCall;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.call(null, this);
    }
}
