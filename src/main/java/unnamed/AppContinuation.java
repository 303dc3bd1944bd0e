/*
 * Continuation that stores a resumed value and re-enters AppTasks.run with itself so the suspended
 * work can continue.
 */
package unnamed;

import app.elrovan.App;

public final class AppContinuation extends ContinuationBase {
    public App app;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return AppTasks.run(null, this);
    }

    public AppContinuation(ContinuationHandle continuation) {
        super(continuation);
    }
}
