/*
 * Continuation for fetchRemote. When resumed, it stores the result, marks itself and calls
 * fetchRemote again with itself as the continuation.
 */
package unnamed;

public final class ResumableBody extends ContinuationBase {
    public int stateFlags;
    /**
     * Holds the resumed value so the re-entered body can read it.
     */
    public Object result;
    public RenderScope stateHolder;
    public final RemoteSyncRepository body;

    public ResumableBody(RemoteSyncRepository remoteSyncRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.body = remoteSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption before re-entering the body.
        this.stateFlags |= Integer.MIN_VALUE;
        // The first two arguments are null; state travels in this object.
        return this.body.fetchRemote(null, null, this);
    }
}
