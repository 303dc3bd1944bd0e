/*
 * Serves real-time-bidding native ads in two steps. requestSignals configures the remote adapter
 * proxy and hands it the ad string and adapter config. It chooses the legacy render call for
 * client jars older than a flag-controlled minimum and logs any RemoteException. generateSignals
 * checks the requested format ids against the native listener, then builds a per-request graph of
 * lazy providers around one SessionHolder. It registers the resulting listener sets on the adapter
 * callback and returns the assembled InternalNativeAd. Both methods read the transaction's
 * AdConfig payload.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;

import org.json.JSONObject;

public final class RtbSignalsAdapter implements RtbAdLoader
{
    /**
     * generateSignals reads this field twice, once to derive the native listener and once to build
     * the CallbackModule, so both steps see the same instance.
     */
    public AdListenerSource listener;
    public final Context context;
    /**
     * Must be an AdRendererComponent: generateSignals casts it and reads its parent and self
     * components.
     */
    public final ComponentBase signalsFactory;
    /**
     * Only clientJarVersion is read; requestSignals uses it to choose the render call.
     */
    public final VersionInfoParcel versionInfo;

    public RtbSignalsAdapter(Context context, ComponentBase signalsFactory, VersionInfoParcel versionInfo)
    {
        this.context = context;
        this.signalsFactory = signalsFactory;
        this.versionInfo = versionInfo;
    }

    @Override
    public final Object generateSignals(ServerTransaction transaction, AdResponse response, AdapterWrapper wrapper)
    {
        try
        {
            // Format ids are stored as strings, so each check compares against Integer.toString of
            // the numeric id.
            ArrayList formatIds = ((AdConfig) transaction.request.payload).formatIds;
            // Rejects the request with code 2 unless format id "6" is present; for example,
            // formatIds ["6", "1"] passes this check.
            if (!formatIds.contains(Integer.toString(6)))
            {
                throw new AdapterException(2, "Unified must be used for RTB.");
            }
            NativeListenerAdapter nativeListener = NativeListenerAdapter.from(this.listener);
            // The native listener's own type must also be listed, or the request fails with code
            // 1. With formatIds ["6", "1"], a listener of type 1 passes and one of type 3 fails.
            if (!formatIds.contains(Integer.toString(nativeListener.listenerType())))
            {
                throw new AdapterException(1, "No corresponding native ad listener");
            }
            String adapterId = wrapper.adapterId;
            // Every ScopeFactory below wraps this same session and differs only in its integer
            // argument (0, 1, 2 or 3).
            SessionHolder session = new SessionHolder(transaction, response, adapterId);
            // Feeds DispatchProvider.forResponse further down, which in turn supplies the paid
            // event, parser, asset and image loaders.
            ListenerModule listenerModule = new ListenerModule(27, nativeListener);
            // Source of the primary, secondary and listener CallbackAccessors that are handed to
            // the renderer.
            CallbackModule callbackModule = new CallbackModule(null, null, this.listener);
            // The injected factory splits into a parent graph and a self component. The parent
            // graph supplies context, executor, scheduler, logging and settings providers. The
            // self component supplies the per-adapter sets and holders.
            AdRendererComponent component = (AdRendererComponent) this.signalsFactory;
            // Wires the per-request provider graph and returns the assembled ad.
            ComponentGraph graph = component.parentComponent;
            AdRendererComponent self = component.selfComponent;
            ScopeFactory sessionScope = new ScopeFactory(session, 0);
            LazyProvider clientProvider = self.clientProvider;
            ProviderHolder sharedInstance = graph.sharedFactory;
            // Binds the self component's client provider to the session scope. It is wrapped
            // twice: as a request listener here, and as a response listener for the app-event set.
            LazyProvider boundClient = LazyProvider.of(new ContextBoundFactory(sessionScope, clientProvider));
            LazyProvider requestListener = LazyProvider.of(WrappedProvider.wrapRequest(boundClient));
            // In every builder below, the first count equals the number of add calls and the
            // second equals the number of addCollection calls; here one add and two addCollection
            // calls.
            ProviderSetBuilder requestBuilder = ProviderSet.builder(1, 2);
            requestBuilder.addCollection(self.dispatchRouter);
            requestBuilder.addCollection(self.pageBudget);
            requestBuilder.add(requestListener);
            ProviderSet requestListeners = requestBuilder.build();
            // This request listener group is used only by NativeAdFactory.
            LazyProvider requestListenerSet = LazyProvider.of(new ListenerGroupFactory(requestListeners, 1));
            // Shared by every IndexedTaskFactory below and by NativeAdFactory; the tasks differ
            // only in their integer argument.
            LazyProvider defaultProvider = LazyProvider.of(ByteUtil.defaultFactory);
            LazyProvider executor = graph.executorProvider;
            LazyProvider impressionTask = LazyProvider.of(new IndexedTaskFactory(defaultProvider, executor, 3, false));
            ScopeFactory responseScope = new ScopeFactory(session, 3);
            ScopeFactory transactionScope = new ScopeFactory(session, 2);
            ContextModule trackerContext = graph.contextFactory;
            LazyProvider contextProvider = LazyProvider.of(DeferredProvider.forContext(trackerContext));
            LazyProvider clockProvider = LazyProvider.of(StaticProviders.clock);
            CommonModule commonModule = graph.commonFactory;
            LazyProvider adapterProvider = graph.adapterProvider;
            LazyProvider scheduler = graph.schedulerProvider;
            // Combines the graph's context, common module, adapter and scheduler providers with a
            // deferred context provider and a static clock. loaderProvider then uses the tracker
            // together with the session and transaction scopes.
            LazyProvider trackerProvider = LazyProvider.of(new TrackerFactory(trackerContext, commonModule, contextProvider, clockProvider, adapterProvider, scheduler));
            LazyProvider loaderProvider = LazyProvider.of(LoaderFactories.create(graph.settingsProvider, graph.storeProvider, sessionScope, transactionScope, trackerProvider, self.configProvider));
            // These two stores go only to AdStateFactory. The asset loader later gets its own
            // shared and local stores, and ClickFactory gets CacheStores.sharedStore.
            CacheStore defaultStore = CacheStore.createDefault();
            CacheStore emptyStore = CacheStore.createEmpty();
            LazyProvider stateTask = LazyProvider.of(new IndexedTaskFactory(defaultProvider, executor, 8, false));
            LazyProvider trackerDefaults = LazyProvider.of(TrackerProviders.defaultProvider);
            WrappedProvider wrappedTracker = WrappedProvider.wrapTracker(trackerDefaults);
            ProviderSetBuilder stateBuilder = ProviderSet.builder(2, 1);
            stateBuilder.addCollection(self.factoryHolder);
            stateBuilder.add(stateTask);
            stateBuilder.add(wrappedTracker);
            ProviderSet stateListeners = stateBuilder.build();
            // Used twice: inside AdStateFactory, and through a DelegatingFactory in the click
            // listener set.
            LazyProvider stateListenerGroup = LazyProvider.of(new GroupFactory(stateListeners, sessionScope, responseScope, 4));
            LazyProvider responseKeyed = LazyProvider.of(new KeyedFactory(7, responseScope));
            ContextModule stateContext = graph.contextFactory;
            LazyProvider stateExecutor = graph.executorProvider;
            LazyProvider stateScheduler = graph.schedulerProvider;
            LazyProvider bridgeProvider = self.bridgeProvider;
            LazyProvider loggingProvider = graph.loggingProvider;
            LazyProvider rendererFactoryProvider = self.rendererFactoryProvider;
            LazyProvider configProvider = self.configProvider;
            ClockFactory clockWrapper = self.clockWrapper;
            ProviderSet componentSet = self.componentSet;
            ScopeFactory responseScopeRef = responseScope;
            // Hub of the graph. The impression, event, click, render, app-event, controller and
            // renderer sets all depend on this one provider, through a DelegatingFactory or a
            // listener wrapper.
            LazyProvider adStateProvider = LazyProvider.of(new AdStateFactory(stateContext, stateExecutor, stateScheduler, responseScopeRef, sessionScope, bridgeProvider, loaderProvider, defaultStore, emptyStore, loggingProvider, rendererFactoryProvider, configProvider, clockWrapper, stateListenerGroup, responseKeyed, componentSet));
            DelegatingFactory impressionStateDelegate = new DelegatingFactory(adStateProvider, 22);
            RequestModule requestModule = graph.requestFactory;
            // Binds the parent graph's request module to the session scope and wraps it as a
            // loader for the impression set.
            WrappedProvider wrappedLoader = WrappedProvider.wrapLoader(LazyProvider.of(new ContextBoundFactory(sessionScope, requestModule)));
            ProviderSetBuilder impressionBuilder = ProviderSet.builder(4, 2);
            impressionBuilder.add(self.timeoutProvider);
            impressionBuilder.addCollection(self.pipelineRouter);
            impressionBuilder.addCollection(self.retryPolicy);
            impressionBuilder.add(impressionTask);
            impressionBuilder.add(impressionStateDelegate);
            impressionBuilder.add(wrappedLoader);
            ProviderSet impressionListeners = impressionBuilder.build();
            // Reached by the overlay set through delegates, and later resolved for
            // SignalsResponse.
            LazyProvider impressionListenerSet = LazyProvider.of(new ListenerGroupFactory(impressionListeners, 2));
            ContextModule clickContext = graph.contextFactory;
            LazyProvider trackerSource = graph.trackerProvider;
            LazyProvider monitor = graph.monitorProvider;
            LazyProvider reporter = graph.reportProvider;
            CacheStore sharedStore = CacheStores.sharedStore;
            // Feeds five consumers: event sources for the event and click sets, a
            // DelegatingFactory for the controller adapter, and click and impression wrappers for
            // the video and renderer sets.
            LazyProvider clickProvider = LazyProvider.of(new ClickFactory(clickContext, trackerSource, monitor, responseScopeRef, sessionScope, reporter, sharedStore));
            LazyProvider clickSourceForEvents = LazyProvider.of(new EventSourceFactory(clickProvider, 0));
            LazyProvider eventTask = LazyProvider.of(new IndexedTaskFactory(defaultProvider, executor, 2, false));
            LazyProvider signalSource = graph.signalProvider;
            AdModule module = self.moduleWrapper;
            // Combines the parent graph's signal provider with the self component's module
            // wrapper.
            LazyProvider signalProvider = LazyProvider.of(new SignalFactory(signalSource, module, 1));
            LazyProvider signalDelegateProvider = LazyProvider.of(new DelegatingFactory(signalProvider, 29));
            DelegatingFactory eventStateDelegate = new DelegatingFactory(adStateProvider, 21);
            ProviderSetBuilder eventBuilder = ProviderSet.builder(5, 3);
            eventBuilder.add(self.throttleHolder);
            eventBuilder.add(self.throttleProvider);
            eventBuilder.addCollection(self.delayProvider);
            eventBuilder.addCollection(self.scopeProvider);
            eventBuilder.add(clickSourceForEvents);
            eventBuilder.add(eventTask);
            eventBuilder.addCollection(signalDelegateProvider);
            eventBuilder.add(eventStateDelegate);
            // The event, load and click listener sets go both to the renderer and, once resolved
            // with get(), to SignalsResponse.
            LazyProvider eventListenerSet = LazyProvider.of(ListenerSetFactory.forEvents(eventBuilder.build()));
            LazyProvider clickSourceForClicks = LazyProvider.of(new EventSourceFactory(clickProvider, 1));
            LazyProvider clickTask = LazyProvider.of(new IndexedTaskFactory(defaultProvider, executor, 5, false));
            DelegatingFactory clickGroupDelegate = new DelegatingFactory(stateListenerGroup, 10);
            DelegatingFactory clickStateDelegate = new DelegatingFactory(adStateProvider, 24);
            ProviderSetBuilder clickBuilder = ProviderSet.builder(6, 2);
            clickBuilder.add(self.idleProvider);
            clickBuilder.add(self.flushProvider);
            clickBuilder.addCollection(self.cancelRouter);
            clickBuilder.addCollection(self.queueGuard);
            clickBuilder.add(clickSourceForClicks);
            clickBuilder.add(clickTask);
            clickBuilder.add(clickGroupDelegate);
            clickBuilder.add(clickStateDelegate);
            LazyProvider clickListenerSet = LazyProvider.of(ListenerSetFactory.forClicks(clickBuilder.build()));
            DelegatingFactory renderStateDelegate = new DelegatingFactory(adStateProvider, 26);
            ProviderSetBuilder renderBuilder = ProviderSet.builder(1, 1);
            renderBuilder.addCollection(self.debounceHolder);
            renderBuilder.add(renderStateDelegate);
            ProviderSet renderListeners = renderBuilder.build();
            LazyProvider renderListenerSet = LazyProvider.of(new ListenerGroupFactory(renderListeners, 10));
            LazyProvider metadataProvider = LazyProvider.of(MetadataFactories.create(sessionScope, graph.settingsProvider));
            DelegatingFactory metadataDelegate = new DelegatingFactory(metadataProvider, 20);
            ProviderSetBuilder metadataBuilder = ProviderSet.builder(1, 1);
            metadataBuilder.addCollection(self.emptyOptions);
            metadataBuilder.add(metadataDelegate);
            metadataBuilder.build();
            LazyProvider loadTask = LazyProvider.of(new IndexedTaskFactory(defaultProvider, executor, 9, false));
            ProviderSetBuilder loadBuilder = ProviderSet.builder(1, 1);
            loadBuilder.addCollection(self.sessionFactory);
            loadBuilder.add(loadTask);
            LazyProvider loadListenerSet = LazyProvider.of(ListenerSetFactory.forLoads(loadBuilder.build()));
            LazyProvider responseListener = LazyProvider.of(WrappedProvider.wrapResponse(boundClient));
            DelegatingFactory appEventStateDelegate = new DelegatingFactory(adStateProvider, 25);
            ProviderSetBuilder appEventBuilder = ProviderSet.builder(7, 4);
            appEventBuilder.add(self.retryProvider);
            appEventBuilder.addCollection(self.timerProvider);
            appEventBuilder.add(self.loggerProvider);
            appEventBuilder.add(self.metricsProvider);
            appEventBuilder.addCollection(self.gateRouter);
            appEventBuilder.addCollection(self.stateGuard);
            appEventBuilder.addCollection(self.bufferHolder);
            appEventBuilder.add(self.cacheProvider);
            appEventBuilder.add(self.batchProvider);
            appEventBuilder.add(responseListener);
            appEventBuilder.add(appEventStateDelegate);
            ProviderSet appEventListeners = appEventBuilder.build();
            // Aliased as appEvents below and used by NativeAdFactory and SignalsResponse.
            LazyProvider appEventListenerSet = LazyProvider.of(new ListenerGroupFactory(appEventListeners, 3));
            // The overlay set reaches the impression listener set through two layers of
            // DelegatingFactory.
            LazyProvider impressionDelegateProvider = LazyProvider.of(new DelegatingFactory(impressionListenerSet, 9));
            DelegatingFactory overlayDelegate = new DelegatingFactory(impressionDelegateProvider, 28);
            LazyProvider overlayTask = LazyProvider.of(new IndexedTaskFactory(defaultProvider, executor, 7, false));
            ProviderSetBuilder overlayBuilder = ProviderSet.builder(2, 1);
            overlayBuilder.addCollection(self.renderHolder);
            overlayBuilder.add(overlayDelegate);
            overlayBuilder.add(overlayTask);
            LazyProvider overlayListenerSet = LazyProvider.of(ListenerSetFactory.forOverlays(overlayBuilder.build()));
            // The single source of response data for paid events, the parser key, the asset
            // loader, the icon, image, video, parser and assets loaders, and the assembler.
            DispatchProvider dispatch = DispatchProvider.forResponse(listenerModule);
            PaidEventFactory paidEventFactory = PaidEventFactory.create(ResponseAccessor.eventAccessor(dispatch), executor);
            ProviderSetBuilder paidEventBuilder = ProviderSet.builder(1, 1);
            paidEventBuilder.addCollection(self.emptyFactory);
            paidEventBuilder.add(paidEventFactory);
            // Consumed only by SignalsResponse.
            LazyProvider paidEventListenerSet = LazyProvider.of(PaidEventSets.create(paidEventBuilder.build()));
            LazyProvider wrappedClick = LazyProvider.of(WrappedProvider.wrapClick(clickProvider));
            CallbackAccessor primaryCallback = CallbackAccessor.forPrimary(callbackModule);
            CallbackAccessor secondaryCallback = CallbackAccessor.forSecondary(callbackModule);
            CallbackAccessor listenerCallback = CallbackAccessor.forListener(callbackModule);
            LazyProvider wrappedImpression = LazyProvider.of(WrappedProvider.wrapImpression(clickProvider));
            WrappedProvider rendererStateWrapper = WrappedProvider.wrapListener(adStateProvider);
            ProviderSetBuilder rendererBuilder = ProviderSet.builder(2, 1);
            rendererBuilder.addCollection(self.lockHolder);
            rendererBuilder.add(wrappedImpression);
            rendererBuilder.add(rendererStateWrapper);
            ProviderSet rendererListeners = rendererBuilder.build();
            // Gathers the three callback accessors; the click, event and load sets; a group built
            // from rendererListeners; and the client provider, session scope, event provider and
            // module. It then backs both the video listener set and the wrapped renderer given to
            // the assembler.
            LazyProvider rendererProvider = LazyProvider.of(RendererFactory.create(primaryCallback, secondaryCallback, listenerCallback, clickListenerSet, LazyProvider.of(new ListenerGroupFactory(rendererListeners, 4)), eventListenerSet, loadListenerSet, self.clientProvider, sessionScope, graph.eventProvider, module));
            RendererListenerSet rendererListenerSet = RendererListenerSet.create(rendererProvider);
            ProviderSetBuilder videoBuilder = ProviderSet.builder(1, 1);
            videoBuilder.add(wrappedClick);
            videoBuilder.addCollection(rendererListenerSet);
            // Becomes SignalsResponse's signalsCallback, the set that is notified when the
            // response finishes.
            LazyProvider videoListenerSet = LazyProvider.of(ListenerSetFactory.forVideos(videoBuilder.build()));
            LazyProvider controllerTask = LazyProvider.of(new IndexedTaskFactory(defaultProvider, executor, 4, false));
            DelegatingFactory controllerStateDelegate = new DelegatingFactory(adStateProvider, 23);
            ProviderSetBuilder controllerBuilder = ProviderSet.builder(2, 1);
            controllerBuilder.addCollection(self.sinkHolder);
            controllerBuilder.add(controllerTask);
            controllerBuilder.add(controllerStateDelegate);
            ProviderSet controllerListeners = controllerBuilder.build();
            ListenerGroupFactory controllerListenerFactory = new ListenerGroupFactory(controllerListeners, 0);
            LazyProvider clickDelegateProvider = LazyProvider.of(new DelegatingFactory(clickProvider, 27));
            ProviderSetBuilder controllerExtraBuilder = ProviderSet.builder(1, 0);
            controllerExtraBuilder.add(clickDelegateProvider);
            // Combines the controller listener group, an extra set holding only the click
            // delegate, and the parent scheduler.
            LazyProvider controllerSet = LazyProvider.of(ServiceFactory.createAdapter(controllerListenerFactory, controllerExtraBuilder.build(), graph.schedulerProvider));
            ScopeFactory adapterScope = new ScopeFactory(session, 1);
            // Uses the session, adapter and transaction scopes together with the self component's
            // view and listener providers.
            BindingFactory binding = BindingFactory.create(sessionScope, adapterScope, self.viewProvider, transactionScope, self.listenerProvider);
            ProviderSetBuilder bindingBuilder = ProviderSet.builder(1, 1);
            bindingBuilder.addCollection(self.queueHolder);
            bindingBuilder.add(self.tokenHolder);
            ListenerSetFactory bindingListeners = ListenerSetFactory.forBindings(bindingBuilder.build());
            PolicyModule policy = self.policyFactory;
            LazyProvider sessionProvider = graph.sessionProvider;
            LazyProvider appEvents = appEventListenerSet;
            // Receives the request and app-event sets, the binding and its listeners, the render
            // set, the keyed response provider and the session provider. It is then handed to the
            // assembler.
            NativeAdFactory nativeAdFactory = new NativeAdFactory(responseScopeRef, sessionScope, requestListenerSet, appEvents, policy, binding, defaultProvider, bindingListeners, renderListenerSet, responseKeyed, sessionProvider);
            WrappedProvider wrappedRenderer = WrappedProvider.wrapRenderer(rendererProvider);
            // Shared by the asset loader and the assembler, as is parserKeyed below.
            LazyProvider viewProvider = LazyProvider.of(ViewFactories.create(sessionScope));
            CacheStore primaryStore = CacheStore.createShared();
            CacheStore localStore = CacheStore.createLocal();
            ResponseAccessor parserAccessor = ResponseAccessor.parserAccessor(dispatch);
            LazyProvider parserKeyed = LazyProvider.of(new KeyedFactory(8, parserAccessor));
            CommonModule assetModule = graph.commonFactory;
            LazyProvider assetExecutor = graph.executorProvider;
            AssetLoaderFactory assetLoader = AssetLoaderFactory.create(assetModule, module, viewProvider, dispatch, primaryStore, localStore, assetExecutor, parserKeyed);
            // Created empty so that the icon, image, video, parser and assets loaders can hold it
            // before the assembler that needs those loaders exists; setDelegate closes this cycle.
            DeferredProvider nativeAdProvider = new DeferredProvider();
            LazyProvider iconLoader = LazyProvider.of(ImageLoaders.forIcons(adapterScope, nativeAdProvider, dispatch));
            LazyProvider imageLoader = LazyProvider.of(ImageLoaders.forImages(adapterScope, nativeAdProvider, dispatch));
            LazyProvider videoLoader = LazyProvider.of(MediaLoaders.forVideo(adapterScope, nativeAdProvider, dispatch, graph.monitorProvider));
            LazyProvider parserProvider = LazyProvider.of(ParserFactory.create(nativeAdProvider, dispatch));
            ContextModule assemblerContext = graph.contextFactory;
            LazyProvider assetsProvider = LazyProvider.of(MediaLoaders.forAssets(assemblerContext, dispatch, assetLoader, nativeAdProvider));
            ContextBoundModule contextModule = new ContextBoundModule(assemblerContext, module);
            // Installs the assembler as the deferred provider's delegate; this runs before the
            // get() call that returns the ad.
            DeferredProvider.setDelegate(nativeAdProvider,
            LazyProvider.of(NativeAdAssembler.create(nativeAdFactory, assetExecutor, dispatch, wrappedRenderer, assetLoader, viewProvider, self.dispatcherHolder, iconLoader, imageLoader, videoLoader, parserProvider, assetsProvider, contextModule, graph.loggingProvider, graph.eventProvider, assemblerContext, parserKeyed, trackerDefaults, graph.stateProvider)));
            ((RtbCallback) wrapper.callback).setEventListener(new SignalsResponse((EventListenerSet) eventListenerSet.get(), (LoadListenerSet) loadListenerSet.get(), (ClickListenerSet) clickListenerSet.get(), (ImpressionListenerSet) impressionListenerSet.get(), (AppEventListenerSet) appEvents.get(), (MetadataListenerSet) self.handlerProvider.get(), (OverlayListenerAdapter) overlayListenerSet.get(), (PaidEventListenerSet) paidEventListenerSet.get(), (VideoListenerSet) videoListenerSet.get(), (ControllerListenerSet) controllerSet.get()));
            // Before the ad is fetched and cast, the listener sets are resolved and registered on
            // the callback as one SignalsResponse; the metadata slot uses the self component's
            // handlerProvider.
            return (InternalNativeAd) nativeAdProvider.get();
        }
        catch (Throwable undeclared)
        {
            // Any throwable, including the AdapterException thrown above, leaves this method
            // unchanged and unwrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final void requestSignals(ServerTransaction transaction, AdResponse response, AdapterWrapper wrapper)
    {
        AdapterCallback callback;
        RtbAdapterProxy adapter;
        JSONObject adapterConfig;
        int clientJarVersion;
        int minVersion;
        RemoteException e;
        try
        {
            // This unreachable throw keeps the RemoteException catch legal even if no call in the
            // block declares that exception.
            if (false) throw (RemoteException) null;
            Object adapterObject = wrapper.adapter;
            callback = wrapper.callback;
            adapter = (RtbAdapterProxy) adapterObject;
            String adapterName = response.adapterName;
            adapterConfig = response.adapterConfig;
            // Configures the proxy with the response's adapter name before any render call.
            adapter.configure(adapterName);
            clientJarVersion = versionInfo.clientJarVersion;
            ConfigFlag minVersionFlag = ExperimentFlags.minClientJarVersion;
            // Reads the minimum client jar version from the minClientJarVersion flag through
            // zzba.zzc().b and unboxes it to an int.
            minVersion = (Integer) zzba.zzc().b(minVersionFlag);
        }
        catch (RemoteException e1)
        {
            // A remote failure during setup aborts the request: the exception is logged and no
            // render call is made.
            e = e1;
            AdLog.logException(e);
            return;
        }
        String adString = response.adString;
        Context context = this.context;
        try
        {
            if (false) throw (RemoteException) null;
            // Older client jars use the call without ad options.
            if (clientJarVersion < minVersion)
            {
                // For example, client version 5 with a minimum of 7 takes this path; a version
                // equal to the minimum uses renderNative with adConfig.adOptions.
                adapter.renderNativeLegacy(adString, adapterConfig.toString(), ((AdConfig) transaction.request.payload).requestParcel, new WrappedObject(context), new RtbLoadCallback(this, wrapper), (AdapterListener) callback);
                return;
            }
            String configJson = adapterConfig.toString();
            AdConfig adConfig = (AdConfig) transaction.request.payload;
            // Both calls receive the context wrapped in a WrappedObject, a new RtbLoadCallback
            // tied to this adapter and the wrapper, and the wrapper's callback as listener.
            adapter.renderNative(adString, configJson, adConfig.requestParcel, new WrappedObject(context), new RtbLoadCallback(this, wrapper), (AdapterListener) callback, adConfig.adOptions);
            return;
        }
        catch (RemoteException e1)
        {
            e = e1;
        }
        // Reached only when a render call threw RemoteException, because both successful paths
        // return first.
        AdLog.logException(e);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as is. The caller's throw keyword only satisfies flow
        // analysis, since this method never returns.
        throw (T) thrown;
    }
}
