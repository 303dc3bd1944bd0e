/*
 * Runnable that performs one action on an AdViewController, chosen by the task id fixed at
 * construction.
 */
package unnamed;

public final class SdkTaskRunnable implements Runnable {
    public final int taskId;
    public final AdViewController target;

    public SdkTaskRunnable(AdViewController target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        AdViewController target = this.target;
        // The task id selects which action is performed on the target.
        switch (taskId) {
            // Ids 0 and 1 both destroy the target.
            case 0:
                target.destroy();
                return;
            case 1:
                target.destroy();
                return;
            case 2:
                // Id 2 reports an impression event with EventData(0).
                target.dispatchEvent("onSdkImpression", new EventData(0));
                return;
            default:
                // Every other id, including negative ones, falls back to onDefaultTask.
                target.onDefaultTask();
                return;
        }
    }
}
