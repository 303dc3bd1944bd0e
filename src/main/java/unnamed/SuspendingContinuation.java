/*
 * Resumes a suspended SuspendingOperator.run call. It stores the resumed value, sets the top bit
 * of suspendFlags while keeping the other bits, and re-enters run with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object lastValue;
    public int suspendFlags;
    public final SuspendingOperator owner;

    public SuspendingContinuation(SuspendingOperator owner, ContinuationRef completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return SuspendingOperator.run(this.owner, null, this);
    }
}
