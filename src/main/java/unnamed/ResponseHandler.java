/*
 * Multi-purpose handler whose untyped host and handle fields, and whose pending flag, are read
 * differently by each method group: entry lookup, text selection, a listener queue, ad load
 * callbacks, service disconnect and error reporting. The constructor mode decides what host and
 * handle hold. Each method casts them to the types it expects, so a method called on an instance
 * set up for another role fails with a ClassCastException or a null lock.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzb;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class ResponseHandler implements AdEventListener {
    public boolean pending;
    public Object host;
    public Object handle;

    /**
     * Mode 6 gives handle a fresh lock object, which enqueue and drainQueue synchronize on. Any
     * other mode stores zzb.zzb in host.
     */
    public ResponseHandler(int mode) {
        switch (mode) {
            case 6:
                handle = new Object();
                break;
            default:
                host = zzb.zzb;
                break;
        }
    }

    /**
     * Mode 3 stores the executor in host and submits a ContextTask carrying this and the context.
     * Other modes give host a fresh lock object, which disconnect synchronizes on.
     */
    public ResponseHandler(Context context, int mode) {
        switch (mode) {
            case 3:
                Executor result = zzb.zzb;
                host = result;
                result.execute(new ContextTask(9, this, context));
                break;
            default:
                host = new Object();
                break;
        }
    }

    public ResponseHandler() {}

    /**
     * Linear scan for the first entry whose id matches the timestamp through sameId. Returns that
     * entry's enabled flag, or false when no entry matches.
     */
    public boolean isEnabledFor(long timestamp) {
        List<TrackedEntry> entries = (List)((EntryBatch)host).entries;
        int count = entries.size();
        Object iter = null;
        int cntr = 0;
        while (cntr < count) {
            Object tref = entries.get(cntr);
            if (ResourceList.sameId(((TrackedEntry)tref).id, timestamp)) {
                iter = tref;
                break;
            }
            cntr++;
        }
        TrackedEntry t = (TrackedEntry)iter;
        return t != null ? t.enabled : false;
    }

    public void commit() {
        // Applies the stored span only while pending is still true; moveCursor clears the flag
        // once the selection drifts from that span.
        if (pending) { SelectionController.applySelection((SelectionController)host, (TextSpan)handle); }
    }

    public long moveCursor(EditValue value, long position, boolean cursor, SelectionMode adjustment) {
        long ret = SelectionController.updateSelection((SelectionController)host, value, position, cursor, false, adjustment, false, null);
        // If the updated selection differs from the stored span, a later commit does nothing.
        if (TextSpan.isSame(ret, (TextSpan)handle) == false) {
            pending = false;
        }
        ((SelectionController)host).setHandleKind(TextSpan.isCollapsed(ret) ? HandleKind.Cursor : HandleKind.Selection);

        return ret;
    }

    public void enqueue(PendingListener event) {
        // The deque is created lazily under the handle lock, so handle must already be non-null.
        synchronized (handle) {
            if (((ArrayDeque)host) == null) {
                host = new ArrayDeque();
            }
            ((ArrayDeque)host).add(event);
        }
    }

    @Override
    public void onSuccess(Object val) {
        LoadTracker taskHandler = (LoadTracker)host;
        taskHandler.zzd(true);
        RenderedAd renderer = (RenderedAd) handle;
        renderer.report(taskHandler);
        if (pending) { renderer.finish(); }
    }

    public void disconnect() {
        synchronized (host) {
            ServiceClient con = (AdServiceClient) handle;
            // Clearing handle after disconnecting makes repeated calls do nothing. The host lock
            // keeps two callers from disconnecting the same client.
            if (con != null) {
                con.disconnect();
                handle = null;
                Binder.flushPendingCommands();
            }
        }
    }

    public synchronized void onError(int errorCode) {
        // Only the first error per instance is reported. pending is set inside the synchronized
        // method, so concurrent callers cannot both pass.
        if (pending) { return; }
        pending = true;
        zze error = new zze(errorCode, ErrorMessages.describe(errorCode, ((RequestInfo)handle).details), "undefined", null, null);
        postEvent(error);
    }

    /**
     * pending marks a drain in progress, so a second caller returns at once. Each listener runs
     * outside the lock, letting listeners enqueue more events; those are picked up by the same
     * loop. pending is reset under the same lock as the empty poll, so a later enqueue is drained
     * by the next call.
     */
    public void drainQueue(TaskResult event) {
        synchronized (handle) {
            if (((ArrayDeque)host) == null) {
                return;
            }
            if (pending) {
                return;
            }
            pending = true;
        }

        while (true) {
            PendingListener handler = null;
            synchronized (handle) {
                handler = (PendingListener)((ArrayDeque)host).poll();
                if (handler == null) {
                    pending = false;
                    return;
                }
            }
            handler.onComplete(event);
        }
    }

    public synchronized void postEvent(zze event) {
        // Level 3 is used when the experiment flag is true, otherwise level 1.
        int level = ((true == ((Boolean)zzba.zzc().b(ExperimentFlags.errorEventFlag)).booleanValue()) ? 3 : 1);
        ((EventSink)host).post(new AdErrorEvent(level, event));
    }

    @Override
    public void onFailure(Throwable err) {
        LoadTracker taskHandler = (LoadTracker)host;
        // Nothing is reported when taskHandler.zzb() returns false.
        if (taskHandler.zzb() == false) { return; }
        RenderedAd renderer = (RenderedAd) handle;
        taskHandler.setError(err);
        taskHandler.zzd(false);
        renderer.report(taskHandler);
        if (pending) { renderer.finish(); }
        return;
    }
}
