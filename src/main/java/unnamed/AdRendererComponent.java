/*
 * Builds, in one constructor, the object graph for an ad-rendering scope. It reads holders and
 * providers from the parent AppComponent and combines them with its own arguments into factories,
 * ProviderSets, MapProviders and ScopedProvider wrappers. A chosen subset is exposed as public
 * final fields. The class declares no methods, so its only state is those final fields, each
 * assigned once while the constructor runs. Many locals, such as resultProvider, bindingProvider,
 * runnerProvider and bridgeProvider, are shared by several consumers, so changing one changes them
 * all. Statement order is dependency order: every local and field must exist before the lines that
 * read it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AdRendererComponent extends ComponentBase {
    /**
     * Field initializers run before the constructor body, so this reference is already set by the
     * time ValueHolder.of(this) hands the instance out further down.
     */
    public final AdRendererComponent selfComponent = this;
    /**
     * The constructor parameter of the same name shadows this field, so every parentComponent read
     * inside the constructor uses the argument, which is the same reference.
     */
    public final AppComponent parentComponent;
    public final Dispatcher appContext;
    /**
     * Wraps the configHolder argument and is read back as the local configWrapper, so nearly every
     * factory below receives this one ConfigWrapper instance.
     */
    public final ConfigWrapper moduleWrapper;
    /**
     * The fields from here through renderProvider are assigned in the middle of the constructor
     * and read back through this before the graph is finished, so their assignment order is
     * significant.
     */
    public final ScopedProvider configProvider;
    public final ScopedProvider listenerProvider;
    public final ScopedProvider scopeProvider;
    public final ScopedProvider viewProvider;
    /**
     * A Reporter made from the same dispatcher stored in appContext; it also goes into
     * componentSet and the renderer map, so both share this instance.
     */
    public final Reporter dispatcherHolder;
    /**
     * Holds one collection entry (the reporter dispatch) and one single entry (the shared
     * CacheStoreDefaults instance); it is consumed by eventWrapper and componentSetIndex inside
     * the handler set.
     */
    public final ProviderSet componentSet;
    public final ScopedProvider rendererSetProvider;
    public final ScopedProvider renderViewProvider;
    public final ScopedProvider adapterProvider;
    public final ScopedProvider renderProvider;
    public final ScopedProvider dispatchRouterProvider;
    /**
     * The fields from here through lockHolder are assigned only after dispatchRouterProvider, at
     * the very end of the constructor, and none of them is read while the graph is being
     * assembled.
     */
    public final ProviderFactories dispatchRouter;
    public final InstanceFactory pageBudget;
    public final DelegatingFactory delayProvider;
    public final ProviderFactories fallbackRouter;
    public final ComponentFactory timeoutProvider;
    public final ClockFactory clockWrapper;
    public final OptionalFactory factoryHolder;
    public final DelegatingFactory pendingProvider;
    public final ScopedProvider clientInstance;
    public final Transformer throttleHolder;
    public final ComponentFactory throttleProvider;
    public final DelegatingFactory idleProvider;
    public final ScopedProvider idleClient;
    public final ProviderFactories cancelRouter;
    public final ComponentFactory queueGuard;
    public final InstanceFactory debounceHolder;
    /**
     * A fresh store from CacheStore.create(), separate from the CacheStoreDefaults.INSTANCE that
     * the constructor passes around as cacheStore.
     */
    public final CacheStore emptyOptions;
    public final OptionalFactory sessionFactory;
    public final ScopedProvider timerProvider;
    public final ScopedProvider metricsProvider;
    public final ScopedProvider loggerProvider;
    public final ScopedProvider resultListenerProvider;
    public final ProviderFactories gateRouter;
    public final ComponentFactory stateGuard;
    public final InstanceFactory bufferHolder;
    public final ScopedProvider cacheProvider;
    public final ScopedProvider observerProvider;
    public final ScopedProvider handlerProvider;
    public final ComponentFactory queueFactory;
    public final NoopFactory emptyFactory;
    public final ComponentFactory sinkHolder;
    public final ValueFactory policyFactory;
    public final ComponentFactory queueHolder;
    public final Transformer tokenHolder;
    public final InstanceFactory slotHolder;
    public final ScopedProvider clientFactory;
    public final InstanceFactory lockHolder;

    /**
     * contextHolder is used only once, by gateRouter. executorHolder and metricsSource are wrapped
     * with ValueHolder.ofNullable instead of being handed directly to factories. contextFactory is
     * the base for all the ComponentFactory and OptionalFactory instances.
     */
    public AdRendererComponent(AppComponent parentComponent, EventSource eventSource, Dispatcher dispatcher, ContextHolder contextHolder, ContextFactory contextFactory, ConfigHolder configHolder, TimerSource timerSource, ExecutorHolder executorHolder, MetricsSource metricsSource) {
        this.parentComponent = parentComponent;
        // Both appContext and dispatcherHolder derive from this argument; it is also wrapped by
        // DispatchProvider.forDispatcher for recursiveFactory and the recursive renderer join.
        this.appContext = dispatcher;
        this.moduleWrapper = new ConfigWrapper(configHolder);
        // The same parent field is read again later as typeConfigSource for TypeInfo, and it also
        // feeds SessionFactory.create below.
        ScopedProvider configSource = parentComponent.configSourceProvider;
        // Must stay above the line that copies it into configRef. The Java compiler rejects
        // reading a blank final field through this before it is definitely assigned, and the same
        // holds for every this.* read further down.
        this.configProvider = ScopedProvider.of(ParamFactory.forConfig(configSource));
        // Depends on moduleWrapper having been assigned on the line above; listenerRef later is
        // just a local alias of this field.
        this.listenerProvider = ScopedProvider.of(new FactoryWrapper(this.moduleWrapper, 2));
        RegistryHolder registryHolder = parentComponent.registryHolder;
        ConfigWrapper configWrapper = this.moduleWrapper;
        ScopedProvider modules = parentComponent.moduleProvider;
        SessionConfig sessionConfig = parentComponent.sessionConfig;
        // One shared default store; the same instance goes into actionFactory, componentSet,
        // idleRequest and stateFactory.
        CacheStore cacheStore = CacheStoreDefaults.INSTANCE;
        // bridgeProvider is one of the most widely shared nodes. Beyond bridgeResultProvider and
        // connectorProvider, it is passed to actionFactory, viewFactory, bundleFactory, the inline
        // action, firstPartyRenderer and presenter.
        ScopedProvider bridgeProvider = ScopedProvider.of(BridgeFactory.create(registryHolder, modules, sessionConfig, configWrapper, this.listenerProvider, parentComponent.metricsProvider, parentComponent.deviceTierProvider));
        ScopedProvider taskSource = parentComponent.taskProvider;
        // requestProvider and resultProvider form a two-step chain over the parent's taskSource.
        ScopedProvider requestProvider = ScopedProvider.of(new RequestTransform(taskSource, sessionConfig, configWrapper));
        // resultProvider is fanned out many times. It feeds six DelegatingFactory instances with
        // different integer arguments (16, 17, 13, 12, 14, 15), plus resultTransformer and
        // viewFactory.
        ScopedProvider resultProvider = ScopedProvider.of(new ResultTransform(taskSource, requestProvider, 0));
        DelegatingFactory delayedFactory = new DelegatingFactory(resultProvider, 16);
        // The same IndexedFactory instance is later handed to ElementFactory, so the pipeline and
        // the element factory read the registry through one object.
        IndexedFactory registryIndex = new IndexedFactory(registryHolder, 11);
        ScopedProvider defaultsProvider = ScopedProvider.of(DefaultsHolder.OPTIONS);
        PageConfig pageConfig = parentComponent.pageConfig;
        // pipelineProvider is consumed by runnerProvider, the slot dispatch pair, renderProvider
        // and bundleFactory.
        ScopedProvider pipelineProvider = ScopedProvider.of(PipelineFactory.createPipeline(registryHolder, registryIndex, pageConfig, defaultsProvider));
        // Shared by runnerProvider and executorFactory, so both see the same wrapping of
        // executorHolder.
        ValueHolder executorValue = ValueHolder.ofNullable(executorHolder);
        // runnerProvider is reused for the task service, the task result provider, the presenter
        // transform and the clientInstance, idleClient and loggerProvider fields.
        ScopedProvider runnerProvider = ScopedProvider.of(new TaskRunner(pipelineProvider, executorValue, 1));
        ScopedProvider taskServiceProvider = ScopedProvider.of(ProviderFactories.forTask(runnerProvider));
        SettingsHolder settingsHolder = parentComponent.settingsHolder;
        ScopedProvider throttleSource = parentComponent.throttleProvider;
        ScopedProvider inspectorSource = parentComponent.inspectorProvider;
        ScopedProvider configRef = this.configProvider;
        ScopedProvider listenerRef = this.listenerProvider;
        // Combines the registry, config wrapper, page config, settings, throttle, config source
        // and inspector source into one session provider, which is then narrowed by the
        // Transformer on the next line.
        ScopedProvider sessionProvider = ScopedProvider.of(SessionFactory.create(registryHolder, configWrapper, pageConfig, settingsHolder, throttleSource, configSource, inspectorSource));
        ScopedProvider sessionTransformProvider = ScopedProvider.of(new Transformer(sessionProvider, 2));
        ScopedProvider debounceSource = parentComponent.debounceProvider;
        ScopedProvider debounceProvider = ScopedProvider.of(new IndexedFactory(debounceSource, 8));
        // bridgeResultProvider is read three times with different Transformer arguments: 9 for the
        // service set, 10 for the renderer set and 11 for resultListenerProvider.
        ScopedProvider bridgeResultProvider = ScopedProvider.of(new ResultTransform(bridgeProvider, modules, 10, false));
        ScopedProvider bridgeTransformProvider = ScopedProvider.of(new Transformer(bridgeResultProvider, 9));
        // bindingProvider backs several views built by ProviderFactories and Transformer: the
        // service and pipeline sets, the renderer set, dispatchRouter, fallbackRouter,
        // throttleHolder, cancelRouter, gateRouter and the handler list.
        ScopedProvider bindingProvider = ScopedProvider.of(BindingFactory.create(parentComponent.bindingSourceProvider, parentComponent.applicationValue));
        ProviderFactories bindingFactories = ProviderFactories.forBinding(bindingProvider);
        ComponentFactory componentFactory = new ComponentFactory(contextFactory, 8);
        // throttleValueProvider appears as three Transformer views with arguments 20, 21 and 19,
        // going to the service set, the renderer set and tokenHolder.
        ScopedProvider throttleValueProvider = ScopedProvider.of(new ThrottleFactory(inspectorSource, configWrapper, listenerRef));
        Transformer throttleTransformer = new Transformer(throttleValueProvider, 20);
        ScopedProvider zoneSource = parentComponent.bindingZoneProvider;
        BindingFactory registryBinding = BindingFactory.forRegistry(registryHolder, zoneSource);
        ScopedProvider entryProvider = ScopedProvider.of(new EntryFactory(11, registryBinding));
        ScopedProvider renderingHub = parentComponent.renderingHubProvider;
        // linkProvider is shared by the service set entry on the next line and by the
        // cacheProvider field.
        ScopedProvider linkProvider = ScopedProvider.of(new LinkFactory(registryHolder, renderingHub, 2));
        ScopedProvider linkFactoryProvider = ScopedProvider.of(ProviderFactories.forLink(linkProvider));
        // The first builder argument equals the number of addProvider calls that follow (8) and
        // the second equals the addCollectionProvider calls (2). Every later ProviderSet.builder
        // call follows the same pattern, so keep the numbers in step when adding or removing
        // entries.
        ProviderSetBuilder serviceSetBuilder = ProviderSet.builder(8, 2);
        serviceSetBuilder.addProvider(delayedFactory);
        serviceSetBuilder.addProvider(taskServiceProvider);
        serviceSetBuilder.addProvider(sessionTransformProvider);
        serviceSetBuilder.addProvider(debounceProvider);
        serviceSetBuilder.addProvider(bridgeTransformProvider);
        serviceSetBuilder.addCollectionProvider(bindingFactories);
        serviceSetBuilder.addCollectionProvider(componentFactory);
        serviceSetBuilder.addProvider(throttleTransformer);
        serviceSetBuilder.addProvider(entryProvider);
        serviceSetBuilder.addProvider(linkFactoryProvider);
        // serviceList is shared by actionFactory and chainDispatch, so both see the same list of
        // services.
        ListFactory serviceList = ListFactory.fromSet(serviceSetBuilder.build());
        // actionFactory reads most of its inputs straight from the parent, and its only consumer
        // is dispatchRouterProvider at the end.
        ActionFactory actionFactory = ActionFactory.create(parentComponent.applicationValue, parentComponent.registryHolder, parentComponent.pageConfig, configWrapper, cacheStore, configRef, bridgeProvider, parentComponent.connectionProvider, parentComponent.observerSourceProvider, serviceList);
        ScopedProvider signalsProvider = ScopedProvider.of(SignalsDefaults.INSTANCE);
        ScopedProvider rendererDefaultsProvider = ScopedProvider.of(RendererDefaults.INSTANCE);
        int mapCapacity = MapProvider.DEFAULT_CAPACITY;
        // The capacity equals the number of puts. LinkedHashMap keeps insertion order, so the map
        // iterates SIGNALS before RENDERER.
        LinkedHashMap slotMap = MapFactory.newLinkedHashMap(2);
        slotMap.put(SlotKind.SIGNALS, signalsProvider);
        slotMap.put(SlotKind.RENDERER, rendererDefaultsProvider);
        MapProvider slotProviders = new MapProvider(slotMap);
        // Pairs pipelineProvider with the slot map; the result enters the pipeline set below as a
        // collection provider.
        ScopedProvider slotDispatchProvider = ScopedProvider.of(DispatchProvider.wrap(new PairFactory(pipelineProvider, slotProviders, 11)));
        // Builds a set of exactly two single entries, the request and serializer interceptors,
        // which connectorProvider receives together with bridgeProvider and taskSource.
        ProviderSetBuilder interceptorSetBuilder = ProviderSet.builder(2, 0);
        interceptorSetBuilder.addProvider(RequestDefaults.INTERCEPTOR);
        interceptorSetBuilder.addProvider(SerializerDefaults.INTERCEPTOR);
        ProviderSet interceptors = interceptorSetBuilder.build();
        ScopedProvider connectorProvider = ScopedProvider.of(new ConnectorFactory(bridgeProvider, interceptors, taskSource));
        ScopedProvider connectorTransformProvider = ScopedProvider.of(new Transformer(connectorProvider, 13));
        ProviderFactories bindingAdapter = ProviderFactories.forBindingAdapter(bindingProvider);
        ScopedProvider zoneProvider = ScopedProvider.of(ZoneDefaults.INSTANCE);
        RegistryHolder registry = parentComponent.registryHolder;
        IndexedFactory registryIndex14 = new IndexedFactory(registry, 14);
        ScopedProvider listenerSource = parentComponent.listenerSourceProvider;
        // listenerPair is used twice: inside zoneBuilderProvider and again in
        // PipelineFactory.createElements.
        PairFactory listenerPair = new PairFactory(registryIndex14, listenerSource, 13);
        SettingsHolder settings = parentComponent.settingsHolder;
        ScopedProvider zoneBuilderProvider = ScopedProvider.of(DispatchProvider.wrapBuilder(Builder.combine(zoneProvider, Builder.withSettings(listenerPair, settings))));
        // Two collection entries (slot dispatch and binding adapter) and two single entries
        // (connector transform and zone builder), matching the builder arguments.
        ProviderSetBuilder pipelineSetBuilder = ProviderSet.builder(2, 2);
        pipelineSetBuilder.addCollectionProvider(slotDispatchProvider);
        pipelineSetBuilder.addProvider(connectorTransformProvider);
        pipelineSetBuilder.addCollectionProvider(bindingAdapter);
        pipelineSetBuilder.addProvider(zoneBuilderProvider);
        ProviderSet pipelineSet = pipelineSetBuilder.build();
        ListTransform pipelineTransform = new ListTransform(pipelineSet, 11);
        ScopedProvider connection = parentComponent.connectionProvider;
        // pipelineBuilderProvider feeds sourceProvider, ElementFactory, both renderer routes, the
        // presenter and dispatchRouterProvider.
        ScopedProvider pipelineBuilderProvider = ScopedProvider.of(Builder.forList(connection, pipelineTransform));
        ParamFactory npaParam = ParamFactory.forAppMeasurementNpa(parentComponent.appMeasurementNpaProvider);
        ScopedProvider inspector = parentComponent.inspectorProvider;
        IndexedFactory inspectorServerData = new IndexedFactory(inspector, 3);
        ParamFactory deviceTierParam = ParamFactory.forDeviceTier(parentComponent.deviceTierProvider);
        // The capacity matches the three puts. Keys are stored exactly as written, including the
        // capitalized SetDeviceTier, so any lookup by name must use the same spelling.
        LinkedHashMap setterMap = MapFactory.newLinkedHashMap(3);
        setterMap.put("setAppMeasurementNPA", npaParam);
        setterMap.put("setInspectorServerData", inspectorServerData);
        setterMap.put("SetDeviceTier", deviceTierParam);
        MapProvider setterProviders = new MapProvider(setterMap);
        // Must be assigned before the scope alias and cookieFactory read it. Through scope it
        // reaches cookieFactory, sourceProvider, eventWrapper, stateFactory, routerHolder, the RTB
        // route, renderProvider, bundleFactory, the inline action and scopeTransformer.
        this.scopeProvider = ScopedProvider.of(new PairFactory(configHolder, registry, 8));
        RendererFactory cookieFactory = RendererFactory.create(this.scopeProvider);
        ScopedProvider renderInBrowserSource = parentComponent.renderInBrowserProvider;
        ParamFactory renderInBrowserParam = ParamFactory.forRenderInBrowser(renderInBrowserSource);
        ScopedProvider contentUrlProvider = ScopedProvider.of(new IndexedFactory(settings, 0));
        ScopedProvider scope = this.scopeProvider;
        IndexedFactory contentVertical = new IndexedFactory(settings, 1);
        IndexedFactory consentConfig = new IndexedFactory(registry, 4);
        IndexedFactory inspectorGesture = new IndexedFactory(inspector, 2);
        IndexedFactory testMode = new IndexedFactory(inspector, 6);
        SupplierRef privacyConsent = SupplierFactory.of(PrivacyConsentDefaults.INSTANCE);
        ParamFactory topicsParam = ParamFactory.forTopicsApi(registry);
        EntryFactory topicsEntry = new EntryFactory(0, topicsParam);
        ParamFactory inflightLimit = ParamFactory.forInflightAdLimit(settings);
        IndexedFactory queueCapacity = new IndexedFactory(settings, 5);
        // The argument 11 equals the number of put calls that follow; message names are kept as
        // exact string keys.
        MapBuilder messageBuilder = new MapBuilder(11);
        messageBuilder.put("setCookie", cookieFactory);
        messageBuilder.put("setRenderInBrowser", renderInBrowserParam);
        messageBuilder.put("contentUrlOptedOutSetting", contentUrlProvider);
        messageBuilder.put("contentVerticalOptedOutSetting", contentVertical);
        messageBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        messageBuilder.put("setInspectorGesture", inspectorGesture);
        messageBuilder.put("setTestMode", testMode);
        messageBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        messageBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsEntry);
        messageBuilder.put("setZenithTotalInflightAdLimit", inflightLimit);
        messageBuilder.put("setZenithDefaultQueueCapacity", queueCapacity);
        MapProvider messageProviders = messageBuilder.build();
        // Joins the three setter entries and the eleven message entries into one value; its only
        // consumer is dispatchRouterProvider.
        PairFactory setterPair = new PairFactory(setterProviders, messageProviders, 2);
        CombinedFactory combinedFactory = CombinedFactory.create(parentComponent.combinedSourceProvider, parentComponent.reporterSourceProvider, renderingHub);
        // Must be assigned before handleProvider is built on the next line; through the view alias
        // it also reaches recursiveFactory, presenter and dispatchRouterProvider.
        this.viewProvider = ScopedProvider.of(Builder.forConfig(configHolder, listenerRef));
        // handleProvider is shared by renderViewProvider, recursiveFactory, the recursive join in
        // the renderer map, rendererScene and presenter.
        ScopedProvider handleProvider = ScopedProvider.of(PipelineFactory.createHandler(timerSource, taskSource, combinedFactory, this.viewProvider, parentComponent.observerSourceProvider));
        SessionConfig sessionConfig2 = parentComponent.sessionConfig;
        // Shared by handlerFactories in the renderer set and by viewFactory in the handler set.
        ScopedProvider sessionHandlerProvider = ScopedProvider.of(BindingFactory.forSession(registry, sessionConfig2));
        ProviderFactories handlerFactories = ProviderFactories.forHandler(sessionHandlerProvider);
        ScopedProvider taskResultProvider = ScopedProvider.of(ProviderFactories.forTaskResult(runnerProvider));
        ScopedProvider bridgeResultTransform = ScopedProvider.of(new Transformer(bridgeResultProvider, 10));
        Transformer bindingTransformer = new Transformer(bindingProvider, 16);
        ScopedProvider view = this.viewProvider;
        ComponentFactory componentFactory2 = new ComponentFactory(contextFactory, 2);
        Transformer throttleTransformer2 = new Transformer(throttleValueProvider, 21);
        ScopedProvider sourceProvider = ScopedProvider.of(new SourceFactory(pipelineBuilderProvider, scope, 4));
        ScopedProvider sceneSource = parentComponent.sceneSourceProvider;
        ScopedProvider factorySource = parentComponent.factorySourceProvider;
        SceneFactory sceneFactory = new SceneFactory(sceneSource, configWrapper, registry, factorySource, 12);
        // From here to the handler set, most entries are a Pair, Quad or Quint factory that takes
        // connection as one argument. registry20Pair instead pairs registryIndex20 with the
        // registry itself.
        PairFactory scenePair = new PairFactory(sceneFactory, connection, 15);
        IndexedFactory registryIndex23 = new IndexedFactory(registry, 23);
        PairFactory registry23Pair = new PairFactory(registryIndex23, connection, 25);
        ScopedProvider routerSource = parentComponent.routerSourceProvider;
        ScopedProvider throttleSource2 = parentComponent.throttleProvider;
        ScopedProvider quadSource = parentComponent.quadSourceProvider;
        QuadFactory routerQuad = new QuadFactory(routerSource, throttleSource2, quadSource, 0);
        PairFactory routerPair = new PairFactory(routerQuad, connection, 16);
        IndexedFactory registryIndex19 = new IndexedFactory(registry, 19);
        PairFactory registry19Pair = new PairFactory(registryIndex19, connection, 20);
        SignalSource signalSource = parentComponent.signalSource;
        ScopedProvider signalProvider = parentComponent.signalProvider;
        // sharedState goes into signalQuad, responseQuint, route, requestQuint, targetQuad,
        // storageQuint, networkQuad, loggingQuint and trackingQuint.
        ScopedProvider sharedState = parentComponent.sharedStateProvider;
        QuadFactory signalQuad = new QuadFactory(signalSource, signalProvider, sharedState, 4);
        ResponseSource responseSource = parentComponent.responseSource;
        ScopedProvider responseProvider = parentComponent.responseProvider;
        QuintFactory responseQuint = new QuintFactory(responseSource, responseProvider, sharedState, connection, 2);
        RouteFactory route = RouteFactory.create(parentComponent.routeSourceProvider, parentComponent.routeTargetProvider, sharedState, connection);
        BindingFactory sceneBinding = BindingFactory.forScene(sceneSource, connection);
        RequestSource requestSource = parentComponent.requestSource;
        ScopedProvider requestSourceProvider = parentComponent.requestProvider;
        QuintFactory requestQuint = new QuintFactory(requestSource, requestSourceProvider, sharedState, connection, 4);
        ScopedProvider linkSource = parentComponent.linkSourceProvider;
        LinkFactory connectionLink = new LinkFactory(linkSource, connection, 3);
        ScopedProvider quadTarget = parentComponent.quadTargetProvider;
        QuadFactory targetQuad = new QuadFactory(quadTarget, sharedState, connection, 3);
        ScopedProvider indexedSource = parentComponent.indexedSourceProvider;
        IndexedFactory indexedSource24 = new IndexedFactory(indexedSource, 24);
        PairFactory indexedSourcePair = new PairFactory(indexedSource24, connection, 26);
        LinkFactory zoneLink = new LinkFactory(zoneSource, registry, 4);
        PairFactory zoneLinkPair = new PairFactory(zoneLink, connection, 28);
        IndexedFactory connectionIndex18 = new IndexedFactory(connection, 18);
        IndexedFactory renderInBrowserIndex = new IndexedFactory(renderInBrowserSource, 22);
        PairFactory renderInBrowserPair = new PairFactory(renderInBrowserIndex, connection, 24);
        StorageSource storageSource = parentComponent.storageSource;
        ScopedProvider storageProvider = parentComponent.storageProvider;
        QuintFactory storageQuint = new QuintFactory(storageSource, storageProvider, sharedState, connection, 0);
        IndexedFactory registryIndex25 = new IndexedFactory(registry, 25);
        PairFactory registry25Pair = new PairFactory(registryIndex25, connection, 29);
        // The only place metricsSource is used; it is wrapped before reaching metricsPair.
        ValueHolder metricsValue = ValueHolder.ofNullable(metricsSource);
        WrapFactory metricsWrap = new WrapFactory(metricsValue, 2);
        PairFactory metricsPair = new PairFactory(metricsWrap, connection, 18);
        ScopedProvider idleSource = parentComponent.idleSourceProvider;
        RequestTransform idleRequest = new RequestTransform(idleSource, configWrapper, cacheStore, 2);
        PairFactory idlePair = new PairFactory(idleRequest, connection, 19);
        IndexedFactory connectionIndex17 = new IndexedFactory(connection, 17);
        IndexedFactory inspectorIndex21 = new IndexedFactory(inspector, 21);
        PairFactory inspectorPair = new PairFactory(inspectorIndex21, connection, 23);
        FactoryWrapper configFactoryWrapper = new FactoryWrapper(configWrapper, 3);
        PairFactory configPair = new PairFactory(configFactoryWrapper, connection, 22);
        ScopedProvider navigation = parentComponent.navigationProvider;
        NavFactory navFactory = new NavFactory(configWrapper, navigation, 1);
        PairFactory navPair = new PairFactory(navFactory, connection, 14);
        NetworkSource networkSource = parentComponent.networkSource;
        ScopedProvider networkProvider = parentComponent.networkProvider;
        QuadFactory networkQuad = new QuadFactory(networkSource, networkProvider, sharedState, 2);
        PageConfig pageConfig2 = parentComponent.pageConfig;
        RequestTransform pageRequest = new RequestTransform(registry, configWrapper, pageConfig2, 4);
        PairFactory pagePair = new PairFactory(pageRequest, connection, 27);
        LoggingSource loggingSource = parentComponent.loggingSource;
        ScopedProvider loggingProvider = parentComponent.loggingProvider;
        QuintFactory loggingQuint = new QuintFactory(loggingSource, loggingProvider, sharedState, connection, 1);
        IndexedFactory registryIndex20 = new IndexedFactory(registry, 20);
        PairFactory registry20Pair = new PairFactory(registryIndex20, registry, 21);
        TrackingSource trackingSource = parentComponent.trackingSource;
        ScopedProvider trackingProvider = parentComponent.trackingProvider;
        QuintFactory trackingQuint = new QuintFactory(trackingSource, trackingProvider, sharedState, connection, 3);
        IndexedFactory registryIndex16 = new IndexedFactory(registry, 16);
        PairFactory registry16Pair = new PairFactory(registryIndex16, connection, 17);
        ScopedProvider keySource = parentComponent.keyProvider;
        RequestTransform keyRequest = new RequestTransform(configWrapper, keySource, settings);
        EntryFactory eventEntry = new EntryFactory(1, eventSource);
        // Assigned before reporterDispatch and the local reporter alias read it; reporter is
        // passed to PipelineFactory.createRenderers much later.
        this.dispatcherHolder = Reporter.create(dispatcher);
        DispatchProvider reporterDispatch = DispatchProvider.forReporter(this.dispatcherHolder);
        Reporter reporter = this.dispatcherHolder;
        ProviderSetBuilder componentSetBuilder = ProviderSet.builder(1, 1);
        componentSetBuilder.addCollectionProvider(reporterDispatch);
        componentSetBuilder.addProvider(cacheStore);
        // componentSet must be complete before eventWrapper and componentSetIndex are created,
        // since both take it as an argument.
        this.componentSet = componentSetBuilder.build();
        // The constructor's eventSource argument reaches the graph only through eventEntry,
        // wrapped here with scope and componentSet.
        ProviderWrapper eventWrapper = new ProviderWrapper(eventEntry, scope, this.componentSet, 20);
        Transformer resultTransformer = new Transformer(resultProvider, 4);
        RegistryHolder viewRegistry = parentComponent.registryHolder;
        ScopedProvider viewSource = parentComponent.viewSourceProvider;
        ScopedProvider viewConfig = parentComponent.viewConfigProvider;
        ScopedProvider viewState = parentComponent.viewStateProvider;
        // resultTransformer here is the Transformer over resultProvider with argument 4; the same
        // instance is reused by renderViewProvider.
        ViewFactory viewFactory = new ViewFactory(viewRegistry, resultTransformer, viewSource, resultProvider, sessionHandlerProvider, configWrapper, bridgeProvider, viewConfig, viewState);
        RequestTransform viewStateRequest = new RequestTransform(taskSource, configWrapper, viewState, 1);
        IndexedFactory componentSetIndex = new IndexedFactory(this.componentSet, 15);
        SettingsFactory settingsFactory0 = new SettingsFactory(configHolder, 0);
        EntryFactory settingsEntry = new EntryFactory(12, settingsFactory0);
        ExecutorFactory executorFactory = ExecutorFactory.create(executorValue);
        NavFactory sessionNav = new NavFactory(configWrapper, sessionConfig2, 2);
        // viewRouteProvider is built from the parent's metrics provider, registry, config wrapper
        // and viewState, then paired with the connection in viewRouteResult.
        ScopedProvider viewRouteProvider = ScopedProvider.of(RouteFactory.forSettings(parentComponent.metricsProvider, viewRegistry, configWrapper, viewState));
        ScopedProvider viewConnection = parentComponent.connectionProvider;
        ResultTransform viewRouteResult = new ResultTransform(viewRouteProvider, viewConnection, 11, false);
        ScopedProvider stateRouterSource = parentComponent.routerSourceProvider;
        // stateSettingsProvider is shared by stateFactory and by the JoinHolder inside the RTB
        // renderer route.
        ScopedProvider stateSettingsProvider = ScopedProvider.of(ParamFactory.forStateSettings(stateRouterSource));
        ScopedProvider stateSource = parentComponent.stateSourceProvider;
        ScopedProvider stateTarget = parentComponent.stateTargetProvider;
        StateFactory stateFactory = new StateFactory(viewConnection, cacheStore, stateSource, scope, configWrapper, stateSettingsProvider, stateRouterSource, stateTarget);
        Transformer listenerTransformer = new Transformer(listenerRef, 25);
        QuadFactory factoryQuad = new QuadFactory(viewRegistry, factorySource, viewConnection, 1);
        JoinFactory joinFactory = JoinFactory.create(parentComponent.settingsHolder, viewRegistry, viewConnection, topicsParam, configWrapper, parentComponent.pageConfig);
        // 41 single entries and 2 collection entries (connectionIndex17 and registry20Pair),
        // matching the addProvider and addCollectionProvider calls up to handlerSet.
        ProviderSetBuilder handlerSetBuilder = ProviderSet.builder(41, 2);
        handlerSetBuilder.addProvider(scenePair);
        handlerSetBuilder.addProvider(registry23Pair);
        handlerSetBuilder.addProvider(routerPair);
        handlerSetBuilder.addProvider(registry19Pair);
        handlerSetBuilder.addProvider(signalQuad);
        handlerSetBuilder.addProvider(responseQuint);
        handlerSetBuilder.addProvider(route);
        handlerSetBuilder.addProvider(sceneBinding);
        handlerSetBuilder.addProvider(requestQuint);
        handlerSetBuilder.addProvider(connectionLink);
        handlerSetBuilder.addProvider(targetQuad);
        handlerSetBuilder.addProvider(indexedSourcePair);
        handlerSetBuilder.addProvider(zoneLinkPair);
        handlerSetBuilder.addProvider(connectionIndex18);
        handlerSetBuilder.addProvider(renderInBrowserPair);
        handlerSetBuilder.addProvider(storageQuint);
        handlerSetBuilder.addProvider(registry25Pair);
        handlerSetBuilder.addProvider(metricsPair);
        handlerSetBuilder.addProvider(idlePair);
        handlerSetBuilder.addCollectionProvider(connectionIndex17);
        handlerSetBuilder.addProvider(inspectorPair);
        handlerSetBuilder.addProvider(configPair);
        handlerSetBuilder.addProvider(navPair);
        handlerSetBuilder.addProvider(networkQuad);
        handlerSetBuilder.addProvider(pagePair);
        handlerSetBuilder.addProvider(loggingQuint);
        handlerSetBuilder.addCollectionProvider(registry20Pair);
        handlerSetBuilder.addProvider(trackingQuint);
        handlerSetBuilder.addProvider(registry16Pair);
        handlerSetBuilder.addProvider(keyRequest);
        handlerSetBuilder.addProvider(eventWrapper);
        handlerSetBuilder.addProvider(viewFactory);
        handlerSetBuilder.addProvider(viewStateRequest);
        handlerSetBuilder.addProvider(componentSetIndex);
        handlerSetBuilder.addProvider(settingsEntry);
        handlerSetBuilder.addProvider(executorFactory);
        handlerSetBuilder.addProvider(sessionNav);
        handlerSetBuilder.addProvider(viewRouteResult);
        // The parent's extraFactoryProvider joins the handler set directly, without any local
        // wrapping.
        handlerSetBuilder.addProvider(parentComponent.extraFactoryProvider);
        handlerSetBuilder.addProvider(stateFactory);
        handlerSetBuilder.addProvider(listenerTransformer);
        handlerSetBuilder.addProvider(factoryQuad);
        handlerSetBuilder.addProvider(joinFactory);
        ProviderSet handlerSet = handlerSetBuilder.build();
        // Gathers the whole handler set together with registry and configRef; its only consumer is
        // ElementFactory.
        ConnectorFactory handlerConnector = new ConnectorFactory(registry, handlerSet, configRef);
        ScopedProvider sceneViewConfig = parentComponent.viewConfigProvider;
        // viewSceneProvider is read twice, through DelegatingFactory with 19 for the scene list
        // and with 18 for the metricsProvider field.
        ScopedProvider viewSceneProvider = ScopedProvider.of(new SceneFactory(taskSource, sceneViewConfig, configWrapper, listenerRef));
        ScopedProvider viewSceneDelegate = ScopedProvider.of(new DelegatingFactory(viewSceneProvider, 19));
        ProviderSetBuilder sceneSetBuilder = ProviderSet.builder(0, 1);
        sceneSetBuilder.addCollectionProvider(viewSceneDelegate);
        ProviderSet sceneSet = sceneSetBuilder.build();
        ScopedProvider sceneListProvider = ScopedProvider.of(new ListTransform(sceneSet, 8));
        PageConfig elementPageConfig = parentComponent.pageConfig;
        ScopedProvider elementSource = parentComponent.elementSourceProvider;
        ScopedProvider elementKeySource = parentComponent.keyProvider;
        SettingsHolder elementSettings = parentComponent.settingsHolder;
        // elementFactory is shared by the element builder on the next line and by
        // dispatchRouterProvider.
        ElementFactory elementFactory = new ElementFactory(pipelineBuilderProvider, elementPageConfig, elementSource, registryIndex, elementKeySource, sourceProvider, elementSettings, defaultsProvider, handlerConnector, configWrapper, sceneListProvider);
        ScopedProvider elementBuilderProvider = ScopedProvider.of(Builder.withElements(PipelineFactory.createElements(registry, elementFactory, zoneProvider, listenerPair, elementSettings), elementSettings));
        ScopedProvider elementTransformProvider = ScopedProvider.of(new Transformer(elementBuilderProvider, 23));
        // Five single entries and two collection entries (bindingTransformer and
        // componentFactory2).
        ProviderSetBuilder rendererSetBuilder = ProviderSet.builder(5, 2);
        rendererSetBuilder.addProvider(handlerFactories);
        rendererSetBuilder.addProvider(taskResultProvider);
        rendererSetBuilder.addProvider(bridgeResultTransform);
        rendererSetBuilder.addCollectionProvider(bindingTransformer);
        rendererSetBuilder.addCollectionProvider(componentFactory2);
        rendererSetBuilder.addProvider(throttleTransformer2);
        rendererSetBuilder.addProvider(elementTransformProvider);
        ProviderSet rendererSet = rendererSetBuilder.build();
        // Must be assigned before rendererSetRef copies it for the presenter.
        this.rendererSetProvider = ScopedProvider.of(new PairFactory(contextFactory, rendererSet, 9));
        SettingsFactory settingsFactory1 = new SettingsFactory(configHolder, 1);
        ScopedProvider emptyProvider = ScopedProvider.of(EmptyHolder.INSTANCE);
        PageConfig renderPageConfig = parentComponent.pageConfig;
        ScopedProvider renderViewSource = parentComponent.viewSourceProvider;
        RegistryHolder renderRegistry = parentComponent.registryHolder;
        ScopedProvider rendererSetRef = this.rendererSetProvider;
        ScopedProvider renderTaskSource = parentComponent.taskProvider;
        ScopedProvider renderMetrics = parentComponent.metricsProvider;
        // Built after handleProvider and resultTransformer, which it takes as arguments, and
        // before the renderView alias used by rendererScene and presenter.
        this.renderViewProvider = ScopedProvider.of(new ViewFactory(handleProvider, renderPageConfig, resultTransformer, renderViewSource, renderRegistry, settingsFactory1, emptyProvider, renderTaskSource, renderMetrics));
        DispatchProvider dispatcherDispatch = DispatchProvider.forDispatcher(dispatcher);
        SettingsFactory settingsFactory2 = new SettingsFactory(configHolder, 2);
        ComponentFactory componentFactory10 = new ComponentFactory(contextFactory, 10);
        ValueHolder applicationValue = parentComponent.applicationValue;
        ScopedProvider renderView = this.renderViewProvider;
        // recursiveFactory is the single entry under RecursiveRendererNative; the same
        // settingsFactory2, componentFactory10 and dispatcherDispatch instances also go into the
        // recursive join passed to createRenderers.
        RecursiveFactory recursiveFactory = new RecursiveFactory(applicationValue, dispatcherDispatch, settingsFactory2, componentFactory10, handleProvider, view, 1);
        LinkedHashMap recursiveMap = MapFactory.newLinkedHashMap(1);
        recursiveMap.put("RecursiveRendererNative", recursiveFactory);
        MapProvider recursiveRenderers = new MapProvider(recursiveMap);
        // Hands this component to routerHolder and the RTB route. The fields assigned from
        // dispatchRouterProvider onward are still unset at this point, so nothing may read them
        // through this reference until the constructor returns.
        ValueHolder selfValue = ValueHolder.of(this);
        RouterHolder routerHolder = RouterHolder.create(scope, parentComponent.routerHolderProvider, selfValue);
        ScopedProvider rendererSource = parentComponent.rendererSourceProvider;
        // Both routes share pipelineBuilderProvider and rendererSource. ThirdPartyRenderer uses
        // the parent's third-party provider with routerHolder, while RtbRendererNative uses a
        // JoinHolder and a ProviderWrapper over scope, selfValue and pageConfig2.
        RouteFactory thirdPartyRoute = RouteFactory.forRenderer(pipelineBuilderProvider, rendererSource, parentComponent.thirdPartyRendererProvider, routerHolder);
        RouteFactory rtbRoute = RouteFactory.forRenderer(pipelineBuilderProvider, rendererSource, JoinHolder.create(stateSettingsProvider, routerSource), new ProviderWrapper(scope, selfValue, pageConfig2));
        LinkedHashMap rendererMap = MapFactory.newLinkedHashMap(2);
        rendererMap.put("ThirdPartyRenderer", thirdPartyRoute);
        rendererMap.put("RtbRendererNative", rtbRoute);
        MapProvider thirdPartyRenderers = new MapProvider(rendererMap);
        // Nests two SupplierFactory.of calls: the inner one wraps the registry binding parameter,
        // and the outer one wraps the binding built from it and taskSource; the result is passed
        // only to bundleFactory.
        SupplierRef bindingSupplier = SupplierFactory.of(BindingFactory.forSupplier(taskSource, SupplierFactory.of(ParamFactory.forBinding(registry))));
        ScopedProvider adapterConnection = parentComponent.connectionProvider;
        // This ProviderWrapper overload takes SupplierRef arguments, so registry, the connection
        // and configRef are cast to that type. A value that is not a SupplierRef would raise
        // ClassCastException during construction.
        this.adapterProvider = ScopedProvider.of(new ProviderWrapper((SupplierRef) registry, (SupplierRef) adapterConnection, (SupplierRef) configRef, 0));
        AdRouteHolder adRouteHolder = parentComponent.adRouteHolder;
        IndexedFactory adRouteIndex = new IndexedFactory(adRouteHolder, 10);
        ScopedProvider bundleMetrics = parentComponent.metricsProvider;
        PageConfig bundlePageConfig = parentComponent.pageConfig;
        LookupFactory lookupFactory = parentComponent.lookupFactory;
        ScopedProvider renderConfig = parentComponent.renderConfigProvider;
        ScopedProvider renderState = parentComponent.renderStateProvider;
        ScopedProvider bundleRenderingHub = parentComponent.renderingHubProvider;
        // Must follow the adapterProvider assignment, which it reads; the render alias then passes
        // it to the inline action and to bundleFactory.
        this.renderProvider = ScopedProvider.of(RenderFactory.create(scope, bundleMetrics, this.adapterProvider, bundlePageConfig, lookupFactory, pipelineProvider, adRouteIndex, renderConfig, renderState, bundleRenderingHub, parentComponent.renderOptionsProvider));
        ScopedProvider emptyDefaults = ScopedProvider.of(EmptyDefaults.INSTANCE);
        ScopedProvider routerHolderSource = parentComponent.routerHolderProvider;
        ScopedProvider observerSource = parentComponent.observerSourceProvider;
        ScopedProvider bundleState = parentComponent.bundleStateProvider;
        ScopedProvider bundleIndexedSource = parentComponent.indexedSourceProvider;
        ScopedProvider render = this.renderProvider;
        // The inline action and bundleFactory receive the same render, bundleRenderingHub,
        // observerSource, bundleState, emptyDefaults, bridgeProvider and bundleIndexedSource
        // instances.
        BundleFactory bundleFactory = BundleFactory.create(scope, bindingSupplier, bundleMetrics, bundlePageConfig, lookupFactory, pipelineProvider, configWrapper,
                ScopedProvider.of(ActionFactory.createAction(configWrapper, routerHolderSource, render, scope, bundleRenderingHub, observerSource, bundleState, emptyDefaults, bridgeProvider, bundleIndexedSource)), render, adapterConnection, bundleRenderingHub, observerSource, bundleState, emptyDefaults, renderConfig,
                renderState, bridgeProvider, bundleIndexedSource);
        // bundleFactory is used three times here: directly, through Builder.forBundle, and inside
        // CompositeFactory, all alongside bridgeProvider.
        SessionFactory firstPartyRenderer = SessionFactory.createRenderer(selfValue, CompositeFactory.create(bundleFactory, Builder.forBundle(bundleFactory, bridgeProvider), bridgeProvider), parentComponent.firstPartyRendererProvider, emptyDefaults, bridgeProvider, bundlePageConfig, scope);
        LinkedHashMap firstPartyMap = MapFactory.newLinkedHashMap(1);
        firstPartyMap.put("FirstPartyRenderer", firstPartyRenderer);
        // Merges three renderer maps keyed by name (recursive, third party plus RTB, and first
        // party) with the recursive join and the reporter into one provider, which rendererScene
        // and presenter both read.
        ScopedProvider rendererMapProvider = ScopedProvider.of(PipelineFactory.createRenderers(recursiveRenderers, thirdPartyRenderers, new MapProvider(firstPartyMap), ScopedProvider.of(JoinFactory.createRecursive(parentComponent.applicationValue, settingsFactory2, componentFactory10, dispatcherDispatch, parentComponent.adRouteHolder, handleProvider)), reporter));
        ScopedProvider presenterConnection = parentComponent.connectionProvider;
        SceneFactory rendererScene = new SceneFactory(presenterConnection, rendererMapProvider, handleProvider, renderView, 10);
        RegistryHolder presenterRegistry = parentComponent.registryHolder;
        ScopedProvider presenterObserverSource = parentComponent.observerSourceProvider;
        // presenter receives both rendererMapProvider and rendererScene, which is itself built on
        // rendererMapProvider, so both hold the same renderer map instance.
        Presenter presenter = new Presenter(presenterRegistry, pipelineBuilderProvider, handleProvider, rendererSetRef, renderView, presenterObserverSource, rendererMapProvider, presenterConnection, view, configRef, rendererScene, bridgeProvider);
        DelegatingFactory resultDelegate = new DelegatingFactory(resultProvider, 17);
        ScopedProvider runnerTransformProvider = ScopedProvider.of(new Transformer(runnerProvider, 7));
        // Two single entries: resultProvider through DelegatingFactory 17, and runnerProvider
        // through Transformer 7.
        ProviderSetBuilder presenterSetBuilder = ProviderSet.builder(2, 0);
        presenterSetBuilder.addProvider(resultDelegate);
        presenterSetBuilder.addProvider(runnerTransformProvider);
        ProviderSet presenterSet = presenterSetBuilder.build();
        ScopedProvider presenterListProvider = ScopedProvider.of(new ListTransform(presenterSet, 7));
        // Wraps an explicit null; this is the value dispatchRouterProvider receives in that
        // argument position.
        ValueHolder emptyValue = ValueHolder.ofNullable(null);
        RegistryHolder typeRegistry = parentComponent.registryHolder;
        ParamFactory typeInfoParam = ParamFactory.forTypeInfo(typeRegistry);
        PolicyHolder policyHolder = parentComponent.policyHolder;
        IndexedFactory policyIndex = new IndexedFactory(policyHolder, 13);
        KeyHolder keyHolder = parentComponent.keyHolder;
        ScopedProvider typeInfoSource = parentComponent.typeInfoProvider;
        ScopedProvider typeConfigSource = parentComponent.configSourceProvider;
        // typeInfo is shared by typeInfoBuilder and by the PairFactory inside adapterFactory.
        TypeInfo typeInfo = new TypeInfo(typeRegistry, keyHolder, policyIndex, typeInfoSource, typeConfigSource);
        Builder typeInfoBuilder = Builder.forTypeInfo(typeInfoParam, typeInfo);
        Transformer scopeTransformer = new Transformer(scope, 22);
        JoinFactory adapterFactory = JoinFactory.createAdapter(typeRegistry, configWrapper, new PairFactory(scopeTransformer, typeInfo, 12), parentComponent.connectionProvider, zoneProvider, configRef);
        // The chain holds a single entry, adapterFactory, and is combined with serviceList into
        // chainDispatch.
        ChainBuilder chainBuilder = ChainFactory.builder();
        chainBuilder.add(adapterFactory);
        Builder chainDispatch = Builder.forChain(chainBuilder.build(), serviceList);
        // The top-level node that gathers the action, setter, presenter, element, type info and
        // chain paths built above. Everything assigned after it is independent of it.
        this.dispatchRouterProvider = ScopedProvider.of(new DispatchRouter(actionFactory, configWrapper, pipelineBuilderProvider, setterPair, presenter, presenterListProvider, emptyValue, typeInfoBuilder, elementFactory, chainDispatch, view));
        // dispatchRouter, fallbackRouter and cancelRouter are three distinct ProviderFactories
        // built from the same bindingProvider.
        this.dispatchRouter = ProviderFactories.forBindingRouter(bindingProvider);
        this.pageBudget = new InstanceFactory(16);
        // delayProvider, pendingProvider and idleProvider are separate DelegatingFactory instances
        // over resultProvider with arguments 13, 12 and 14. timerProvider adds 15, wrapped in
        // ScopedProvider.of.
        this.delayProvider = new DelegatingFactory(resultProvider, 13);
        this.fallbackRouter = ProviderFactories.forBindingFallback(bindingProvider);
        // The ComponentFactory instances over contextFactory in this constructor use the arguments
        // 0 through 10, each exactly once.
        this.timeoutProvider = new ComponentFactory(contextFactory, 5);
        this.clockWrapper = new ClockFactory(configHolder);
        this.factoryHolder = OptionalFactory.forFactory(contextFactory);
        this.pendingProvider = new DelegatingFactory(resultProvider, 12);
        this.clientInstance = ScopedProvider.of(ProviderFactories.forTaskClient(runnerProvider));
        this.throttleHolder = new Transformer(bindingProvider, 18);
        this.throttleProvider = new ComponentFactory(contextFactory, 1);
        this.idleProvider = new DelegatingFactory(resultProvider, 14);
        this.idleClient = ScopedProvider.of(new Transformer(runnerProvider, 6));
        this.cancelRouter = ProviderFactories.forBindingCancel(bindingProvider);
        this.queueGuard = new ComponentFactory(contextFactory, 4);
        this.debounceHolder = new InstanceFactory(20);
        // A new CacheStore instance rather than the shared cacheStore default.
        this.emptyOptions = CacheStore.create();
        this.sessionFactory = OptionalFactory.forSession(contextFactory);
        this.timerProvider = ScopedProvider.of(new DelegatingFactory(resultProvider, 15));
        this.metricsProvider = ScopedProvider.of(new DelegatingFactory(viewSceneProvider, 18));
        this.loggerProvider = ScopedProvider.of(new Transformer(runnerProvider, 8));
        this.resultListenerProvider = ScopedProvider.of(new Transformer(bridgeResultProvider, 11));
        // The only use of the contextHolder argument, joined with bindingProvider.
        this.gateRouter = ProviderFactories.forBindingGate(contextHolder, bindingProvider);
        this.stateGuard = new ComponentFactory(contextFactory, 6);
        // Uses the InstanceFactory constructor that takes contextFactory, unlike pageBudget,
        // debounceHolder, slotHolder and lockHolder, which take an int.
        this.bufferHolder = new InstanceFactory(contextFactory);
        this.cacheProvider = ScopedProvider.of(ProviderFactories.forLinkCache(linkProvider));
        // A second view over elementBuilderProvider with argument 24; the renderer set reads the
        // same provider through argument 23.
        this.observerProvider = ScopedProvider.of(new Transformer(elementBuilderProvider, 24));
        Transformer bindingTransformer17 = new Transformer(bindingProvider, 17);
        ComponentFactory componentFactory9 = new ComponentFactory(contextFactory, 9);
        // Two collection entries: bindingProvider through Transformer 17, and contextFactory
        // through ComponentFactory 9.
        ProviderSetBuilder handlerListBuilder = ProviderSet.builder(0, 2);
        handlerListBuilder.addCollectionProvider(bindingTransformer17);
        handlerListBuilder.addCollectionProvider(componentFactory9);
        ProviderSet handlerList = handlerListBuilder.build();
        this.handlerProvider = ScopedProvider.of(new ListTransform(handlerList, 6));
        this.queueFactory = new ComponentFactory(contextFactory, 0);
        this.emptyFactory = NoopFactory.create();
        this.sinkHolder = new ComponentFactory(contextFactory, 3);
        this.policyFactory = ValueFactory.create(contextFactory);
        this.queueHolder = new ComponentFactory(contextFactory, 7);
        this.tokenHolder = new Transformer(throttleValueProvider, 19);
        this.slotHolder = new InstanceFactory(21);
        OptionalFactory optionalSet = OptionalFactory.forSet(contextFactory);
        // A single collection entry from OptionalFactory.forSet, turned into a list by
        // ListFactory.fromOptionalSet.
        ProviderSetBuilder clientSetBuilder = ProviderSet.builder(0, 1);
        clientSetBuilder.addCollectionProvider(optionalSet);
        this.clientFactory = ScopedProvider.of(ListFactory.fromOptionalSet(clientSetBuilder.build()));
        // The last field assigned; after this line every final field of the component is set.
        this.lockHolder = new InstanceFactory(18);
    }
}
