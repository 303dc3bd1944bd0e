/*
 * Resumes a suspended call on its owner: invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters execute with this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public final SuspendingSource owner;
    public int label;
    public Object result;

    public SuspendContinuation2(SuspendingSource owner, CallerContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
