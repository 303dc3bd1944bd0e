/*
 * Tracks whether the app process is in the foreground by receiving activity lifecycle callbacks
 * once register has been given the Application. checkInitialState turns on delivery and sets the
 * flag from the process importance or from the overridable checkForeground hook. After that, an
 * activity start forces the flag to true, while an activity stop queries importance again. A
 * change reaches onForegroundChanged and then the listener only while listening is set. unregister
 * clears both listening and the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
    public boolean listening;
    public boolean foreground;
    public ForegroundListener listener;

    public boolean checkForeground() {
        return false;
    }

    public void onForegroundChanged(boolean foreground) {
    }

    public final void register(Context context) {
        // Callbacks are registered only when the context is the Application itself; any other
        // Context, such as an Activity, is ignored without error.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Sends the initial state to onForegroundChanged even when it is unchanged, but does not
     * notify the listener.
     */
    public final void checkInitialState() {
        this.listening = true;
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        boolean foreground = processInfo.importance == 100 || this.checkForeground();
        this.foreground = foreground;
        this.onForegroundChanged(foreground);
    }

    public final void unregister() {
        this.listening = false;
        this.listener = null;
    }

    public final void setListener(ForegroundListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // A started activity always means foreground, so no importance lookup is needed. The flag
        // updates even while not listening, so later changes are compared against the current
        // state.
        if (!this.foreground) {
            this.foreground = true;
            if (this.listening) {
                this.onForegroundChanged(true);
                ForegroundListener listener = this.listener;
                if (listener != null) {
                    listener.onForegroundStateChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Stopping one activity can leave another one visible, so importance is queried again
        // rather than assuming the app went to the background.
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        boolean bl = processInfo.importance == 100 || this.checkForeground();
        if (this.foreground != bl) {
            this.foreground = bl;
            if (this.listening) {
                this.onForegroundChanged(bl);
                ForegroundListener listener = this.listener;
                if (listener != null) {
                    listener.onForegroundStateChanged(bl);
                }
            }
        }
    }
}
