/*
 * Sends one surface lifecycle event name to the listener when run: eventType 0 sends
 * "surfaceCreated", 1 sends "surfaceDestroyed", and 2 sends "firstFrameRendered".
 */
package unnamed;

public final class SurfaceEventRunnable implements Runnable {
    public final int eventType;
    public final SurfaceListener listener;

    public SurfaceEventRunnable(SurfaceListener listener, int eventType) {
        this.eventType = eventType;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (eventType) {
            case 0:
                this.listener.onEvent("surfaceCreated");
                break;
            case 1:
                this.listener.onEvent("surfaceDestroyed");
                break;
            // An eventType that is not 0 or 1 also falls into this branch, so it is reported as
            // firstFrameRendered rather than ignored.
            case 2:
            default:
                this.listener.onEvent("firstFrameRendered");
                break;
        }
    }
}
