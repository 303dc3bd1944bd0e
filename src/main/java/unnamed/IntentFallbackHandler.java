/*
 * Passes a finished task through unchanged, with one exception. When Utils.isModernPlatform()
 * holds and the task's integer result is 402, it binds to the service with the same intent and
 * returns that task mapped by StatusMapper(7), run inline via Runnable::run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentFallbackHandler implements TaskContinuation {
    public final Context context;
    public final Intent intent;
    public final boolean fallbackEnabled;

    public IntentFallbackHandler(Context context, Intent intent, boolean fallbackEnabled) {
        this.context = context;
        this.intent = intent;
        this.fallbackEnabled = fallbackEnabled;
    }

    @Override
    public final Object then(PendingTask result) {
        if (Utils.isModernPlatform() && ((Integer) result.getResult()).intValue() == 402) {
            return ServiceBridge.bindToService(this.context, this.intent, this.fallbackEnabled).continueWith(Runnable::run, new StatusMapper(7));
        }
        return result;
    }
}
