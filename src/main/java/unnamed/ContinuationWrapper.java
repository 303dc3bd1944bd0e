/*
 * Resumes a suspended call: invokeSuspend stores the incoming result, sets the sign bit of
 * stateFlags and re-enters the owner's invoke with this wrapper as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public final ContinuationOwner owner;
    public int stateFlags;
    public Object result;

    public ContinuationWrapper(ContinuationOwner owner, ContinuationHandle delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
