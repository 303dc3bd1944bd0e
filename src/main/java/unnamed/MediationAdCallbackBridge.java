/*
 * Multiplexes many unrelated callback roles onto one class: each instance holds a fixed kind code
 * and one untyped delegate, and every method casts that delegate to the type its role needs, so
 * calling a method meant for another role throws ClassCastException. The roles include forwarding
 * mediation adapter events to a remote listener, serializing ad events to JSON for a ping sink,
 * collecting signals through a shared collector future with timeouts, menu and panel callbacks,
 * popup positioning, and provider-graph wiring. A shared signal instance is created lazily under
 * instanceLock, and initialize must run before the signal getters, which otherwise throw
 * NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MediationAdCallbackBridge implements MenuCallback, ResultCallback, MenuLifecycleListener, AdSignalProvider, AdEventListener, MediationBannerAdCallback, MediationInterstitialAdCallback, MediationNativeAdCallback, MediationAppOpenAdCallback, SignalCallback, PingTarget, AdLoadListener, AdStateListener, AdMetadataSource {
    /**
     * Fixed at construction; only the switches in onSuccess, onFailure, zza_4 and the single-int
     * constructor read it, so elsewhere the delegate's runtime type alone decides behavior.
     */
    public final int kind;
    /**
     * Role-specific target, reassigned after construction only by setValue and by the failure path
     * in attachNetworkCallback; every reader casts it without checking, so its type must match the
     * role the instance was built for.
     */
    public Object delegate;
    /**
     * Read and written only inside getInstance while holding instanceLock, so concurrent first
     * calls create a single instance.
     */
    public static MediationAdCallbackBridge instance;
    public static final Object instanceLock;

    // Bits in defaultMask select the default value for each omitted argument.
    public static void enqueueEntry(MediationAdCallbackBridge bridge,
                           String text,
                           String title,
                           EntryAction action,
                           EntryPriority priority,
                           int defaultMask) {
        // Bit 1 is never tested, so text is always taken as passed. Example: defaultMask 0x18
        // keeps title and action, replaces priority with the NORMAL level, and picks
        // EntryColor.Default.
        if ((defaultMask & 2) != 0) {
            title = null;
        }
        if ((defaultMask & 4) != 0) {
            action = null;
        }
        if ((defaultMask & 8) != 0) {
            priority = Priorities.of(PriorityLevel.NORMAL);
        }
        // The color has no explicit argument: bit 0x10 gives Default and a clear bit gives Red, so
        // callers wanting Default must set the bit.
        EntryColor colorLabel = (defaultMask & 0x10) != 0 ? EntryColor.Default : EntryColor.Red;
        // Fails fast with NullPointerException when a null priority is passed without bit 8 set,
        // before anything is added.
        priority.getClass();

        // Requires a bridge from the single-int constructor with a kind other than 14 or 19; those
        // kinds hold a CopyOnWriteArrayList or an immutable list, and this cast or the add would
        // throw. Entries keep call order.
        ArrayList entries = (ArrayList) bridge.delegate;
        entries.add(new Entry(text, title, action, priority, colorLabel));
    }

    /**
     * Returns a bridge whose delegate starts null, so getNetworkTransport reports -1 until the
     * registered callback supplies capabilities; without a ConnectivityManager nothing is
     * registered and the bridge stays that way.
     */
    public static MediationAdCallbackBridge attachNetworkCallback(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        MediationAdCallbackBridge bridge = new MediationAdCallbackBridge(0, false);
        if (connectivityManager != null) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackAdapter(2, bridge));
            } catch (RuntimeException exception) {
                // Takes the same class-wide lock as getNetworkTransport so clearing the delegate
                // after a failed registration cannot interleave with a read of it.
                synchronized (MediationAdCallbackBridge.class) {
                    bridge.delegate = null;
                }
            }
        }
        return bridge;
    }

    /**
     * Shares the ListenerHolder delegate with setMetadataListener; each setter replaces only its
     * own field.
     */
    public void setCallback(AdCallback callback) {
        ((ListenerHolder) this.delegate).callback = callback;
    }

    static {
        instanceLock = new Object();
    }

    /**
     * The executor and options are used only on the first call; later calls return the existing
     * instance and ignore their arguments.
     */
    public static MediationAdCallbackBridge getInstance(Context context, BackgroundExecutor qmlContext, SignalOptions connectionManager) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new MediationAdCallbackBridge(context, qmlContext, connectionManager);
            }
            return instance;
        }
    }

    public MediationAdCallbackBridge(Context context, ExecutorService qmlContext, SignalOptions connectionManager) {
        this.kind = 1;
        // Rejects a null context or executor with NullPointerException before any signal component
        // is built.
        context.getClass();
        qmlContext.getClass();

        SignalComponent component = new SignalComponent(context, qmlContext, connectionManager);
        // The delegate becomes the SignalHolder that the signal getters, replaceItems, the touch
        // methods and initialize all read.
        SignalHolder holder = (SignalHolder) component.holderProvider.zzb();
        this.delegate = holder;
    }

    public long getNetworkTransport() {
        // Reads under the class lock that attachNetworkCallback uses when it clears the delegate.
        synchronized (MediationAdCallbackBridge.class) {
            NetworkCapabilities caps = (NetworkCapabilities) this.delegate;
            if (caps != null) {
                // Checks in priority order using Android's transport constants: VPN (4) gives 2,
                // Wi-Fi (1) gives 1, cellular (0) gives 0; a network with both VPN and Wi-Fi
                // reports 2, and any other transport or null capabilities gives -1.
                if (caps.hasTransport(4)) {
                    return 2;
                } else if (((NetworkCapabilities) this.delegate).hasTransport(1)) {
                    return 1;
                } else if (((NetworkCapabilities) this.delegate).hasTransport(0)) {
                    return 0;
                }
            }
            return -1;
        }
    }

    public String getSignals(Context context) {
        long trackingStartTime;
        boolean useAdditionalSignal;
        SignalHolder holder = (SignalHolder) this.delegate;
        PingService pingService = holder.pingService;
        EventTracker eventTracker = holder.tracker;
        trackingStartTime = holder.startTime;
        useAdditionalSignal = holder.extendedEnabled;
        // Extended mode applies only inside the window after startTime. Example: startTime 1000,
        // window 5000, now 4000 gives elapsed 3000, which is within the window, so the extended
        // timeout and the cached fallback are used.
        boolean fetchFullSignals = (useAdditionalSignal && System.currentTimeMillis() - trackingStartTime <= holder.extendedWindowMs) ? true : false;
        // Event kind 3 separates this path from the activity (4) and view (5) variants so their
        // outcomes are tracked apart.
        TrackedEvent trackerEventHandle = eventTracker.start(3);
        try {
            trackerEventHandle.begin();
            SignalCollector collector = holder.collector;
            SignalFuture eventHandle;
            // Reads the combined future under the collector lock that initialize holds while
            // building it, so this waits for an initialization in progress rather than seeing a
            // half-built state.
            synchronized (collector) {
                eventHandle = collector.combined;
                if (eventHandle == null) {
                    // A null combined future means initialize has not run; the
                    // NullPointerException thrown here is marked as a failure by the catch-all
                    // below and propagates to the caller.
                    throw null;
                }
            }
            // Blocks the calling thread up to this many milliseconds for the combined signals,
            // then applies SignalTask to produce the string.
            long timeoutMs = fetchFullSignals ? holder.extendedTimeoutMs : holder.timeoutMs;
            return (String) FutureUtils.transform(eventHandle,
                    new SignalTask(10, holder, context),
                    DirectExecutor.INSTANCE).get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException timeoutException) {
            // In extended mode a timeout falls back to signals cached for the tracking start time,
            // without recording the timeout event.
            if (fetchFullSignals) {
                return ((CachedSignals) holder.cachedSignalsProvider.zzb()).forTime(trackingStartTime);
            }
            eventTracker.record(56);
            // Outside extended mode a timeout records event 56 and returns the string "17" instead
            // of signals.
            return Integer.toString(17);
        } catch (ExecutionException executionException) {
            // Reports the underlying cause when present, so the failure is tracked under the
            // task's own exception, and returns the string "3".
            Throwable cause = executionException.getCause();
            trackerEventHandle.fail(cause != null ? cause : executionException);
            return Integer.toString(3);
        } catch (InterruptedException interruptedException) {
            // Restores the interrupt flag cleared by get, then falls through to the empty-string
            // return after the finally block.
            Thread.currentThread().interrupt();
            trackerEventHandle.fail(interruptedException);
        } catch (Throwable throwable) {
            trackerEventHandle.fail(throwable);
            throw throwable;
        } finally {
            // Runs on every outcome, including rethrown errors, so each started tracker event is
            // ended and the ping service is notified once per call.
            trackerEventHandle.end();
            pingService.zzb();
        }
        return "";
    }

    public void reportNativeObjectNotCreated(long nativeAdId) {
        NativeEvent event = new NativeEvent("creation");
        event.id = nativeAdId;
        event.name = "nativeObjectNotCreated";
        dispatchEvent(event);
    }

    /**
     * Same flow as getSignals but with event kind 4, the normal timeout only, and no cached
     * fallback; the activity and view are passed to the signal task.
     */
    public String getSignalsWithActivity(Context context, View view, Activity activity) {
        SignalHolder holder = (SignalHolder) this.delegate;
        PingService pingService = holder.pingService;
        EventTracker eventTracker = holder.tracker;
        TrackedEvent trackerEventHandle = eventTracker.start(4);
        try {
            trackerEventHandle.begin();
            SignalCollector collector = holder.collector;
            SignalFuture eventHandle;
            synchronized (collector) {
                eventHandle = collector.combined;
                if (eventHandle == null) {
                    throw null;
                }
            }
            long timeoutMs = holder.timeoutMs;
            return (String) FutureUtils.transform(eventHandle,
                    new ViewSignalTask(holder, context, view, activity, 4),
                    DirectExecutor.INSTANCE).get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException timeoutException) {
            // Timeout code 57 distinguishes this variant from getSignals (56) and
            // getSignalsWithView (58); the returned string is the same "17".
            eventTracker.record(57);
            return Integer.toString(17);
        } catch (ExecutionException executionException) {
            Throwable cause = executionException.getCause();
            trackerEventHandle.fail(cause != null ? cause : executionException);
            return Integer.toString(3);
        } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
            trackerEventHandle.fail(interruptedException);
        } catch (Throwable throwable) {
            trackerEventHandle.fail(throwable);
            throw throwable;
        } finally {
            trackerEventHandle.end();
            pingService.zzb();
        }
        return "";
    }

    public void reportInterstitialNativeUnavailable(long nativeAdId) {
        NativeEvent event = new NativeEvent("interstitial");
        event.id = nativeAdId;
        event.name = "onNativeAdObjectNotAvailable";
        dispatchEvent(event);
    }

    /**
     * Same flow as getSignalsWithActivity with event kind 5, passing a view tag and view to the
     * task and recording 58 on timeout.
     */
    public String getSignalsWithView(Context context, String viewTag, View view) {
        SignalHolder holder = (SignalHolder) this.delegate;
        PingService pingService = holder.pingService;
        EventTracker eventTracker = holder.tracker;
        TrackedEvent trackerEventHandle = eventTracker.start(5);
        try {
            trackerEventHandle.begin();
            SignalCollector collector = holder.collector;
            SignalFuture eventHandle;
            synchronized (collector) {
                eventHandle = collector.combined;
                if (eventHandle == null) {
                    throw null;
                }
            }
            long timeoutMs = holder.timeoutMs;
            return (String) FutureUtils.transform(eventHandle,
                    new ViewSignalTask(holder, context, viewTag, view, 5),
                    DirectExecutor.INSTANCE).get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException timeoutException) {
            eventTracker.record(58);
            return Integer.toString(17);
        } catch (ExecutionException executionException) {
            Throwable cause = executionException.getCause();
            trackerEventHandle.fail(cause != null ? cause : executionException);
            return Integer.toString(3);
        } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
            trackerEventHandle.fail(interruptedException);
        } catch (Throwable throwable) {
            trackerEventHandle.fail(throwable);
            throw throwable;
        } finally {
            trackerEventHandle.end();
            pingService.zzb();
        }
        return "";
    }

    public void reportInterstitialLoaded(long nativeAdId) {
        NativeEvent event = new NativeEvent("interstitial");
        event.id = nativeAdId;
        event.name = "onAdLoaded";
        dispatchEvent(event);
    }

    public void reportInterstitialLoadFailed(int errorCode, long nativeAdId) {
        NativeEvent event = new NativeEvent("interstitial");
        event.id = nativeAdId;
        event.name = "onAdFailedToLoad";
        event.code = errorCode;
        dispatchEvent(event);
    }

    public void replaceItems(List items) {
        // Swaps the whole list under the store's lock so readers synchronizing on the store never
        // see a half-replaced list; a null argument makes addAll throw after clear, leaving the
        // list empty.
        SignalStore store = ((SignalHolder) this.delegate).storeHolder.store;
        synchronized (store) {
            ArrayList storedItems = store.items;
            storedItems.clear();
            storedItems.addAll(items);
        }
    }

    public void reportInterstitialOpened(long nativeAdId) {
        NativeEvent event = new NativeEvent("interstitial");
        event.id = nativeAdId;
        event.name = "onAdOpened";
        dispatchEvent(event);
    }

    public void handleTouchEvent(MotionEvent event) {
        TouchTracker tracker = ((SignalHolder) this.delegate).touchTracker;
        // With no touch state installed the event is dropped and event 54 recorded rather than
        // throwing.
        TouchState touchState = (TouchState) tracker.stateRef.get();
        if (touchState == null) {
            tracker.eventTracker.record(54);
            return;
        }
        touchState.onTouch(event);
    }

    public int getTouchState() {
        TouchState touchState = (TouchState) ((SignalHolder) this.delegate).touchTracker.stateRef.get();
        if (touchState == null) {
            // Reports 1 when no touch state is installed; otherwise the state supplies the value.
            return 1;
        }
        return touchState.zzg();
    }

    public void reportInterstitialClicked(long nativeAdId) {
        NativeEvent event = new NativeEvent("interstitial");
        event.id = nativeAdId;
        event.name = "onAdClicked";
        // Sends straight to the sink, so unlike the events routed through dispatchEvent this one
        // is not written to the debug log.
        String payload = event.toJson();
        PingSink sink = (PingSink) this.delegate;
        sink.send(payload);
    }

    public void reportInterstitialClosed(long nativeAdId) {
        NativeEvent event = new NativeEvent("interstitial");
        event.id = nativeAdId;
        event.name = "onAdClosed";
        dispatchEvent(event);
    }

    public void reportRewardedNativeUnavailable(long nativeAdId) {
        NativeEvent event = new NativeEvent("rewarded");
        event.id = nativeAdId;
        event.name = "onNativeAdObjectNotAvailable";
        dispatchEvent(event);
    }

    public void reportRewardedShowFailed(int errorCode, long nativeAdId) {
        NativeEvent event = new NativeEvent("rewarded");
        event.id = nativeAdId;
        event.name = "onRewardedAdFailedToShow";
        event.code = errorCode;
        dispatchEvent(event);
    }


    /**
     * Every report method except reportInterstitialClicked funnels through here; the event is
     * serialized to JSON, logged, then handed to the PingSink delegate.
     */
    public void dispatchEvent(NativeEvent event) {
        String payload = event.toJson();
        zzo.zzh("Dispatching AFMA event on publisher webview: ".concat(payload));
        PingSink sink = (PingSink) this.delegate;
        sink.send(payload);
    }

    // Sizes and offsets are packed as two 32-bit ints: x in the high half, y in the low half.
    @Override
    public long calculatePosition(AnchorBounds anchorBounds, long windowSize, Direction direction, long contentSize) {
        // Unpacks the current offset: the signed cast of the high half gives x and the cast of the
        // masked low half gives y. Example: packed 0x0000000A_FFFFFFFB yields x 10 and y -5.
        long offset = ((PackedOffset) ((OffsetSource) this.delegate).current()).packed;
        // Only the horizontal axis depends on layout direction; the vertical call always passes
        // true.
        int x = PopupMath.alignAxis(anchorBounds.left + (int) (offset >> 32), (int) (contentSize >> 32),
                (int) (windowSize >> 32), direction == Direction.Ltr);
        int y = PopupMath.alignAxis(anchorBounds.top + (int) (offset & 0xFFFFFFFFL), (int) (contentSize & 0xFFFFFFFFL),
                (int) (windowSize & 0xFFFFFFFFL), true);
        // Masking y to its low 32 bits keeps a negative y from sign-extending over x. Example: x
        // 3, y -1 packs to 0x00000003_FFFFFFFF.
        return (y & 0xFFFFFFFFL) | ((long) x << 32);
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean resetStack) {
        WindowDelegate impl = (WindowDelegate) this.delegate;
        MenuModel rootMenu = menu.getRootMenu();
        // A submenu is closed through its root menu's panel, because panels are keyed by the root
        // menu.
        boolean isSubMenu = rootMenu != menu;
        MenuModel actualMenu = isSubMenu ? rootMenu : menu;

        PanelState[] panels = impl.panels;
        // A null panel array counts as empty, so nothing is closed.
        int panelCount = panels != null ? panels.length : 0;
        PanelState targetPanel = null;
        for (int i = 0; i < panelCount; i++) {
            PanelState panel = panels[i];
            if (panel != null && panel.menu == actualMenu) {
                targetPanel = panel;
                break;
            }
        }

        if (targetPanel != null) {
            if (isSubMenu) {
                // Submenu closes notify the panel listener with the root menu first and then
                // always close with stack reset, ignoring resetStack.
                impl.notifyPanelClosed(targetPanel.featureId, targetPanel, rootMenu);
                impl.closePanel(targetPanel, true);
            } else {
                impl.closePanel(targetPanel, resetStack);
            }
        }
    }

    @Override
    public ListenableFuture submitRequest(SignalRequest request) {
        ServiceClient client = (ServiceClient) this.delegate;
        SessionProvider connection = (SessionProvider) client.sessionProvider;
        RemoteSession remoteSession = (RemoteSession) connection.zzb();
        // Binder.getCallingUid gives the IPC caller's uid only on the binder thread handling the
        // transaction, so this must run before any thread switch.
        int callingUid = Binder.getCallingUid();
        return remoteSession.submit(request, callingUid);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ActionMenuView menuView = (ActionMenuView) this.delegate;
        MenuItemClickListener callback = menuView.T;
        if (callback != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarListener) callback).toolbar;
            // Providers are asked in list order and the first that handles the item wins;
            // iteration over the CopyOnWriteArrayList uses a snapshot, so providers added or
            // removed meanwhile do not disturb it.
            for (MenuProviderEntry listener : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.d0.w) {
                if (listener.provider.handleSelection(item)) {
                    return true;
                }
            }
        }
        // Also returned when the menu view has no click callback.
        return false;
    }

    @Override
    public void onSuccess(Object sessionResult) {
        switch (this.kind) {
            // Wraps the result in a kind-23 bridge whose delegate is the zzbc, the shape onResult
            // expects, and delivers it while holding the sink's lock.
            case 17: {
                ResultSink holder = (SignalResultSink) this.delegate;
                zzbc supportClient = (zzbc) sessionResult;
                synchronized (holder) {
                    holder.deliver(new MediationAdCallbackBridge(23, supportClient));
                }
                return;
            }
            default: {
                // Any other kind treats the result as the offline ping database; exceptions from
                // the task are logged and swallowed so the future chain is not failed.
                SQLiteDatabase database = (SQLiteDatabase) sessionResult;
                try {
                    PingDatabaseTask buffer = (PingDatabaseTask) this.delegate;
                    buffer.zza_3(database);
                } catch (Exception exception) {
                    String message = String.valueOf(exception.getMessage());
                    zzo.zzf("Error executing function on offline buffered ping database: ".concat(message));
                }
                return;
            }
        }
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        CascadingMenu dispatcher = (CascadingMenu) this.delegate;
        // Cancels only runnables posted with this menu as token, which is how onItemHoverEnter
        // schedules its delayed hover action.
        dispatcher.handler.removeCallbacksAndMessages(menu);
    }

    public MediationAdCallbackBridge(int kind, Object delegate, Object token) {
        this.kind = kind;
        this.delegate = token;
    }

    public IntSetting build() {
        // Wraps the Integer stored by setValue; the delegate must be an Integer at this point.
        return new IntSetting((Integer) this.delegate);
    }

    public ArrayList prefetchItems(int requestId) {
        ArrayList localResults = new ArrayList();
        PrefetchState registry = (PrefetchState) this.delegate;
        ReadObserver span;
        // Switches into the current snapshot frame so the layout read below is made inside it, and
        // restores the previous frame and read observer in finally even if scheduling throws.
        SnapshotFrame snapshot = SnapshotScope.current();
        if (snapshot != null) {
            span = snapshot.readObserver();
        } else {
            span = null;
        }
        SnapshotFrame previous = SnapshotScope.enter(snapshot);
        try {
            LayoutSnapshot select;
            // An explicit override takes precedence over the layout value; a null result schedules
            // nothing and returns an empty list.
            if (registry.hasOverride) {
                select = registry.override;
            } else {
                select = (LayoutSnapshot) registry.layoutInfo.getValue();
            }
            if (select != null) {
                // One counter starting at 1 is shared by every callback created for this request
                // rather than one per item.
                MutableCounter deps = new MutableCounter();
                deps.value = 1;
                List pending = (List) select.lines.itemsAt(requestId);
                int count = pending.size();
                for (int i = 0; i < count; i++) {
                    IndexedItem request = (IndexedItem) pending.get(i);
                    Prefetcher factory = registry.prefetcher;
                    int id = ((Number) request.index).intValue();
                    long startPosition = ((PackedConstraints) request.constraints).value;
                    PrefetchCallback schedule = new PrefetchCallback(null, deps, pending, requestId, select);
                    // Results are added in the order the items appear at requestId, so callers can
                    // match handles to items by position.
                    localResults.add(factory.schedule(id, startPosition, false, schedule));
                }
            }
        } finally {
            SnapshotScope.restore(snapshot, previous, span);
        }
        return localResults;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        ActionMenuView menuView = (ActionMenuView) this.delegate;
        ActionMenuHost subMenu = menuView.O;
        // Forwarding is skipped when no host is attached.
        if (subMenu != null) {
            subMenu.onMenuModeChange(menu);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 17: {
                ResultSink holder = (SignalResultSink) this.delegate;
                String message = throwable.getMessage();
                synchronized (holder) {
                    holder.deliver(new ErrorResult(message, false));
                }
                return;
            }
            default: {
                String message = String.valueOf(throwable.getMessage());
                zzo.zzf("Failed to get offline buffered ping database: ".concat(message));
                return;
            }
        }
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingMenu dispatcher = (CascadingMenu) this.delegate;
        Handler handler = dispatcher.handler;
        // A null token clears every pending callback on this handler, so entering any item cancels
        // hover actions scheduled for all menus.
        handler.removeCallbacksAndMessages(null);

        ArrayList pending = dispatcher.menuInfos;
        int index = -1;
        for (int i = 0, size = pending.size(); i < size; i++) {
            // Matches by identity; hovering in a menu not in the list returns without scheduling
            // anything.
            if (menu == ((MenuInfo) pending.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }

        MenuInfo next;
        // The target is the menu after the hovered one, or null when it is last. Example: with
        // menus A, B, C, hovering in B targets C and hovering in C targets null.
        int nextIndex = index + 1;
        if (nextIndex < pending.size()) {
            next = (MenuInfo) pending.get(nextIndex);
        } else {
            next = null;
        }

        long delay = (long) 200;
        // Posted with the menu as token so onItemHoverExit for that menu cancels it before the 200
        // ms delay elapses.
        handler.postAtTime(new HoverRunnable(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + delay);
    }

    /**
     * Both completion methods forward to the Completer delegate; which of them wins a race is
     * decided by the Completer.
     */
    public void complete(Object value) {
        ((Completer) this.delegate).setResult(value);
    }

    public void completeExceptionally(Exception exception) {
        ((Completer) this.delegate).setException(exception);
    }

    public void setValue(Integer value) {
        this.delegate = value;
    }

    @Override
    public void onAdClosed() {
        // Each adapter callback checks that it runs on the main thread, logs, then forwards to the
        // listener delegate; a RemoteException from the listener is logged and not rethrown, so
        // adapter code never sees it.
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        zzo.zzd("Adapter called onAdClosed.");
        try {
            ((MediationAdapterListener) this.delegate).zzf();
        } catch (RemoteException exception) {
            zzo.zzl("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public void onAdFailedToShow(AdError error) {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        zzo.zzd("Adapter called onAdFailedToShow.");
        // Code, message and domain are logged separately before the error is converted with zza
        // for the remote listener.
        int code = error.getCode();
        String message = error.getMessage();
        String domain = error.getDomain();
        zzo.zzi("Mediation ad failed to show: Error Code = " + code + ". Error Message = " + message
                + " Error Domain = " + domain);
        try {
            ((MediationAdapterListener) this.delegate).onAdFailedToShowError(error.zza());
        } catch (RemoteException exception) {
            zzo.zzl("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public void onAdLeftApplication() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        zzo.zzd("Adapter called onAdLeftApplication.");
        try {
            ((MediationAdapterListener) this.delegate).zzh();
        } catch (RemoteException exception) {
            zzo.zzl("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public void onAdOpened() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        zzo.zzd("Adapter called onAdOpened.");
        try {
            ((MediationAdapterListener) this.delegate).zzi();
        } catch (RemoteException exception) {
            zzo.zzl("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public void onVideoComplete() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        zzo.zzd("Adapter called onVideoComplete.");
        try {
            ((MediationAdapterListener) this.delegate).onVideoEnd();
        } catch (RemoteException exception) {
            zzo.zzl("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public void onVideoMute() {}

    @Override
    public void onVideoPause() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        zzo.zzd("Adapter called onVideoPause.");
        try {
            ((MediationAdapterListener) this.delegate).zzq();
        } catch (RemoteException exception) {
            zzo.zzl("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public void onVideoPlay() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        zzo.zzd("Adapter called onVideoPlay.");
        try {
            ((MediationAdapterListener) this.delegate).zzu();
        } catch (RemoteException exception) {
            zzo.zzl("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public void onVideoUnmute() {}

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        WindowDelegate impl = (WindowDelegate) this.delegate;
        // Only the root menu triggers the window callback, and only while an action bar is present
        // and the delegate is not destroyed; submenus fall through.
        if (menu == menu.getRootMenu() && impl.hasActionBar) {
            Window.Callback windowCallback = impl.window.getCallback();
            if (windowCallback != null && !impl.destroyed) {
                windowCallback.onMenuOpened(108, menu);
            }
        }
        // Returned in every case, including when no window callback was invoked.
        return true;
    }

    @Override
    public void attachAd(AdInstance internalAd) {
        AdSlot adHandler = (AdSlot) this.delegate;
        LoadedAd ad = (LoadedAd) internalAd;
        // Setting the ad and calling onAttached share the slot lock that zza_4 uses to clear it,
        // so an attach and a clear cannot interleave.
        synchronized (adHandler) {
            adHandler.loadedAd = ad;
            ad.onAttached();
        }
    }

    @Override
    public void reportAdClicked() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        zzo.zzd("Adapter called reportAdClicked.");
        try {
            ((MediationAdapterListener) this.delegate).zze();
        } catch (RemoteException exception) {
            zzo.zzl("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public void reportAdImpression() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        zzo.zzd("Adapter called reportAdImpression.");
        try {
            ((MediationAdapterListener) this.delegate).zzk();
        } catch (RemoteException exception) {
            zzo.zzl("#007 Could not call remote method.", exception);
        }
    }

    @Override
    public void onStateChanged(boolean enabled, Context context, StateInfo state) {}

    /**
     * Only wires providers together and keeps the last one as the delegate; the factories receive
     * providers, not resolved values.
     */
    public MediationAdCallbackBridge(AppComponent appComponent, Context context, String advertisingId) {
        this.kind = 21;
        ValueProvider uniqueToken = ValueProvider.of(context);
        ValueProvider adId = ValueProvider.of(advertisingId);

        Provider authEndpoint = appComponent.endpointProvider;
        Provider asset = appComponent.assetProvider;
        DeviceProfileFactory deviceProfileProvider = new DeviceProfileFactory(uniqueToken, authEndpoint, asset, 0);
        Provider clientToken = Provider.memoize(new TokenFactory(authEndpoint, 13));
        Provider lifecycle = appComponent.lifecycleProvider;
        ValueProvider analytics = appComponent.analytics;
        Coordinator coordinator = appComponent.coordinator;
        Provider identifierCache = Provider.memoize(
                new IdentifierCacheFactory(uniqueToken, lifecycle, analytics, deviceProfileProvider, clientToken, coordinator));
        Provider requestConfig = appComponent.requestConfigProvider;
        Provider adRequirementsProvider = Provider.memoize(
                new AdRequirementsFactory(analytics, uniqueToken, adId, identifierCache, clientToken, coordinator, requestConfig));

        this.delegate = adRequirementsProvider;
    }

    public MediationAdCallbackBridge(ComponentSet adComponents, ServiceConfig config) {
        this.kind = 15;

        LazyProvider factory = LazyProvider.memoize(new ActionMenuHost(22,
                ((ConfigHolder) adComponents.config)));

        // A null config fails with NullPointerException after NullChecks reports it.
        if (config == null) {
            NullChecks.fail("instance cannot be null");
            throw null;
        }

        ConfigHolder configHolder = new ConfigHolder(config);
        ProviderHolder outerRequestConfig = new ProviderHolder();
        // The holder becomes the delegate and is handed to the event below while still empty; its
        // provider is filled only at the end, so anything resolving it during construction would
        // find no provider.
        this.delegate = outerRequestConfig;

        ConfigHolder rootConfig = (ConfigHolder) adComponents.config;
        LazyProvider validatorProvider = (LazyProvider) adComponents.validator;
        ExecutorHolder executorHolder = (ExecutorHolder) adComponents.executor;
        LazyProvider clockProvider = (LazyProvider) adComponents.clock;

        NativeEvent nativeEvent = new NativeEvent();
        nativeEvent.id = rootConfig;
        nativeEvent.name = factory;
        nativeEvent.code = validatorProvider;
        nativeEvent.payload = executorHolder;
        nativeEvent.holder = outerRequestConfig;
        nativeEvent.origin = clockProvider;

        EventRouter requestConfig = new EventRouter(18, factory, nativeEvent);
        LazyProvider scriptExecutorProvider = (LazyProvider) adComponents.scriptExecutor;
        LazyProvider clock2 = (LazyProvider) adComponents.secondaryClock;

        RequestFactory requestFactory = new RequestFactory(0);
        requestFactory.root = rootConfig;
        requestFactory.scriptExecutor = scriptExecutorProvider;
        requestFactory.factory = factory;
        requestFactory.clock = clockProvider;
        requestFactory.config = configHolder;
        requestFactory.router = requestConfig;
        requestFactory.secondaryClock = clock2;

        LazyProvider finalConfig = LazyProvider.memoize(requestFactory);

        // The holder may be filled only once; a second assignment is reported and ends in
        // NullPointerException.
        if ((LazyProvider) outerRequestConfig.provider != null) {
            InitChecks.alreadySet();
            throw null;
        }
        outerRequestConfig.provider = finalConfig;
    }

    public void reportNativeObjectCreated(long nativeAdId) {
        NativeEvent event = new NativeEvent("creation");
        event.id = nativeAdId;
        event.name = "nativeObjectCreated";
        dispatchEvent(event);
    }

    @Override
    public void zza_4() {
        // Kind 24 sends the initialize event; every other kind clears the loaded ad under the same
        // lock attachAd holds.
        switch (this.kind) {
            case 24:
                dispatchEvent(new NativeEvent("initialize"));
                return;
            default: {
                AdSlot adHandler = (AdSlot) this.delegate;
                synchronized (adHandler) {
                    adHandler.loadedAd = null;
                }
                return;
            }
        }
    }

    public MediationAdCallbackBridge(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14: {
                // Kind 14 gets a list safe to iterate while others modify it, kind 19 an immutable
                // empty list whose add throws, and other kinds a plain ArrayList, the only shape
                // enqueueEntry accepts.
                List items = new CopyOnWriteArrayList();
                this.delegate = items;
                break;
            }
            case 19: {
                List items = Collections.EMPTY_LIST;
                this.delegate = items;
                break;
            }
            default: {
                ArrayList items = new ArrayList();
                this.delegate = items;
                break;
            }
        }
    }

    public MediationAdCallbackBridge(int kind, boolean enabled) {
        // Leaves the delegate null until something assigns it.
        this.kind = kind;
    }

    @Override
    public SignalBundle zzb() {
        return (SignalBundle) this.delegate;
    }

    public MediationAdCallbackBridge(int kind, Object token) {
        this.kind = kind;
        this.delegate = token;
    }

    @Override
    public zzea zza() {
        AdManagerHolder appEventListener = (AdManagerHolder) this.delegate;
        zzea result = null;
        try {
            // Any Throwable from the ad manager is reported and turned into null, so callers must
            // handle a null result.
            result = appEventListener.adManager.zzB();
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
        return result;
    }

    @Override
    public void onResult(Object object) {
        ((SignalConsumer) object).zzd((zzbc) this.delegate);
    }

    public MediationAdCallbackBridge(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 8;
        // API 25 and above use the platform-backed content info; older versions use the fallback.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new ContentInfoPlatform(contentUri, description, linkUri);
        } else {
            this.delegate = new ContentInfoFallback(contentUri, description, linkUri, 4);
        }
    }

    public RequestConfig getRequestConfig() {
        // Resolves through the holder filled at the end of the ComponentSet constructor.
        return (RequestConfig) ((ProviderHolder) this.delegate).zzb_2();
    }

    public void initialize() {
        SignalCollector store = ((SignalHolder) this.delegate).collector;
        synchronized (store) {
            // Idempotent: once the combined future exists, later calls return at once and run no
            // source again.
            if (store.combined != null) {
                return;
            }

            Set sources = (Set) store.sourcesProvider.zzb();
            // Each source contributes one input, taken in the set's iteration order.
            List inputs = new ArrayList(sources.size());

            for (SignalSource source : (Set<SignalSource>) sources) {
                inputs.add(source.zza());
            }

            EventTracker sequencer = (EventTracker) store.trackerProvider.zzb();
            // The combined future is tracked as event 2 and published under the collector lock
            // before the late sources run, so the getters can read it as soon as this lock is
            // released.
            CombinedFuture batchFuture = new CombinedFuture(SignalList.copyOf(inputs), true);
            ExecutorService deliveryExecutor = store.executor;
            SignalFuture combinedFuture = FutureUtils.transformAll(batchFuture, SignalFunctions.JOIN, deliveryExecutor);

            sequencer.track(2, combinedFuture);
            store.combined = combinedFuture;

            // Late sources run after the combined future is built, and their results are not part
            // of it.
            for (SignalSource source : (Set<SignalSource>) store.lateSourcesProvider.zzb()) {
                source.zza();
            }

            if (store.combined == null) {
                throw null;
            }
        }
    }

    public NetworkCapabilities getNetworkCapabilities() {
        // Returns null when no capabilities are recorded or when callback registration failed.
        return (NetworkCapabilities) this.delegate;
    }

    public void setMetadataListener(MetadataListener listener) {
        ((ListenerHolder) this.delegate).metadataListener = listener;
    }

    public SignalService getSignalService() {
        // Resolves the provider on every call rather than caching the service.
        return (SignalService) ((Provider) this.delegate).zzb();
    }
}
