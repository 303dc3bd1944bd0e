/*
 * A Runnable that cancels a WorkerLoop. When run on the loop's own thread, it finishes the loop
 * with -1 and the cancelled status and then releases it; on any other thread it does nothing.
 */
package unnamed;

public final class CancelTask implements Runnable {
    /**
     * Selects the switch branch in run; 0 and every other value lead to the same steps.
     */
    public final int mode;
    public final WorkerLoop owner;

    public CancelTask(WorkerLoop owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        WorkerLoop owner = this.owner;
        switch (this.mode) {
            case 0:
                owner.getClass();
                if (Thread.currentThread() == owner.thread) {
                    owner.finish(-1, CloseStatus.cancelled);
                    owner.release();
                }
                return;
            default:
                owner.getClass();
                if (Thread.currentThread() == owner.thread) {
                    owner.finish(-1, CloseStatus.cancelled);
                    owner.release();
                }
                return;
        }
    }
}
