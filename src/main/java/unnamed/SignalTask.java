/*
 * Collects device signals into a shared SignalBuilder by calling a reflected static method, in one
 * of two modes fixed by which constructor is used. View mode passes the view, the activity and an
 * experiment flag, then copies two Longs, plus a String when the flag is true. Context mode passes
 * a context and copies two Longs from a list cached in result. Both modes write under a lock on
 * the builder, so its fields change together.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class SignalTask extends SignalCollectorTask {
    public final Object target;
    public Object result;
    public final int mode;

    /**
     * Context mode sets mode 1 and starts with result null, so the first execute fills it in.
     */
    public SignalTask(SignalSource source, SignalBuilder signals, int i, Context context) {
        super(source, "", "", signals, i, 31);
        this.mode = 1;
        this.result = null;
        this.target = context;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        int i = this.mode;
        SignalBuilder signals = this.signals;
        switch (i) {
            case 0:
                View view = (View) this.target;
                if (view != null) {
                    Boolean flag = (Boolean) zzba.zzc().b(ExperimentFlags.EXTRA_SIGNAL_FLAG);
                    // The flag is read once and used both as a call argument and to decide whether
                    // values[2] is read, which keeps the two consistent; unboxing throws if the
                    // lookup returns null.
                    boolean includeText = flag;
                    Method method = this.method;
                    Object[] objArr = {view, (Activity) this.result, flag};
                    Object[] values = (Object[]) method.invoke(null, objArr);
                    synchronized (signals) {
                        signals.setViewFirst((Long) values[0]);
                        signals.setViewSecond((Long) values[1]);
                        if (includeText) {
                            signals.setViewText((String) values[2]);
                        }
                    }
                    return;
                }
                return;
            default:
                // Both values are first set to -1, so they stay -1 when the call returns no list
                // or a list whose size is not 2.
                signals.setLeadingValue(-1L);
                signals.setTrailingValue(-1L);
                Context context = (Context) this.target;
                if (context == null) {
                    // Falls back to the held application context when no context was given.
                    context = AppContextHolder.context;
                }
                // The list is fetched once and kept in result, so later runs reuse it without
                // calling the method again; a null return is retried on the next run.
                if (((List) this.result) == null) {
                    this.result = (List) this.method.invoke(null, new Object[]{context});
                }
                List list = (List) this.result;
                if (list != null && list.size() == 2) {
                    synchronized (signals) {
                        signals.setLeadingValue((Long) ((List) this.result).get(0));
                        signals.setTrailingValue((Long) ((List) this.result).get(1));
                    }
                    return;
                }
                return;
        }
    }

    /**
     * View mode keeps the activity in result and passes it as the second argument of the reflected
     * call.
     */
    public SignalTask(SignalSource source, SignalBuilder signals, int i, View view, Activity activity) {
        super(source, "", "", signals, i, 62);
        this.mode = 0;
        this.target = view;
        this.result = activity;
    }
}
