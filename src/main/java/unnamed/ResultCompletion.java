/*
 * Completion callback that runs when its node is cancelled. It first tries to resume the next
 * child continuation with the stored result. If no child is left or resuming fails, it enqueues a
 * handler on the waiter's list and tries once more. Only if that also fails does it complete the
 * owner with the waiter's result.
 */
package unnamed;

public final class ResultCompletion extends CompletionNode {
    public final ContinuationOwner owner;
    public final Waiter waiter;
    public final ChildNode continuation;
    public final Object resultValue;

    public ResultCompletion(final ContinuationOwner owner, final Waiter waiter, final ChildNode continuation, final Object resultValue) {
        this.owner = owner;
        this.waiter = waiter;
        this.continuation = continuation;
        this.resultValue = resultValue;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(final Throwable t) {
        final ChildNode child = this.continuation;
        final ChildNode takeNext = ContinuationOwner.takeNext(child);
        final ContinuationOwner owner = this.owner;
        final Waiter waiter = this.waiter;
        final Object resultValue = this.resultValue;
        // The second takeNext after enqueueing catches a child that appeared in the meantime,
        // before the owner is completed directly.
        if (takeNext == null || !owner.tryResume(waiter, takeNext, resultValue)) {
            waiter.list.enqueue(new CancelHandler(2), 2);
            final ChildNode takeNext2 = ContinuationOwner.takeNext(child);
            if (takeNext2 == null || !owner.tryResume(waiter, takeNext2, resultValue)) {
                owner.complete(owner.resultFor(waiter, resultValue));
            }
        }
    }
}
