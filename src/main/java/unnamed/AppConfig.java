/*
 * Builds, in one constructor pass, the object graph that produces and renders app-open
 * interstitial ads, from the component's shared providers and the modules passed in. Each factory
 * or provider is created after its inputs, and most are kept as locals that other factories
 * capture, so the statement order is a dependency order. A few results are public fields. The
 * getters later only read from that graph: getRenderedAd through adProvider, getSignals through
 * signalsProvider, getConfig from the config holder and getClock from the page factory.
 * newRenderer passes the component and this instance on to a PageCacheGraph.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Extends BaseRendererFactory and overrides newRenderer, getSignals, getConfig and getClock.
 * Everything those methods read is fixed once the constructor returns, because every field is
 * final.
 */
public final class AppConfig
        extends BaseRendererFactory
{

    /**
     * Alias for this, set by the field initializer before the constructor body runs. newRenderer
     * passes it to PageCacheGraph as the second argument.
     */
    public final AppConfig self = this;
    /**
     * Kept because newRenderer hands the same component to every PageCacheGraph it creates; the
     * constructor reads its providers directly.
     */
    public final AppComponent component;
    /**
     * Its adConfig is what getConfig returns. The same holder also feeds executor, holderProvider,
     * requestProvider, metaFactory and the HolderBindingFactory variants.
     */
    public final ConfigHolder configHolder;
    /**
     * getClock reads this object's clock. The constructor also builds many PageBindingFactory and
     * PageUnitFactory variants over it.
     */
    public final PageFactory pageFactory;
    public final ExecutorProvider executor;
    /**
     * getRenderedAd reads this provider. The same provider also feeds interstitial,
     * signalComposite, managerProvider, controller, hostProcessor and signalsProvider, so they all
     * use one instance.
     */
    public final Provider adProvider;
    public final Provider queueProvider;
    public final Provider sessionProvider;
    public final Provider holderProvider;
    public final Provider requestProvider;
    /**
     * A set holding only CommonFactories.SHARED. It is assigned mid-constructor and read at once
     * by sharedSetBinding.
     */
    public final SetProvider sharedFactorySet;
    public final Provider pageSetProvider;
    public final Provider workflowProvider;
    public final Provider managerProvider;
    /**
     * getSignals reads this provider. It is built near the end because its AdLoaderFactory needs
     * interstitial, events, controller, loading and requests, which are all created earlier.
     */
    public final Provider signalsProvider;
    /**
     * Fields from here down to openingIndexedFactory are assigned at the end of the constructor
     * and are not read anywhere else in this class. They reuse mediation, banner, transform,
     * store, loadingChain, listener and adSizeGraph rather than building new sources.
     */
    public final RouteFactory inventoryRoute;
    public final IndexedFactory defaultIndexedFactory;
    public final DelegatingFactory bannerDelegate;
    public final RouteFactory placementRoute;
    public final PageBindingFactory pageBinding;
    public final MetaFactory metaFactory;
    public final PageUnitFactory pageUnit;
    public final DelegatingFactory bannerStoreDelegate;
    public final Provider routeProvider;
    public final RouteFactory targetingRoute;
    public final PageBindingFactory pageHandlerBinding;
    public final IndexedFactory fallbackIndexedFactory;
    public final DelegatingFactory bannerCacheDelegate;
    public final Provider sourceRouteProvider;
    public final RouteBindingFactory mediationRoute;
    public final PageBindingFactory pageConfigBinding;
    public final IndexedFactory timingIndexedFactory;
    public final MetricsFactory metricsFactory;
    public final PageUnitFactory alternatePageUnit;
    public final Provider bannerEventProvider;
    public final Provider cacheEventProvider;
    public final Provider sourceEventProvider;
    public final Provider storeEventProvider;
    public final RouteFactory requestRoute;
    public final PageBindingFactory pageEventBinding;
    public final IndexedFactory pageIndexedFactory;
    public final Provider listenerRouteProvider;
    public final Provider loaderEventProvider;
    public final Provider mediationSetProvider;
    public final PageBindingFactory pageRootBinding;
    public final WatchFactory watchFactory;
    public final PageBindingFactory pageStateBinding;
    public final Provider pageUnitSetProvider;
    public final IndexedFactory closingIndexedFactory;
    public final IndexedFactory openingIndexedFactory;

    // Wires the provider graph used to build and render app-open ads.
    public AppConfig(AppComponent component, RequestModule requestModule, PageFactory pageFactory, ConfigHolder configHolder, LoadModule loadModule, EventModule eventModule, MonitorModule monitorModule)
    {
        this.component = component;
        this.configHolder = configHolder;
        this.pageFactory = pageFactory;
        this.executor = new ExecutorProvider(configHolder);
        Provider renderSettings = component.renderSettingsProvider;
        // Depends only on the component's render settings, so it can be built before anything else
        // in the graph.
        this.adProvider = Provider.cached(new ConfigBindingFactory(renderSettings, 16));
        this.queueProvider = Provider.cached(new ExecutorBindingFactory(this.executor, 2));
        ContextModule contextModule = component.contextModule;
        Provider mainThread = component.mainThreadProvider;
        AdapterModule adapterModule = component.adapterModule;
        // Short local aliases for values that are passed to many factories below; they refer to
        // the same objects as the component or field values.
        IndexedFactory sharedFactory = CommonFactories.SHARED;
        Provider clock = component.clockProvider;
        Provider deviceTier = component.deviceTierProvider;
        ExecutorProvider executorProvider = this.executor;
        Provider queue = this.queueProvider;
        // renderer needs queue, so it has to come after queueProvider. The same cached instance is
        // later passed to store, composite, bannerWorkflow, interstitial, firstPartyRenderer and
        // controller.
        Provider renderer = Provider.cached(new RendererBindingFactory(contextModule, mainThread, adapterModule, executorProvider, queue, sharedFactory, clock, deviceTier));
        Provider backgroundExecutor = component.backgroundExecutorProvider;
        // cacheBinding exists only to feed banner on the next line. banner is then shared by
        // bannerFactory, bannerRoute, bannerWorkflow and several DelegatingFactory fields, so they
        // all see one store.
        Provider cacheBinding = Provider.cached(new CacheBindingFactory(backgroundExecutor, adapterModule, executorProvider));
        Provider banner = Provider.cached(new StoreBindingFactory(backgroundExecutor, cacheBinding, 0));
        DelegatingFactory bannerFactory = new DelegatingFactory(banner, 16);
        // contextBinding is used twice, by loader below and by loading at 363.
        ModuleFactory contextBinding = new ModuleFactory(contextModule, 11);
        Provider timing = Provider.cached(TimingFactories.INSTANCE);
        IdentityModule identity = component.identityModule;
        IndexedFactory defaultFactory = StaticFactories.DEFAULT;
        // loader is reused by loaderStages at 139 and reporter at 393. It takes the timing
        // provider built just above, so those two lines must stay in this order.
        Provider loader = Provider.cached(new LoaderFactory(contextModule, contextBinding, identity, defaultFactory, timing));
        // eventModule goes through ContextFactory.ofNullable, as monitorModule does at 259, rather
        // than being passed directly. The resulting wrapper is shared by transform here and
        // eventBinding at 300.
        ContextFactory eventModuleFactory = ContextFactory.ofNullable(eventModule);
        Provider transform = Provider.cached(new TransformFactory(loader, eventModuleFactory, 1));
        // transform is one cached provider wrapped by several route factories with different int
        // arguments (here 4; also 3, 7, 6, 8 and a source route). All of them therefore read the
        // same underlying transform.
        Provider transformRoute = Provider.cached(new RouteFactory(transform, 4));
        GlobalSettingsModule globalSettings = component.globalSettings;
        Provider requestQueue = component.requestQueueProvider;
        Provider inspector = component.inspectorProvider;
        Provider ad = this.adProvider;
        Provider request = Provider.cached(new RequestBindingFactory(contextModule, executorProvider, identity, globalSettings, requestQueue, renderSettings, inspector));
        Provider requestBindingRoute = Provider.cached(new RouteBindingFactory(request, 2));
        Provider eventLogger = component.eventLoggerProvider;
        Provider eventLoggerBinding = Provider.cached(new ModuleFactory(eventLogger, 8));
        Provider store = Provider.cached(new StoreBindingFactory(renderer, mainThread, 10, false));
        Provider storeRoute = Provider.cached(new RouteBindingFactory(store, 9));
        Provider mediationConfig = component.mediationConfigProvider;
        ContextFactory applicationContext = component.applicationContext;
        // mediation combines the mediation config with the application context. It is reused by
        // mediationRouteFactory, mediationRouteAlt, mediationBinding and the inventory, placement,
        // targeting, request and mediation route fields.
        Provider mediation = Provider.cached(new ParamBindingFactory(mediationConfig, applicationContext, 2));
        RouteFactory mediationRouteFactory = new RouteFactory(mediation, 8);
        PageBindingFactory pageBindingFactory = new PageBindingFactory(pageFactory, 8);
        // Assigned before sessionRoute on the next line, which reads the field. It is assigned
        // again through the local session, used later by sessionRouteAlt.
        this.sessionProvider = Provider.cached(new SessionBindingFactory(inspector, executorProvider, queue));
        RouteBindingFactory sessionRoute = new RouteBindingFactory(this.sessionProvider, 20);
        Provider scheduledExecutor = component.scheduledExecutorProvider;
        ParamBindingFactory contextParams = new ParamBindingFactory(contextModule, scheduledExecutor, 3);
        Provider session = this.sessionProvider;
        Provider contextParamsWrapper = Provider.cached(new WrapperFactory(11, contextParams));
        Provider preferences = component.preferencesProvider;
        Provider listener = Provider.cached(new ListenerBindingFactory(contextModule, preferences, 2));
        Provider listenerRoute = Provider.cached(new RouteFactory(listener, 12));
        // In every SetProvider builder in this constructor, the first argument equals the number
        // of addProvider calls that follow and the second equals the number of
        // addCollectionProvider calls. Here there are 8 single providers and 2 collection
        // providers.
        SetProviderBuilder requestSetBuilder = SetProvider.builder(8, 2);
        requestSetBuilder.addProvider(bannerFactory);
        requestSetBuilder.addProvider(transformRoute);
        requestSetBuilder.addProvider(requestBindingRoute);
        requestSetBuilder.addProvider(eventLoggerBinding);
        requestSetBuilder.addProvider(storeRoute);
        // The two addCollectionProvider entries are mixed in among single providers. The builder
        // keeps them in separate counts, whatever their position in the call sequence.
        requestSetBuilder.addCollectionProvider(mediationRouteFactory);
        requestSetBuilder.addCollectionProvider(pageBindingFactory);
        requestSetBuilder.addProvider(sessionRoute);
        requestSetBuilder.addProvider(contextParamsWrapper);
        requestSetBuilder.addProvider(listenerRoute);
        SetProvider requestSet = requestSetBuilder.build();
        // The built request set is wrapped once and used twice: by interstitial on the next lines
        // and by processorChain at 430.
        SetWrapperFactory requestSetWrapper = new SetWrapperFactory(requestSet, 6);
        Provider executorService = component.executorServiceProvider;
        Provider timeout = component.timeoutProvider;
        // Collects the ad, renderer, shared factory, executors, timeout and the request set into
        // one factory. It is consumed only by signalsProvider at 431.
        InterstitialFactory interstitial = new InterstitialFactory(applicationContext, contextModule, identity, executorProvider, sharedFactory, ad, renderer, executorService, timeout, requestSetWrapper);
        Provider signals = Provider.cached(SignalsFactories.INSTANCE);
        Provider rendererStage = Provider.cached(RendererFactories.INSTANCE);
        // MapProvider.DEFAULT_SIZE is read into a local here.
        int mapSize = MapProvider.DEFAULT_SIZE;
        // MapSizing.newLinkedHashMap gets the entry count that follows: 2 here, 3 for settingMap
        // and 4 for rendererMap. LinkedHashMap keeps insertion order, so iteration yields SIGNALS
        // before RENDERER.
        LinkedHashMap stageMap = MapSizing.newLinkedHashMap(2);
        stageMap.put(RenderStage.SIGNALS, signals);
        stageMap.put(RenderStage.RENDERER, rendererStage);
        MapProvider stages = new MapProvider(stageMap);
        // Pairs the loader with the two-stage map. Its keyed wrapper enters eventSet as a
        // collection provider.
        PairFactory loaderStages = new PairFactory(loader, stages, 11);
        Provider loaderStagesWrapper = Provider.cached(new KeyedWrapperFactory(7, loaderStages));
        // Two single providers, the default event sink and the default error sink, matching
        // builder(2, 0).
        SetProviderBuilder sinkSetBuilder = SetProvider.builder(2, 0);
        sinkSetBuilder.addProvider(EventSinks.DEFAULT);
        sinkSetBuilder.addProvider(ErrorSinks.DEFAULT);
        SetProvider sinkSet = sinkSetBuilder.build();
        // composite sends renderer output to the sink set on the background executor. Only its
        // route at 146 reaches eventSet.
        Provider composite = Provider.cached(new CompositeFactory(renderer, sinkSet, backgroundExecutor));
        Provider compositeRoute = Provider.cached(new RouteBindingFactory(composite, 13));
        RouteFactory mediationRouteAlt = new RouteFactory(mediation, 10);
        Provider policy = Provider.cached(PolicyFactories.INSTANCE);
        // Builds policyChain as policy followed by appInfoChain, which in turn is appInfoPair
        // followed by globalSettings. appInfoPair is reused by loadingLoader at 364.
        ModuleFactory contextModuleBinding = new ModuleFactory(contextModule, 14);
        Provider appInfo = component.appInfoProvider;
        PairFactory appInfoPair = new PairFactory(contextModuleBinding, appInfo, 13);
        ChainFactory appInfoChain = new ChainFactory(appInfoPair, globalSettings, 14);
        ChainFactory policyChain = new ChainFactory(policy, appInfoChain, 15);
        Provider policyWrapper = Provider.cached(new KeyedWrapperFactory(8, policyChain));
        // builder(2, 2) matches two addProvider calls (compositeRoute, policyWrapper) and two
        // addCollectionProvider calls (loaderStagesWrapper, mediationRouteAlt).
        SetProviderBuilder eventSetBuilder = SetProvider.builder(2, 2);
        eventSetBuilder.addCollectionProvider(loaderStagesWrapper);
        eventSetBuilder.addProvider(compositeRoute);
        eventSetBuilder.addCollectionProvider(mediationRouteAlt);
        eventSetBuilder.addProvider(policyWrapper);
        SetProvider eventSet = eventSetBuilder.build();
        SetBindingFactory eventSetBinding = new SetBindingFactory(eventSet, 11);
        // events chains the executor service with the event set. This one cached instance feeds
        // eventHolder, loading, rtbRenderer, thirdPartyRenderer, controller and signalsProvider.
        Provider events = Provider.cached(new ChainFactory(executorService, eventSetBinding, 16));
        MeasurementModule measurement = component.measurementModule;
        ConfigBindingFactory measurementNpa = new ConfigBindingFactory(measurement, 3);
        ModuleFactory inspectorServerData = new ModuleFactory(inspector, 3);
        ConfigBindingFactory deviceTierSetting = new ConfigBindingFactory(deviceTier, 1);
        // Three settings keyed by the exact strings below. Lookups elsewhere must use identical
        // spelling and case, for example "SetDeviceTier" with an upper-case S, unlike the other
        // keys.
        LinkedHashMap settingMap = MapSizing.newLinkedHashMap(3);
        settingMap.put("setAppMeasurementNPA", measurementNpa);
        settingMap.put("setInspectorServerData", inspectorServerData);
        settingMap.put("SetDeviceTier", deviceTierSetting);
        MapProvider settings = new MapProvider(settingMap);
        // holderProvider pairs the config holder with the context module. Through the local holder
        // it is read by cookie, eventHolder, holderTransform, reporter, firstPartyRenderer,
        // overlay, holderRoute and signalBundle.
        this.holderProvider = Provider.cached(new PairFactory(configHolder, contextModule, 8));
        CookieFactory cookie = new CookieFactory(this.holderProvider, 1);
        Provider renderInBrowser = component.renderInBrowserProvider;
        ConfigBindingFactory renderInBrowserSetting = new ConfigBindingFactory(renderInBrowser, 2);
        Provider contentUrlOptOut = Provider.cached(new ModuleFactory(globalSettings, 0));
        ModuleFactory contentVerticalOptOut = new ModuleFactory(globalSettings, 1);
        Provider holder = this.holderProvider;
        ModuleFactory measurementConsent = new ModuleFactory(contextModule, 4);
        ModuleFactory inspectorGesture = new ModuleFactory(inspector, 2);
        ModuleFactory testMode = new ModuleFactory(inspector, 6);
        // This entry is a ValueSource from ProviderWrappers.wrap rather than a binding factory,
        // yet it sits in the same action map as the other ten entries.
        ValueSource privacyConsent = ProviderWrappers.wrap(ConsentFactories.INSTANCE);
        // topicsSetting is used both through the topics wrapper in the action map and directly by
        // processor at 310, so both read one factory object.
        ConfigBindingFactory topicsSetting = new ConfigBindingFactory(contextModule, 9);
        WrapperFactory topics = new WrapperFactory(0, topicsSetting);
        ConfigBindingFactory inflightLimit = new ConfigBindingFactory(globalSettings, 4);
        ModuleFactory queueCapacity = new ModuleFactory(globalSettings, 5);
        // MapProviderBuilder is given 11, and exactly 11 put calls follow. The action names are
        // string keys, so a typo in one creates a different action instead of failing.
        MapProviderBuilder actionMapBuilder = new MapProviderBuilder(11);
        actionMapBuilder.put("setCookie", cookie);
        actionMapBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        actionMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
        actionMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        actionMapBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
        actionMapBuilder.put("setInspectorGesture", inspectorGesture);
        actionMapBuilder.put("setTestMode", testMode);
        actionMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        actionMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topics);
        actionMapBuilder.put("setZenithTotalInflightAdLimit", inflightLimit);
        actionMapBuilder.put("setZenithDefaultQueueCapacity", queueCapacity);
        MapProvider actions = actionMapBuilder.build();
        // Joins the three-entry settings map with the eleven-entry action map. The pair is handed
        // only to AdLoaderFactory at 431.
        PairFactory settingsAndActions = new PairFactory(settings, actions, 2);
        Provider sharedPrefs = component.sharedPrefsProvider;
        Provider storage = component.storageProvider;
        PreferenceBindingFactory preferenceBinding = new PreferenceBindingFactory(sharedPrefs, storage, preferences, 0);
        // requestProvider chains the config holder with the queue. It must exist before
        // loadBinding on the next line and is also read by recursiveRenderer, controller and
        // signalsProvider through the local requests.
        this.requestProvider = Provider.cached(new ChainFactory(configHolder, queue, 2));
        // This LoaderFactory uses a different constructor from the one at 88: it takes the load
        // module, the preference binding, requests and the timeout.
        LoaderFactory loadBinding = new LoaderFactory(loadModule, backgroundExecutor, preferenceBinding, this.requestProvider, timeout);
        Provider requests = this.requestProvider;
        Provider load = Provider.cached(loadBinding);
        Provider adapterParams = Provider.cached(new ParamBindingFactory(contextModule, adapterModule, 6));
        RouteFactory adapterRoute = new RouteFactory(adapterParams, 14);
        Provider transformRouteAlt = Provider.cached(new RouteFactory(transform, 3));
        Provider storeRouteAlt = Provider.cached(new RouteBindingFactory(store, 10));
        RouteBindingFactory mediationBinding = new RouteBindingFactory(mediation, 16);
        PageBindingFactory pageBindingAlt = new PageBindingFactory(pageFactory, 2);
        RouteBindingFactory sessionRouteAlt = new RouteBindingFactory(session, 21);
        // eventHolder joins events with the holder. loading at 363 reads it, so it must stay above
        // that line.
        Provider eventHolder = Provider.cached(new EventHolderFactory(events, holder, 4));
        Provider webView = component.webViewProvider;
        Provider versionInfo = component.versionInfoProvider;
        GraphBindingFactory webViewGraph = new GraphBindingFactory(webView, executorProvider, contextModule, versionInfo, 12);
        PairFactory webViewSignal = new PairFactory(webViewGraph, executorService, 15);
        ModuleFactory contextSignalBinding = new ModuleFactory(contextModule, 23);
        PairFactory contextSignal = new PairFactory(contextSignalBinding, executorService, 25);
        Provider sdkEnvironment = component.sdkEnvironmentProvider;
        Provider deviceState = component.deviceStateProvider;
        SignalSourceFactory environmentSource = new SignalSourceFactory(sdkEnvironment, requestQueue, deviceState, 0);
        PairFactory environmentSignal = new PairFactory(environmentSource, executorService, 16);
        ModuleFactory appSignalBinding = new ModuleFactory(contextModule, 19);
        PairFactory appSignal = new PairFactory(appSignalBinding, executorService, 20);
        SignalInputModule inputSignalModule = component.inputSignalModule;
        Provider inputSignalSource = component.inputSignalSource;
        Provider signalExecutor = component.signalExecutorProvider;
        SignalSourceFactory inputSignal = new SignalSourceFactory(inputSignalModule, inputSignalSource, signalExecutor, 4);
        SignalContextModule contextSignalModule = component.contextSignalModule;
        Provider contextSignalSource = component.contextSignalSource;
        SignalCollectorFactory contextCollector = new SignalCollectorFactory(contextSignalModule, contextSignalSource, signalExecutor, executorService, 2);
        SignalOptionsModule optionsSignalModule = component.optionsSignalModule;
        Provider optionsSignalSource = component.optionsSignalSource;
        ServiceBindingFactory optionsService = new ServiceBindingFactory(optionsSignalModule, optionsSignalSource, signalExecutor, executorService, 7);
        ParamBindingFactory webViewParams = new ParamBindingFactory(webView, executorService, 4);
        SignalLocaleModule localeSignalModule = component.localeSignalModule;
        Provider localeSignalSource = component.localeSignalSource;
        SignalCollectorFactory localeCollector = new SignalCollectorFactory(localeSignalModule, localeSignalSource, signalExecutor, executorService, 4);
        Provider networkSignalSource = component.networkSignalSource;
        ListenerBindingFactory networkListener = new ListenerBindingFactory(networkSignalSource, executorService, 3);
        Provider storageSignalSource = component.storageSignalSource;
        SignalSourceFactory storageSignal = new SignalSourceFactory(storageSignalSource, signalExecutor, executorService, 3);
        Provider adIdSignalSource = component.adIdSignalSource;
        ModuleFactory adIdBinding = new ModuleFactory(adIdSignalSource, 24);
        PairFactory adIdSignal = new PairFactory(adIdBinding, executorService, 26);
        ListenerBindingFactory scheduledListener = new ListenerBindingFactory(scheduledExecutor, contextModule, 4);
        PairFactory scheduledSignal = new PairFactory(scheduledListener, executorService, 28);
        ModuleFactory executorSignal = new ModuleFactory(executorService, 18);
        ModuleFactory renderInBrowserBinding = new ModuleFactory(renderInBrowser, 22);
        PairFactory renderInBrowserSignal = new PairFactory(renderInBrowserBinding, executorService, 24);
        SignalDeviceModule deviceSignalModule = component.deviceSignalModule;
        Provider deviceSignalSource = component.deviceSignalSource;
        SignalCollectorFactory deviceCollector = new SignalCollectorFactory(deviceSignalModule, deviceSignalSource, signalExecutor, executorService, 0);
        ModuleFactory contextStateBinding = new ModuleFactory(contextModule, 25);
        PairFactory contextStateSignal = new PairFactory(contextStateBinding, executorService, 29);
        ContextFactory monitorModuleFactory = ContextFactory.ofNullable(monitorModule);
        MonitorBindingFactory monitorBinding = new MonitorBindingFactory(monitorModuleFactory, 2);
        PairFactory monitorSignal = new PairFactory(monitorBinding, executorService, 18);
        Provider requestParcel = component.requestParcelProvider;
        CacheBindingFactory requestParcelBinding = new CacheBindingFactory(requestParcel, executorProvider, sharedFactory, 2);
        PairFactory requestParcelSignal = new PairFactory(requestParcelBinding, executorService, 19);
        ModuleFactory executorSignalSet = new ModuleFactory(executorService, 17);
        ModuleFactory inspectorBinding = new ModuleFactory(inspector, 21);
        PairFactory inspectorSignal = new PairFactory(inspectorBinding, executorService, 23);
        ExecutorBindingFactory executorBinding = new ExecutorBindingFactory(executorProvider, 3);
        PairFactory executorBindingSignal = new PairFactory(executorBinding, executorService, 22);
        Provider consent = component.consentProvider;
        QueueBindingFactory consentQueue = new QueueBindingFactory(executorProvider, consent, 1);
        PairFactory consentSignal = new PairFactory(consentQueue, executorService, 14);
        SignalTimingModule timingSignalModule = component.timingSignalModule;
        Provider timingSignalSource = component.timingSignalSource;
        SignalSourceFactory timingSignal = new SignalSourceFactory(timingSignalModule, timingSignalSource, signalExecutor, 2);
        CacheBindingFactory identityBinding = new CacheBindingFactory(contextModule, executorProvider, identity, 4);
        PairFactory identitySignal = new PairFactory(identityBinding, executorService, 27);
        SignalMediaModule mediaSignalModule = component.mediaSignalModule;
        Provider mediaSignalSource = component.mediaSignalSource;
        SignalCollectorFactory mediaCollector = new SignalCollectorFactory(mediaSignalModule, mediaSignalSource, signalExecutor, executorService, 1);
        ModuleFactory contextSetBinding = new ModuleFactory(contextModule, 20);
        // Unlike its neighbours, contextSetSignal pairs its binding with contextModule instead of
        // executorService. It enters signalSet as a collection provider at 338.
        PairFactory contextSetSignal = new PairFactory(contextSetBinding, contextModule, 21);
        SignalDisplayModule displaySignalModule = component.displaySignalModule;
        Provider displaySignalSource = component.displaySignalSource;
        SignalCollectorFactory displayCollector = new SignalCollectorFactory(displaySignalModule, displaySignalSource, signalExecutor, executorService, 3);
        ModuleFactory contextInfoBinding = new ModuleFactory(contextModule, 16);
        PairFactory contextInfoSignal = new PairFactory(contextInfoBinding, executorService, 17);
        RouteBindingFactory bannerRoute = new RouteBindingFactory(banner, 4);
        Provider webViewFactory = component.webViewFactoryProvider;
        Provider adSize = component.adSizeProvider;
        Provider resultsCache = component.resultsCacheProvider;
        // bannerWorkflow reuses banner, bannerRoute, adapterParams and renderer built earlier, so
        // it shares their cached instances rather than building its own.
        WorkflowFactory bannerWorkflow = new WorkflowFactory(contextModule, bannerRoute, webViewFactory, banner, adapterParams, executorProvider, renderer, adSize, resultsCache);
        CacheBindingFactory resultsCacheBinding = new CacheBindingFactory(backgroundExecutor, executorProvider, resultsCache, 1);
        SetProviderBuilder sharedSetBuilder = SetProvider.builder(1, 0);
        sharedSetBuilder.addProvider(sharedFactory);
        // Assigned here instead of with the later fields because sharedSetBinding on the next line
        // reads it.
        this.sharedFactorySet = sharedSetBuilder.build();
        ModuleFactory sharedSetBinding = new ModuleFactory(this.sharedFactorySet, 15);
        HolderBindingFactory holderBinding = new HolderBindingFactory(configHolder, 0);
        WrapperFactory holderWrapper = new WrapperFactory(12, holderBinding);
        EventBindingFactory eventBinding = new EventBindingFactory(eventModuleFactory, 0);
        QueueBindingFactory adapterQueue = new QueueBindingFactory(executorProvider, adapterModule, 2);
        // The explicit ValueSource casts make Java pick a constructor whose parameters are
        // ValueSource. The same casting appears for managerProvider at 386.
        Provider service = Provider.cached(new ServiceBindingFactory((ValueSource) clock, (ValueSource) contextModule, (ValueSource) executorProvider, (ValueSource) resultsCache, 5));
        StoreBindingFactory serviceStore = new StoreBindingFactory(service, executorService, 11, false);
        Provider environmentConfig = Provider.cached(new ConfigBindingFactory(sdkEnvironment, 10));
        Provider userAgent = component.userAgentProvider;
        Provider packageInfo = component.packageInfoProvider;
        SignalBundleFactory signalBundle = new SignalBundleFactory(executorService, sharedFactory, userAgent, holder, executorProvider, environmentConfig, sdkEnvironment, packageInfo);
        RouteBindingFactory queueRoute = new RouteBindingFactory(queue, 25);
        SignalSourceFactory versionSignal = new SignalSourceFactory(contextModule, versionInfo, executorService, 1);
        ProcessorFactory processor = new ProcessorFactory(globalSettings, contextModule, executorService, topicsSetting, executorProvider, identity, 3);
        // builder(39, 2): the following block has 39 addProvider calls and 2 addCollectionProvider
        // calls (executorSignalSet and contextSetSignal). Adding or removing a signal changes the
        // matching count.
        SetProviderBuilder signalSetBuilder = SetProvider.builder(39, 2);
        signalSetBuilder.addProvider(webViewSignal);
        signalSetBuilder.addProvider(contextSignal);
        signalSetBuilder.addProvider(environmentSignal);
        signalSetBuilder.addProvider(appSignal);
        signalSetBuilder.addProvider(inputSignal);
        signalSetBuilder.addProvider(contextCollector);
        signalSetBuilder.addProvider(optionsService);
        signalSetBuilder.addProvider(webViewParams);
        signalSetBuilder.addProvider(localeCollector);
        signalSetBuilder.addProvider(networkListener);
        signalSetBuilder.addProvider(storageSignal);
        signalSetBuilder.addProvider(adIdSignal);
        signalSetBuilder.addProvider(scheduledSignal);
        signalSetBuilder.addProvider(executorSignal);
        signalSetBuilder.addProvider(renderInBrowserSignal);
        signalSetBuilder.addProvider(deviceCollector);
        signalSetBuilder.addProvider(contextStateSignal);
        signalSetBuilder.addProvider(monitorSignal);
        signalSetBuilder.addProvider(requestParcelSignal);
        signalSetBuilder.addCollectionProvider(executorSignalSet);
        signalSetBuilder.addProvider(inspectorSignal);
        signalSetBuilder.addProvider(executorBindingSignal);
        signalSetBuilder.addProvider(consentSignal);
        signalSetBuilder.addProvider(timingSignal);
        signalSetBuilder.addProvider(identitySignal);
        signalSetBuilder.addProvider(mediaCollector);
        signalSetBuilder.addCollectionProvider(contextSetSignal);
        signalSetBuilder.addProvider(displayCollector);
        signalSetBuilder.addProvider(contextInfoSignal);
        signalSetBuilder.addProvider(bannerWorkflow);
        signalSetBuilder.addProvider(resultsCacheBinding);
        signalSetBuilder.addProvider(sharedSetBinding);
        signalSetBuilder.addProvider(holderWrapper);
        signalSetBuilder.addProvider(eventBinding);
        signalSetBuilder.addProvider(adapterQueue);
        signalSetBuilder.addProvider(serviceStore);
        // The component's remote signal factory is added directly without a local, the only entry
        // taken straight from the component here.
        signalSetBuilder.addProvider(component.remoteSignalFactory);
        signalSetBuilder.addProvider(signalBundle);
        signalSetBuilder.addProvider(queueRoute);
        signalSetBuilder.addProvider(versionSignal);
        signalSetBuilder.addProvider(processor);
        SetProvider signalSet = signalSetBuilder.build();
        // signalComposite combines the context module, all 41 signal entries and the ad provider.
        // Its only consumer is loading at 363.
        CompositeFactory signalComposite = new CompositeFactory(contextModule, signalSet, ad);
        // adSizeGraph feeds both the adSizeDelegate chain below and cacheEventProvider at 452, so
        // the two share one cached graph.
        Provider adSizeGraph = Provider.cached(new GraphBindingFactory(backgroundExecutor, adSize, executorProvider, queue));
        Provider adSizeDelegate = Provider.cached(new DelegatingFactory(adSizeGraph, 19));
        SetProviderBuilder adSizeSetBuilder = SetProvider.builder(0, 1);
        adSizeSetBuilder.addCollectionProvider(adSizeDelegate);
        SetProvider adSizeSet = adSizeSetBuilder.build();
        Provider adSizeSetBinding = Provider.cached(new SetBindingFactory(adSizeSet, 8));
        Provider uiHandler = component.uiHandlerProvider;
        Provider loadTimeout = component.loadTimeoutProvider;
        // loading draws on events, eventHolder, signalComposite and adSizeSetBinding, so it must
        // follow all of them. It is used by loadingLoader on the next line and again by
        // signalsProvider.
        LoadingFactory loading = new LoadingFactory(events, identity, uiHandler, contextBinding, loadTimeout, eventHolder, globalSettings, timing, signalComposite, executorProvider, adSizeSetBinding);
        LoaderFactory loadingLoader = new LoaderFactory(contextModule, loading, policy, appInfoPair, globalSettings);
        // loadingChain is wrapped by two route bindings, 23 here and 24 for loaderEventProvider,
        // both reading one cached chain.
        Provider loadingChain = Provider.cached(new ChainFactory(loadingLoader, globalSettings, 13));
        Provider loadingRoute = Provider.cached(new RouteBindingFactory(loadingChain, 23));
        // builder(5, 2): adapterRoute, transformRouteAlt, storeRouteAlt, sessionRouteAlt and
        // loadingRoute are single providers; mediationBinding and pageBindingAlt are collection
        // providers.
        SetProviderBuilder pageSetBuilder = SetProvider.builder(5, 2);
        pageSetBuilder.addProvider(adapterRoute);
        pageSetBuilder.addProvider(transformRouteAlt);
        pageSetBuilder.addProvider(storeRouteAlt);
        pageSetBuilder.addCollectionProvider(mediationBinding);
        pageSetBuilder.addCollectionProvider(pageBindingAlt);
        pageSetBuilder.addProvider(sessionRouteAlt);
        pageSetBuilder.addProvider(loadingRoute);
        SetProvider pageSet = pageSetBuilder.build();
        // Pairs the page factory with the page set. It is exposed as pageSetProvider and read
        // through the local pages by controller.
        this.pageSetProvider = Provider.cached(new PairFactory(pageFactory, pageSet, 9));
        HolderBindingFactory holderBindingAlt = new HolderBindingFactory(configHolder, 1);
        Provider idle = Provider.cached(IdleFactories.INSTANCE);
        // workflowProvider needs load, bannerRoute and clock, built earlier. Through the local
        // workflow it feeds rendererGraph and controller.
        this.workflowProvider = Provider.cached(new WorkflowFactory(load, identity, bannerRoute, webViewFactory, contextModule, holderBindingAlt, idle, backgroundExecutor, clock));
        Provider pages = this.pageSetProvider;
        // Wraps this while the constructor is still running. managerProvider, signalsProvider and
        // every field assigned after this line are still null at this moment, so anything reading
        // them through selfFactory before construction finishes would see null.
        ContextFactory selfFactory = ContextFactory.of(this);
        TransformFactory holderTransform = new TransformFactory(holder, selfFactory, 2);
        JoinFactory environmentJoin = new JoinFactory(environmentConfig, sdkEnvironment);
        Provider rtbAdapter = component.rtbAdapterProvider;
        GraphBindingFactory rtbRenderer = new GraphBindingFactory(events, rtbAdapter, holderTransform, environmentJoin, 1);
        this.managerProvider = Provider.cached(new ManagerFactory((ValueSource) contextModule, (ValueSource) executorService, (ValueSource) ad, 0));
        AnalyticsModule analyticsModule = component.analyticsModule;
        ModuleFactory analyticsBinding = new ModuleFactory(analyticsModule, 10);
        LayoutModule layoutModule = component.layoutModule;
        Provider crashReporter = component.crashReporterProvider;
        Provider firstPartyConfig = component.firstPartyConfigProvider;
        Provider reportingExecutor = component.reportingExecutorProvider;
        Provider reporter = Provider.cached(new ReporterFactory(holder, clock, this.managerProvider, identity, layoutModule, loader, analyticsBinding, crashReporter, firstPartyConfig, preferences, reportingExecutor));
        Provider application = component.applicationProvider;
        Provider workflow = this.workflowProvider;
        WorkflowFactory firstPartyRenderer = new WorkflowFactory(selfFactory, holder, application, reporter, executorProvider, identity, crashReporter, renderer, preferences);
        HolderBindingFactory holderBindingRequest = new HolderBindingFactory(configHolder, 2);
        PageBindingFactory pageBindingRequest = new PageBindingFactory(pageFactory, 10);
        TaskFactory recursiveRenderer = new TaskFactory(applicationContext, holderBindingRequest, pageBindingRequest, load, requests);
        OverlayFactory overlay = new OverlayFactory(holder, selfFactory, 0);
        Provider thirdPartyAdapter = component.thirdPartyAdapterProvider;
        ServiceBindingFactory thirdPartyRenderer = new ServiceBindingFactory(events, rtbAdapter, thirdPartyAdapter, overlay, 6);
        // Four renderers keyed by name, sized for exactly four entries. rendererWrapper shares
        // them with both rendererGraph and controller.
        LinkedHashMap rendererMap = MapSizing.newLinkedHashMap(4);
        rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        MapProvider renderers = new MapProvider(rendererMap);
        Provider rendererWrapper = Provider.cached(new WrapperFactory(6, renderers));
        GraphBindingFactory rendererGraph = new GraphBindingFactory(executorService, rendererWrapper, load, workflow, 10);
        // controller takes the renderer map wrapper and rendererGraph, which already holds that
        // same wrapper, plus load, pages, workflow, requests and ad. It is consumed only by
        // signalsProvider.
        ControllerFactory controller = new ControllerFactory(contextModule, events, load, pages, workflow, timeout, rendererWrapper, executorService, requests, ad, rendererGraph, renderer);
        DelegatingFactory bannerDelegateAlt = new DelegatingFactory(banner, 17);
        Provider transformRouteExtra = Provider.cached(new RouteBindingFactory(transform, 7));
        // builder(2, 0) for bannerDelegateAlt and transformRouteExtra, both single providers.
        SetProviderBuilder bannerSetBuilder = SetProvider.builder(2, 0);
        bannerSetBuilder.addProvider(bannerDelegateAlt);
        bannerSetBuilder.addProvider(transformRouteExtra);
        SetProvider bannerSet = bannerSetBuilder.build();
        Provider bannerSetBinding = Provider.cached(new SetBindingFactory(bannerSet, 7));
        ConfigBindingFactory contextConfig = ConfigBindingFactory.forContext(contextModule);
        MediaModule mediaModule = component.mediaModule;
        ModuleFactory mediaBinding = new ModuleFactory(mediaModule, 13);
        HostModule hostModule = component.hostModule;
        Provider hostConfig = component.hostConfigProvider;
        TaskFactory hostTask = new TaskFactory(contextModule, hostModule, mediaBinding, hostConfig, renderSettings);
        // hostTask appears both in hostChain here and, paired with holderRoute, inside
        // hostProcessor below, so the same task object is reached two ways.
        ChainFactory hostChain = ChainFactory.combine(contextConfig, hostTask);
        RouteBindingFactory holderRoute = new RouteBindingFactory(holder, 22);
        // Reads component.executorServiceProvider directly instead of the local executorService.
        // Both name the same provider, taken from the same component field.
        ProcessorFactory hostProcessor = ProcessorFactory.create(contextModule, executorProvider, new PairFactory(holderRoute, hostTask, 12), component.executorServiceProvider, policy, ad);
        // A list with a single processor, chained with the request set wrapper built at 128.
        ListProviderBuilder processorListBuilder = ListProviders.builder();
        processorListBuilder.add(hostProcessor);
        ChainFactory processorChain = ChainFactory.ofList(processorListBuilder.build(), requestSetWrapper);
        // Assembles the top of the graph from interstitial, events, settingsAndActions,
        // controller, bannerSetBinding, hostChain, loading, processorChain and requests, with
        // ContextFactory.EMPTY in the seventh position. getSignals reads this provider.
        this.signalsProvider = Provider.cached(new AdLoaderFactory(interstitial, executorProvider, events, settingsAndActions, controller, bannerSetBinding, ContextFactory.EMPTY, hostChain, loading, processorChain, requests));
        // The inventory, placement, targeting and request routes all wrap the one mediation
        // provider; only requestRoute also takes the request module.
        this.inventoryRoute = RouteFactory.ofInventory(mediation);
        // Five IndexedFactory fields use int arguments 16, 18, 20, 21 and 19. pageIndexedFactory
        // is built from the page factory instead.
        this.defaultIndexedFactory = new IndexedFactory(16);
        this.bannerDelegate = new DelegatingFactory(banner, 13);
        this.placementRoute = RouteFactory.ofPlacement(mediation);
        this.pageBinding = new PageBindingFactory(pageFactory, 5);
        this.metaFactory = new MetaFactory(configHolder);
        this.pageUnit = PageUnitFactory.create(pageFactory);
        this.bannerStoreDelegate = new DelegatingFactory(banner, 14);
        this.routeProvider = Provider.cached(new RouteBindingFactory(transform, 6));
        this.targetingRoute = RouteFactory.ofTargeting(mediation);
        this.pageHandlerBinding = new PageBindingFactory(pageFactory, 4);
        this.fallbackIndexedFactory = new IndexedFactory(18);
        this.bannerCacheDelegate = new DelegatingFactory(banner, 12);
        this.sourceRouteProvider = Provider.cached(RouteFactory.ofSource(transform));
        this.mediationRoute = new RouteBindingFactory(mediation, 18);
        this.pageConfigBinding = new PageBindingFactory(pageFactory, 1);
        this.timingIndexedFactory = new IndexedFactory(20);
        this.metricsFactory = MetricsFactory.create();
        this.alternatePageUnit = PageUnitFactory.createAlternate(pageFactory);
        this.bannerEventProvider = Provider.cached(new DelegatingFactory(banner, 15));
        this.cacheEventProvider = Provider.cached(new DelegatingFactory(adSizeGraph, 18));
        this.sourceEventProvider = Provider.cached(new RouteBindingFactory(transform, 8));
        this.storeEventProvider = Provider.cached(new RouteBindingFactory(store, 11));
        this.requestRoute = RouteFactory.ofRequest(requestModule, mediation);
        this.pageEventBinding = new PageBindingFactory(pageFactory, 6);
        this.pageIndexedFactory = new IndexedFactory(pageFactory);
        this.listenerRouteProvider = Provider.cached(RouteFactory.ofListener(listener));
        this.loaderEventProvider = Provider.cached(new RouteBindingFactory(loadingChain, 24));
        RouteBindingFactory mediationSetBinding = new RouteBindingFactory(mediation, 17);
        PageBindingFactory pageSetBinding = new PageBindingFactory(pageFactory, 9);
        // builder(0, 2): both entries are collection providers.
        SetProviderBuilder mediationSetBuilder = SetProvider.builder(0, 2);
        mediationSetBuilder.addCollectionProvider(mediationSetBinding);
        mediationSetBuilder.addCollectionProvider(pageSetBinding);
        SetProvider mediationSet = mediationSetBuilder.build();
        this.mediationSetProvider = Provider.cached(new SetBindingFactory(mediationSet, 6));
        this.pageRootBinding = new PageBindingFactory(pageFactory, 0);
        this.watchFactory = WatchFactory.create();
        this.pageStateBinding = new PageBindingFactory(pageFactory, 3);
        PageUnitFactory defaultPageUnit = PageUnitFactory.createDefault(pageFactory);
        SetProviderBuilder pageUnitSetBuilder = SetProvider.builder(0, 1);
        pageUnitSetBuilder.addCollectionProvider(defaultPageUnit);
        // A one-entry collection set holding the default page unit, wrapped by
        // SetWrapperFactory.ofSet and then cached.
        this.pageUnitSetProvider = Provider.cached(SetWrapperFactory.ofSet(pageUnitSetBuilder.build()));
        this.closingIndexedFactory = new IndexedFactory(21);
        this.openingIndexedFactory = new IndexedFactory(19);
    }

    @Override
    public final PageCacheGraph newRenderer(SessionHolder session, EventRouter router, Dispatcher dispatcher)
    {
        // Builds a fresh PageCacheGraph on each call; only the session, router and dispatcher vary
        // between calls. component and self stay fixed for this instance.
        return new PageCacheGraph(component, self, session, router, dispatcher);
    }

    public final RenderedAd getRenderedAd()
    {
        // Asks adProvider on every call and casts the result. A value of another type would fail
        // here with ClassCastException.
        return (RenderedAd) adProvider.get();
    }

    @Override
    public final SignalsHolder getSignals()
    {
        // Same pattern as getRenderedAd, reading the signalsProvider built at the end of the
        // graph.
        return (SignalsHolder) signalsProvider.get();
    }

    @Override
    public final AdConfig getConfig()
    {
        // Reads adConfig into a local once, so the value that passes the null check is the same
        // value returned, even if the holder's field changes in between.
        AdConfig adConfig = configHolder.adConfig;
        Assertions.checkNotNull(adConfig);
        return adConfig;
    }

    @Override
    public final Clock getClock()
    {
        // Uses the page factory's clock field, not the component's clockProvider that the
        // constructor passes to other factories.
        return pageFactory.clock;
    }
}
