/*
 * Drives a mediation adapter through one ad load: dispatch asks the adapter's delegate to start
 * loading for the slot, and load wraps what the adapter produced in a component graph, handing
 * listeners or results to the slot's callback. Both methods switch on variant. In dispatch, 0
 * covers interstitial and rewarded loads, 1 rewarded interstitial, and any other value banner or
 * interscroller. loaderConfig holds the graph factory that the variant needs, and executor runs
 * the AdapterListener attached in load, which rethrows anything it catches unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzbp;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.zzc;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AdapterLoader implements LoadStrategy {
    /**
     * Takes 0, 1 or any other value and selects the branch in both load and dispatch; the banner
     * constructor fixes it at 2, so that path always takes the default branch.
     */
    public final int variant;
    public final Context context;
    public final Executor executor;
    /**
     * This is a GraphFactory for variants 0 and 1 or a BannerGraphFactory for the banner variant;
     * load casts it to match, so pairing the wrong constructor with a variant throws
     * ClassCastException.
     */
    public final Object loaderConfig;

    public AdapterLoader(Context context, BannerComponentSource source, Executor executor) {
        this.variant = 2;
        this.context = context;
        this.loaderConfig = source;
        this.executor = executor;
    }

    /**
     * Used for variants 0 and 1, whose load branches cast provider to GraphFactory to build a
     * LoadGraph.
     */
    public AdapterLoader(Context context, Executor executor, ComponentProvider provider, int variant) {
        this.variant = variant;
        this.context = context;
        this.executor = executor;
        this.loaderConfig = provider;
    }

    /**
     * Fallback used by dispatch variant 1 when the wrapper reports it is destroyed: it sends the
     * request extras and the request JSON as a string to the delegate. A delegate error is wrapped
     * in AdAdapterException, and that or any other Exception goes to zzo.zzj with the adapter name
     * instead of reaching the caller.
     */
    public static final void loadFromAdapter(LoadContext context, RequestInfo request, AdSlot slot) {
        try {
            AdapterWrapper observer = (AdapterWrapper) slot.adapter;
            zzm extras = ((AdConfig) context.source.payload).request;
            String paramsString = request.json.toString();
            try {
                observer.delegate.loadWithParams(extras, paramsString);
                return;
            } catch (Throwable th) {
                throw new AdAdapterException(th);
            }
        } catch (Exception e) {
            int zza = zze.zza;
            zzo.zzj("Fail to load ad from adapter ".concat(String.valueOf(slot.adapterName)), e);
        }
    }

    @Override
    public final Object load(LoadContext context, RequestInfo request, AdSlot slot) {
        try {
            switch (this.variant) {
                case 0: {
                    // Variant 0 gives the LoadGraph a LoaderTask over this slot and request. The
                    // load task gets an AdapterListener on the executor, and the graph's result
                    // data is set on the slot's CallbackHolder before the graph result is
                    // returned.
                    SessionHolder session = new SessionHolder(context, request, slot.adapterName);
                    TaskWrapper task = new TaskWrapper(27, new LoaderTask(this, slot, request, 8), null);
                    GraphFactory factory = (GraphFactory) (ComponentProvider) this.loaderConfig;
                    LoadGraph graph = new LoadGraph(factory.wrappedBridge, factory.macroParser, session, task);
                    LoadTask loadTask = graph.getLoadTask();
                    Object adapter = slot.adapter;
                    loadTask.addListener(new AdapterListener(0, (AdapterWrapper) adapter), this.executor);
                    ((CallbackHolder) slot.callback).setResult((ResultData) graph.resultProvider.get());
                    return graph.getResult();
                }
                case 1: {
                    SessionHolder session = new SessionHolder(context, request, slot.adapterName);
                    // Variant 1 hands the slot and request to the graph as a plain pair instead of
                    // a LoaderTask.
                    ObjectPair pair = new ObjectPair();
                    pair.first = slot;
                    pair.second = request;
                    TaskWrapper task = new TaskWrapper(27, pair, null);
                    GraphFactory factory = (GraphFactory) (ComponentProvider) this.loaderConfig;
                    LoadGraph graph = new LoadGraph(factory.wrappedBridge, factory.macroParser, session, task);
                    LoadTask loadTask = graph.getLoadTask();
                    Object adapter = slot.adapter;
                    loadTask.addListener(new AdapterListener(0, (AdapterWrapper) adapter), this.executor);
                    AdProvider adProvider = (AdProvider) graph.interstitialProvider.get();
                    AdClickHandler adClickHandler = (AdClickHandler) graph.clickProvider.get();
                    OverlayListenerAdapter overlayListenerAdapter = (OverlayListenerAdapter) graph.overlayProvider.get();
                    NativeAdProvider nativeAdProvider = (NativeAdProvider) graph.nativeProvider.get();
                    ListenerHolder holder = (ListenerHolder) slot.callback;
                    // The listener is stored under the holder's own lock, the same lock dispatch
                    // variant 1 takes when it stores its callback on that holder.
                    InterstitialListener interstitialListener = new InterstitialListener(this, overlayListenerAdapter, adClickHandler, adProvider, nativeAdProvider);
                    synchronized (holder) {
                        holder.listener = interstitialListener;
                    }
                    return graph.getResult();
                }
                default: {
                    Object adapter = slot.adapter;
                    ConfigFlag configFlag = ExperimentFlags.INTERSCROLLER_FLAG;
                    View view;
                    // The interscroller path is taken only when the experiment flag is on and the
                    // request asks for it; dispatch applies the same test when it chooses between
                    // loadInterscrollerAd and loadBannerAd.
                    if ((Boolean) zzba.zzc().getFlag(configFlag) && request.interscroller) {
                        AdapterWrapper wrapper = (AdapterWrapper) adapter;
                        InterscrollerAd interscrollerAd;
                        try {
                            interscrollerAd = wrapper.delegate.getInterscrollerAd();
                        } catch (Throwable th) {
                            AdLog.logError(th);
                            return null;
                        }
                        // A null ad is thrown as AdAdapterException, while the other failures in
                        // this branch are logged and end with null.
                        if (interscrollerAd == null) {
                            int zza = zze.zza;
                            zzo.zzf("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                            throw new AdAdapterException(new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad."));
                        }
                        boolean overlay;
                        try {
                            // keeps the RemoteException handler below valid
                            if (false) {
                                throw (RemoteException) null;
                            }
                            view = (View) DynamicWrapper.unwrap(interscrollerAd.getView());
                            overlay = interscrollerAd.isOverlay();
                        } catch (RemoteException e) {
                            AdLog.logError(e);
                            return null;
                        }
                        if (view == null) {
                            throw new AdAdapterException(new Exception("BannerAdapterWrapper interscrollerView should not be null"));
                        }
                        // An overlay ad's view is replaced by the result of a ViewTask run on the
                        // background pool; load blocks on get, and an interruption or task failure
                        // makes it return null.
                        if (overlay) {
                            PendingResult future = FutureUtils.submit(TaskSource.DEFAULT, new ViewTask(this, view, request, 4), ThreadPools.BACKGROUND);
                            try {
                                view = (View) future.get();
                            } catch (InterruptedException e) {
                                AdLog.logError(e);
                                return null;
                            } catch (ExecutionException e) {
                                AdLog.logError(e);
                                return null;
                            }
                        }
                    } else {
                        // For a plain banner the view comes from the delegate's banner view, and
                        // any error there is logged and load returns null.
                        AdapterWrapper wrapper = (AdapterWrapper) adapter;
                        try {
                            view = (View) DynamicWrapper.unwrap(wrapper.delegate.getBannerView());
                        } catch (Throwable th) {
                            AdLog.logError(th);
                            return null;
                        }
                    }
                    BannerComponentSource source = (BannerComponentSource) this.loaderConfig;
                    SessionHolder session = new SessionHolder(context, request, slot.adapterName);
                    AdapterWrapper wrapper = (AdapterWrapper) adapter;
                    // Binds the view, a callback bridge over the wrapper and the first requested
                    // ad size; request.adSizes must be non-empty, or get(0) throws, which load
                    // rethrows.
                    Quadruple binding = new Quadruple(view, null, new MediationAdCallbackBridge(27, wrapper), (AdSizeSpec) request.adSizes.get(0));
                    BannerGraphFactory factory = (BannerGraphFactory) source;
                    // Before the result is assembled, the graph's banner provider receives the
                    // view, and its listener provider gets an AdapterListener run on the executor.
                    InterscrollerGraph interscrollerGraph = new InterscrollerGraph(factory.parentComponent, factory.settings, session, binding);
                    ((BannerProvider) interscrollerGraph.bannerProvider.get()).attachView(view);
                    ((ListenerProvider) interscrollerGraph.listenerProvider.get()).addListener(new AdapterListener(0, wrapper), this.executor);
                    // Every part of the BannerResult handed to the callback is read from this same
                    // interscroller graph, whose output load then returns.
                    CallbackHolder callbackHolder = (CallbackHolder) slot.callback;
                    callbackHolder.setResult(new BannerResult(
                            (AdClickHandler) interscrollerGraph.clickHandlerProvider.get(),
                            (ViewEventSource) interscrollerGraph.viewEventProvider.get(),
                            (ClickEventSource) interscrollerGraph.clickEventProvider.get(),
                            (AdProvider) interscrollerGraph.adProvider.get(),
                            interscrollerGraph.getRendererProvider(),
                            (AppEventSource) interscrollerGraph.component.appEventProvider.get(),
                            (OverlayListenerAdapter) interscrollerGraph.overlayProvider.get(),
                            (VideoEventSource) interscrollerGraph.videoEventProvider.get(),
                            (LoadEventSource) interscrollerGraph.loadEventProvider.get(),
                            (ErrorEventSource) interscrollerGraph.errorEventProvider.get()));
                    LoadedAd loadedAd = interscrollerGraph.getOutput();
                    return loadedAd;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw here only lets the method end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void dispatch(LoadContext context, RequestInfo request, AdSlot slot) {
        switch (this.variant) {
            case 0: {
                JSONObject json = request.json;
                Callback callback = slot.callback;
                Context appContext = this.context;
                zzm adRequest;
                int formatCode;
                try {
                    // If reading the config fails, for example because the payload is another
                    // type, the failure is passed to zzo.zzj and the method returns before the
                    // adapter is touched.
                    AdConfig config = (AdConfig) context.source.payload;
                    AdFormatInfo formatInfo = config.formatInfo;
                    adRequest = config.request;
                    formatCode = formatInfo.formatCode;
                } catch (Exception e) {
                    int zza = zze.zza;
                    zzo.zzj("Fail to load ad from adapter ".concat(String.valueOf(slot.adapterName)), e);
                    return;
                }
                Object adapter = slot.adapter;
                try {
                    // Format code 3 loads an interstitial; every other code falls through to a
                    // rewarded load with the same arguments.
                    if (formatCode == 3) {
                        AdapterWrapper wrapper = (AdapterWrapper) adapter;
                        String paramsString = json.toString();
                        RemoteLoadCallback loadCallback = (RemoteLoadCallback) callback;
                        try {
                            wrapper.delegate.loadInterstitialAd(new DynamicWrapper(appContext), adRequest, paramsString, loadCallback);
                            return;
                        } catch (Throwable th) {
                            throw new AdAdapterException(th);
                        }
                    }
                    AdapterWrapper wrapper = (AdapterWrapper) adapter;
                    String paramsString2 = json.toString();
                    RemoteLoadCallback loadCallback = (RemoteLoadCallback) callback;
                    try {
                        wrapper.delegate.loadRewardedAd(new DynamicWrapper(appContext), adRequest, paramsString2, loadCallback);
                        return;
                    } catch (Throwable th) {
                        throw new AdAdapterException(th);
                    }
                } catch (Exception e2) {
                    int zza = zze.zza;
                    zzo.zzj("Fail to load ad from adapter ".concat(String.valueOf(slot.adapterName)), e2);
                    return;
                }
            }
            case 1: {
                AdapterWrapper adapterWrapper = (AdapterWrapper) slot.adapter;
                // A destroyed wrapper skips the callback setup and loads through loadFromAdapter
                // instead.
                if (adapterWrapper.isDestroyed()) {
                    loadFromAdapter(context, request, slot);
                    return;
                }
                // A Quadruple of this loader, the context, request and slot becomes the holder's
                // callback, set under the holder's lock before the adapter load starts.
                Quadruple callback2 = new Quadruple(this, context, request, slot);
                Callback callback = slot.callback;
                ListenerHolder holder = (ListenerHolder) callback;
                synchronized (holder) {
                    holder.callback = callback2;
                }
                Context context3 = this.context;
                AdConfig original2 = (AdConfig) context.source.payload;
                RewardedLoadCallback loadCallback = (RewardedLoadCallback) callback;
                String paramsString3 = request.json.toString();
                zzm adRequest = original2.request;
                try {
                    adapterWrapper.delegate.loadRewardedInterstitialAd(new DynamicWrapper(context3), adRequest, loadCallback, paramsString3);
                } catch (Throwable th2) {
                    AdLog.logError(th2);
                }
                return;
            }
            default: {
                RequestMetadata metadata = request.metadata;
                JSONObject json2 = request.json;
                boolean interscroller = request.interscroller;
                Callback callback4 = slot.callback;
                Object adapter = slot.adapter;
                Context context4 = this.context;
                AdConfig bannerAd = (AdConfig) context.source.payload;
                zzr bannerSize = bannerAd.size;
                zzr adSize;
                // When zzn is set, the size is rebuilt from the zze and zzb fields through
                // zzc.zzb. Otherwise the interscroller case uses zzc.zzc with the same fields, and
                // every other case derives a size from request.adSizes.
                if (bannerSize.zzn) {
                    adSize = new zzr(context4, zzc.zzb(bannerSize.zze, bannerSize.zzb));
                } else {
                    ConfigFlag configFlag = ExperimentFlags.INTERSCROLLER_FLAG;
                    adSize = ((Boolean) zzba.zzc().getFlag(configFlag)).booleanValue() && interscroller
                            ? new zzr(context4, zzc.zzc(bannerSize.zze, bannerSize.zzb))
                            : ComposeStates.createAdSize(context4, request.adSizes);
                }
                ConfigFlag configFlag2 = ExperimentFlags.INTERSCROLLER_FLAG;
                // This is the same flag and request test that load uses, so the call made here
                // decides which view load later reads from the delegate.
                if ((Boolean) zzba.zzc().getFlag(configFlag2) && interscroller) {
                    zzm adRequest = bannerAd.request;
                    AdapterWrapper adapterWrapper = (AdapterWrapper) adapter;
                    String paramsString4 = json2.toString();
                    String metadataString = zzbp.zzm(metadata);
                    RemoteLoadCallback loadCallback = (RemoteLoadCallback) callback4;
                    try {
                        adapterWrapper.delegate.loadInterscrollerAd(new DynamicWrapper(context4), adSize, adRequest, paramsString4, metadataString, loadCallback);
                    } catch (Throwable th3) {
                        AdLog.logError(th3);
                    }
                } else {
                    zzm adRequest = bannerAd.request;
                    AdapterWrapper adapterWrapper2 = (AdapterWrapper) adapter;
                    String paramsString6 = json2.toString();
                    String metadataString = zzbp.zzm(metadata);
                    RemoteLoadCallback loadCallback = (RemoteLoadCallback) callback4;
                    try {
                        adapterWrapper2.delegate.loadBannerAd(new DynamicWrapper(context4), adSize, adRequest, paramsString6, metadataString, loadCallback);
                    } catch (Throwable th4) {
                        AdLog.logError(th4);
                    }
                }
                return;
            }
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping: the cast to T is unchecked after
     * erasure, and the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
