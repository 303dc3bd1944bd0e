/*
 * Provides compare-and-set and get-and-clear on holder fields by locking the holder object itself,
 * so each check and write happen as one step with respect to other callers that lock the same
 * object. The get-and-clear methods put the type's SENTINEL in place and return the value that was
 * there before. setNextWaiter and setWaiterThread write their field directly.
 */
package unnamed;

public final class AtomicNodeUpdater extends NodeUpdaterBase {

    @Override
    public final boolean compareAndSetTop(NodeHolder obj, TopNode expect, TopNode update) {
        synchronized (obj) {
            if (obj.top != expect) {
                return false;
            }
            obj.top = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetItem(ItemHolder obj, Object expect, Object update) {
        synchronized (obj) {
            if (obj.item != expect) {
                return false;
            }
            obj.item = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetNext(ItemHolder obj, WaitNode expect, WaitNode update) {
        synchronized (obj) {
            if (obj.next != expect) {
                return false;
            }
            obj.next = update;
        }
        return true;
    }

    @Override
    public final TopNode getAndClearTop(NodeHolder obj) {
        TopNode sentinel = TopNode.SENTINEL;
        TopNode previous;
        synchronized (obj) {
            previous = obj.top;
            // Once the field holds SENTINEL, further clears return SENTINEL and change nothing, so
            // a caller can compare the result with SENTINEL to see whether the field was already
            // cleared.
            if (previous != sentinel) {
                obj.top = sentinel;
            }
        }
        return previous;
    }

    @Override
    public final WaitNode getAndClearNext(NodeHolder obj) {
        WaitNode sentinel = WaitNode.SENTINEL;
        WaitNode previous;
        synchronized (obj) {
            previous = obj.next;
            if (previous != sentinel) {
                obj.next = sentinel;
            }
        }
        return previous;
    }

    @Override
    public final void setNextWaiter(WaitNode obj, WaitNode next) {
        // Unlike the compare-and-set and clear methods above, this write takes no lock on the
        // node.
        obj.next = next;
    }

    @Override
    public final void setWaiterThread(WaitNode obj, Thread thread) {
        obj.thread = thread;
    }


}
