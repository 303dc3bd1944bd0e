/*
 * Wires, in one constructor, a large graph of providers, factories, bindings and name-keyed maps
 * from an AppComponent and ten further arguments, and keeps selected nodes in public final fields.
 * Inputs come mostly from the environment's context holder, server config, registry and event
 * source, plus a network loader built from configHolder. Forty-four bindings are collected into an
 * Elements node. That node feeds a seven-entry renderer list and, with a finalizer-backed tracker,
 * name-keyed settings and renderer maps, and a Renderer, ends in a Session stored in
 * rendererHolder. All wiring happens during construction. The two getters only call get on stored
 * providers.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Every field is public and final, so callers read wired nodes directly and none can be replaced
 * once the constructor returns.
 */
public final class ServiceRegistry extends ServiceBase {
    /**
     * Aliases this. The constructor separately wraps this in selfValues, which reaches several
     * nodes before adStateProvider, consentProvider, responseProvider, rendererHolder and every
     * factory field below are assigned.
     */
    public final ServiceRegistry self = this;
    /**
     * Source of most inputs. The context holder, server config, registry, event source and many
     * named sources are read from it during wiring rather than passed as separate arguments.
     */
    public final AppComponent environment;
    public final ContextFactory contextFactory;
    public final ConfigHolder configHolder;
    public final Dispatcher dispatcher;
    /**
     * Built from configHolder before any field that depends on it. The cache provider, request
     * builder, session path factory, many bindings, the request gate and the Session all take it.
     */
    public final ExecutorProvider networkLoader;
    public final Provider cacheProvider;
    public final Provider contextProvider;
    public final Provider sessionProvider;
    /**
     * A Binding of configHolder and contextHolder with integer 8. The clock check, queue lookup,
     * publisher factory, cookie setting, merged source, both request-gate paths, the self binder,
     * the custom renderer and a tracker transformer read it.
     */
    public final Provider clock;
    /**
     * Holds exactly one entry, DefaultValues.EMPTY, added through a one-add builder. The queue
     * lookup and the queue extractor both read it.
     */
    public final ImmutableList requestQueue;
    /**
     * An Optional over environment.renderedAdConfig with integer 16. getSignals returns its value,
     * and the binding collector, tracker, renderer, trace pipeline and ad state lookup share the
     * same provider.
     */
    public final Provider renderedAdSource;
    public final Provider signalsProvider;
    public final Provider adLoader;
    public final Provider adPipeline;
    public final Provider adStateProvider;
    public final ConsentState consentProvider;
    public final Provider responseProvider;
    public final Provider rendererHolder;
    /**
     * The fields from here down are filled at the end of the constructor. Many of them are the
     * same class over one shared input (contextFactory, serverMapper, contextProvider or
     * selectorSource) and differ only in the trailing integer they pass.
     */
    public final ProviderFactory2 scopeFactory;
    public final InstanceFactory instanceFactory;
    public final DelegatingFactory delegatingFactory;
    public final ProviderFactory2 scopedFactory;
    public final ComponentFactory componentFactory;
    public final ClockFactory clockFactory;
    public final OptionalFactory optionalFactory;
    public final DelegatingFactory delegatingFactory2;
    public final Provider signalsCache;
    public final Transformer signalTransformer;
    public final ComponentFactory componentFactory2;
    public final DelegatingFactory delegatingFactory3;
    public final Provider flagProvider;
    public final ProviderFactory2 scopedFactory2;
    public final ComponentFactory componentFactory3;
    public final InstanceFactory instanceFactory2;
    public final CacheStore cacheStore;
    public final OptionalFactory optionalFactory2;
    public final Provider layoutProvider;
    public final Provider mediaProvider;
    public final Provider notifier;
    public final Provider outcomeProvider;
    public final Provider pathProvider;
    public final Provider queueProvider;
    public final OptionalFactory optionalFactory3;
    public final InstanceFactory instanceFactory3;
    public final Provider tokenProvider;
    public final ComponentFactory componentFactory4;
    public final NoopFactory noopFactory;
    public final ComponentFactory componentFactory5;
    public final Analyzer analyzer;
    public final ProviderFactory2 scopedFactory3;
    public final ComponentFactory componentFactory6;
    public final InstanceFactory instanceFactory4;
    public final HolderFactory holderFactory;
    public final ComponentFactory componentFactory7;
    public final Transformer transformer;
    public final Reporter reporter;
    public final Provider routeProvider;
    public final InstanceFactory instanceFactory5;
    public final InstanceFactory instanceFactory6;

    /**
     * Statement order is forced. Java rejects reading a blank final field through this before it
     * is assigned, and every local must exist before the node that takes it. Nodes are therefore
     * built from leaf sources upward, and the Session comes last among the graph nodes. Moving an
     * assignment such as the one for clock below its first read stops compilation.
     */
    public ServiceRegistry(AppComponent environment, ConfigSource configSource, Dispatcher dispatcher,
                           SettingsProvider settingsProvider, ContextFactory contextFactory, ConfigHolder configHolder,
                           Scheduler scheduler, NetworkConfig networkConfig, ConnectionFactory connectionFactory,
                           ThreadSource threadSource, Logger logger) {
        this.environment = environment;
        this.contextFactory = contextFactory;
        this.configHolder = configHolder;
        this.dispatcher = dispatcher;
        ContextHolder contextHolder = environment.contextHolder;
        ServerConfig serverConfig = environment.serverConfig;
        // This Composer over contextHolder and serverConfig is reused twice: here inside
        // scopedSignals, and later as an input to the registrar among the bindings.
        Provider signalsSource = Provider.of(new Composer(contextHolder, serverConfig, 6));
        ProviderFactory2 scopedSignals = new ProviderFactory2(signalsSource, 14);
        Extractor contextExtractor = new Extractor(contextHolder, 11);
        Provider rendererSource = Provider.of(EmptySources.NONE);
        Registry registry = environment.registry;
        InstanceFactory emptyInstance = CollectionUtil.EMPTY_INSTANCE;
        // componentSource is reused in three places: the selector chain, componentBinding for the
        // dispatch source, and the merged source built near the renderer map.
        Provider componentSource = Provider.of(new ComponentBuilder(contextHolder, contextExtractor, registry, emptyInstance, rendererSource));
        Values threadValues = Values.wrap(threadSource);
        // selectorSource ties componentSource to the threadSource argument. selectorWrap,
        // lazySelector, selectorTransformer, signalsCache, flagProvider and notifier are each a
        // different wrapper over this one source.
        Provider selectorSource = Provider.of(new Selector(componentSource, threadValues, 1));
        Provider selectorWrap = Provider.of(new ProviderFactory2(selectorSource, 3));
        this.networkLoader = new ExecutorProvider(configHolder);
        // The Bridge takes networkLoader, so networkLoader must be assigned on the line above. The
        // same loader appears again in a second Bridge with integer 3 among the bindings.
        this.cacheProvider = Provider.of(new Bridge(this.networkLoader, 2));
        Provider adLoaderConfig = environment.adLoaderConfig;
        InstanceFactory defaultFactory = DefaultValues.EMPTY;
        // requestSource feeds mapperSource, the collector, the registrar, the request gate, the
        // tracker and the renderer. A change to its eight inputs therefore reaches all of these
        // chains.
        Provider requestSource = Provider.of(new RequestBuilder(contextHolder, adLoaderConfig, serverConfig, this.networkLoader,
                this.cacheProvider, defaultFactory, environment.kConfig, environment.localeSource));
        Provider mapperSource = Provider.of(new Mapper(requestSource, adLoaderConfig, 10, false));
        Provider transformerSource = Provider.of(new Transformer(mapperSource, 10));
        Values jsonSettings = environment.jsonSettings;
        // contextProvider composes environment.bannerSource with jsonSettings. It is the shared
        // input of the context transformers (integers 16, 17 and 18) and of the keyed, scoped,
        // shared, guarded and settings-aware ProviderFactory2 wrappers.
        this.contextProvider = Provider.of(new Composer(environment.bannerSource, jsonSettings, 2));
        Transformer contextTransformer = new Transformer(this.contextProvider, 16);
        ComponentFactory contextComponents = new ComponentFactory(contextFactory, 2);
        Provider dataSource = environment.dataSource;
        // sessionProvider is read through three Transformers with integers 21, 20 and 19. The
        // first goes into the renderer list, the second into the finalizer list, and the third is
        // exposed as the transformer field.
        this.sessionProvider = Provider.of(new PathFactory(dataSource, this.networkLoader, this.cacheProvider));
        Transformer sessionTransformer = new Transformer(this.sessionProvider, 21);
        Provider signalsKey = Provider.of(Signals.PROVIDER);
        CacheStore rendererStore = Renderers.PROVIDER;
        Provider rendererKey = Provider.of(rendererStore);
        int mapSize = ProviderMap.DEFAULT_SIZE;
        // Two-entry map: SIGNALS maps to Signals.PROVIDER and RENDERER maps to Renderers.PROVIDER.
        // Wrapped as a ProviderMap, it is bound to componentSource, and that binding becomes
        // dispatchSource.
        LinkedHashMap map = CollectionUtil.newLinkedHashMap(2);
        map.put(ComponentKind.SIGNALS, signalsKey);
        map.put(ComponentKind.RENDERER, rendererKey);
        ProviderMap providerMap = new ProviderMap(map);
        Binding componentBinding = new Binding(componentSource, providerMap, 11);
        Provider dispatchSource = Provider.of(new DispatchProvider(7, componentBinding));
        // In every ImmutableList builder in this constructor, the first argument equals the number
        // of add calls that follow and the second equals the number of addItem calls. For example,
        // the bindings builder takes 42 and 2 for its 42 add and 2 addItem calls.
        ImmutableListBuilder pluginBuilder = ImmutableList.builder(2, 0);
        pluginBuilder.add(BaseEntries.PRIMARY);
        pluginBuilder.add(NodeSerializer.INSTANCE);
        ImmutableList plugins = pluginBuilder.build();
        Provider serializerSource = environment.serializerSource;
        Provider collectorSource = Provider.of(new Collector(requestSource, plugins, serializerSource));
        Provider collectorWrap = Provider.of(new Transformer(collectorSource, 13));
        ProviderFactory2 contextFactoryWrap = new ProviderFactory2(this.contextProvider, 10);
        Provider checksSource = Provider.of(Checks.DEFAULT);
        Extractor contextExtractor2 = new Extractor(contextHolder, 14);
        // fallbackBinding pairs a context extractor with environment.fallback. It is reused
        // unmerged by the element builder, while here it is layered with timeSource and then with
        // checksSource to make checksDispatch.
        Binding fallbackBinding = new Binding(contextExtractor2, environment.fallback, 13);
        TimeSource timeSource = environment.timeSource;
        Merger timedMerger = new Merger(fallbackBinding, timeSource, 14);
        Merger checksMerger = new Merger(checksSource, timedMerger, 15);
        Provider checksDispatch = Provider.of(new DispatchProvider(8, checksMerger));
        ImmutableListBuilder sourceBuilder = ImmutableList.builder(2, 2);
        sourceBuilder.addItem(dispatchSource);
        sourceBuilder.add(collectorWrap);
        sourceBuilder.addItem(contextFactoryWrap);
        sourceBuilder.add(checksDispatch);
        ImmutableList sources = sourceBuilder.build();
        // The Flattener joins four sources: dispatch over componentBinding, the wrapped collector,
        // the context factory wrapper and checksDispatch. eventProvider then merges that result
        // with environment.eventSource.
        Flattener flattener = new Flattener(sources, 11);
        Provider eventSource = environment.eventSource;
        Provider eventProvider = Provider.of(new Merger(eventSource, flattener, 16));
        this.clock = Provider.of(new Binding(configHolder, contextHolder, 8));
        // clockCheck needs both eventProvider and clock, so it can only be built after the clock
        // assignment above. It is consumed by Elements.
        Provider clockCheck = Provider.of(new CheckFactory(eventProvider, this.clock, 4));
        // configWrapping is the only use of the configSource argument. It is shared by the lookup,
        // the queue lookup and the recursive renderer holder.
        Wrapping configWrapping = new Wrapping(1, configSource);
        LookupFactory lookup = new LookupFactory(contextHolder, this.networkLoader, configWrapping, 8);
        // From here to the bindings list, most nodes are wrapped in a Binding with eventSource.
        // Each Binding made for the list gets a different integer (4, 5, 6, 14 through 29).
        Binding lookupBinding = new Binding(lookup, eventSource, 4);
        DispatchProvider networkDispatch = new DispatchProvider(9, this.networkLoader);
        Binding networkBinding = new Binding(networkDispatch, eventSource, 5);
        ImmutableListBuilder queueBuilder = ImmutableList.builder(1, 0);
        queueBuilder.add(defaultFactory);
        this.requestQueue = queueBuilder.build();
        // This lookup reads requestQueue and clock, both fields, so it has to follow both of their
        // assignments.
        LookupFactory queueLookup = new LookupFactory(configWrapping, this.clock, this.requestQueue, 20);
        Binding queueBinding = new Binding(queueLookup, eventSource, 6);
        Provider consentSource = environment.consentSource;
        Provider flagSet = environment.flagSet;
        GroupFactory consentGroup = new GroupFactory(consentSource, this.networkLoader, contextHolder, flagSet, 12);
        Binding consentBinding = new Binding(consentGroup, eventSource, 15);
        Extractor cacheExtractor = new Extractor(contextHolder, 23);
        Binding cacheBinding = new Binding(cacheExtractor, eventSource, 25);
        Provider storage = environment.storage;
        Triple storageTriple = new Triple(storage, environment.yieldPolicy, environment.dispatchFlags, 0);
        Binding storageBinding = new Binding(storageTriple, eventSource, 16);
        Extractor sessionSignals = new Extractor(contextHolder, 19);
        Binding sessionSignalsBinding = new Binding(sessionSignals, eventSource, 20);
        Quad quad = new Quad(environment.jobQueue, environment.keyStore, contextHolder);
        // gatewayFallback is passed to the kind chooser, to all five Joined nodes and to three of
        // the five Triples: restricted, output and uri.
        Provider gatewayFallback = environment.gatewayFallback;
        Triple restrictedTriple = new Triple(quad, environment.featureFlags, gatewayFallback, 4);
        ContextBinder contextBinder = new ContextBinder(contextHolder);
        Joined idJoined = new Joined(contextBinder, environment.idSource, gatewayFallback, eventSource, 2);
        ModuleFactory moduleFactory = new ModuleFactory(contextHolder, registry, environment.componentConfig);
        Chooser kindChooser = new Chooser(moduleFactory, environment.kindSource, gatewayFallback, eventSource, 7);
        Composer consentComposer = new Composer(consentSource, eventSource, 4);
        StateHolder stateHolder = new StateHolder(contextHolder);
        Joined metricsJoined = new Joined(stateHolder, environment.metricsSink, gatewayFallback, eventSource, 4);
        SliceFactory nodeSlice = new SliceFactory(environment.nodeSource, eventSource, 3);
        Triple outputTriple = new Triple(environment.outputSource, gatewayFallback, eventSource, 3);
        Extractor pathExtractor = new Extractor(environment.pathSource, 24);
        Binding pathBinding = new Binding(pathExtractor, eventSource, 26);
        Provider zoneSource = environment.zoneSource;
        SliceFactory zoneSlice = new SliceFactory(zoneSource, contextHolder, 4);
        Binding zoneBinding = new Binding(zoneSlice, eventSource, 28);
        Extractor eventExtractor = new Extractor(eventSource, 18);
        Provider qualitySource = environment.qualitySource;
        Extractor qualityExtractor = new Extractor(qualitySource, 22);
        Binding qualityBinding = new Binding(qualityExtractor, eventSource, 24);
        TransformFactory flagTransform = new TransformFactory(flagSet);
        Joined sessionJoined = new Joined(flagTransform, environment.sessionSource, gatewayFallback, eventSource, 0);
        Extractor navigationExtractor = new Extractor(contextHolder, 25);
        Binding navigationBinding = new Binding(navigationExtractor, eventSource, 29);
        Values loggerValues = Values.wrap(logger);
        Wrap loggerWrap = new Wrap(loggerValues, 2);
        Binding loggerBinding = new Binding(loggerWrap, eventSource, 18);
        Assembler authAssembler = new Assembler(environment.authSource, this.networkLoader, defaultFactory, 2);
        Binding authBinding = new Binding(authAssembler, eventSource, 19);
        Extractor eventExtractor2 = new Extractor(eventSource, 17);
        Extractor dataExtractor = new Extractor(dataSource, 21);
        Binding dataBinding = new Binding(dataExtractor, eventSource, 23);
        Bridge networkBridge = new Bridge(this.networkLoader, 3);
        Binding bridgeBinding = new Binding(networkBridge, eventSource, 22);
        Zipper urlZipper = new Zipper(this.networkLoader, environment.urlSource, 1);
        Binding urlBinding = new Binding(urlZipper, eventSource, 14);
        AdFactory adFactory = new AdFactory(contextHolder);
        Triple uriTriple = new Triple(adFactory, environment.uriSource, gatewayFallback, 2);
        Assembler contextAssembler = new Assembler(contextHolder, this.networkLoader, registry, 4);
        Binding contextAssemblerBinding = new Binding(contextAssembler, eventSource, 27);
        Vendor vendor = new Vendor(registry);
        Joined windowJoined = new Joined(vendor, environment.windowSource, gatewayFallback, eventSource, 1);
        Extractor contextExtractor3 = new Extractor(contextHolder, 20);
        // Unlike the other Bindings in the list, this one pairs its extractor with contextHolder
        // instead of eventSource.
        Binding contextBinding = new Binding(contextExtractor3, contextHolder, 21);
        Expander expander = new Expander(contextHolder, environment.xSource);
        Joined zoneJoined = new Joined(expander, environment.zoneConfig, gatewayFallback, eventSource, 3);
        Extractor contextExtractor4 = new Extractor(contextHolder, 16);
        Binding contextBinding2 = new Binding(contextExtractor4, eventSource, 17);
        Provider serverAssembly = Provider.of(new Assembler(serializerSource, serverConfig, this.networkLoader));
        Provider serverMapper = Provider.of(new Mapper(serializerSource, serverAssembly, 0));
        // serverTransformer and serverMapper both come from serializerSource. serverMapper is
        // reused by six DelegatingFactory nodes, with integers 12 through 17, in the finalizer
        // list, the output list and four fields.
        Transformer serverTransformer = new Transformer(serverMapper, 4);
        Provider bindingSource = environment.bindingSource;
        // The registrar links several chains into the bindings by taking serverTransformer,
        // serverMapper, signalsSource and requestSource together with networkLoader.
        Registrar registrar = new Registrar(contextHolder, serverTransformer, environment.viewSource, serverMapper, signalsSource,
                this.networkLoader, requestSource, environment.adapterSource, bindingSource);
        Assembler bindingAssembler = new Assembler(serializerSource, this.networkLoader, bindingSource, 1);
        Extractor queueExtractor = new Extractor(this.requestQueue, 15);
        ConfigReader configReader = new ConfigReader(configHolder, 0);
        Wrapping readerWrapping = new Wrapping(12, configReader);
        IntHolder threadHolder = new IntHolder(threadValues, 0);
        Zipper serverZipper = new Zipper(this.networkLoader, serverConfig, 2);
        // The casts to ProviderBase give every argument that static type, which fixes at compile
        // time which Chooser constructor overload is chosen.
        Provider chooserSource = Provider.of(new Chooser((ProviderBase) environment.kConfig, (ProviderBase) contextHolder,
                (ProviderBase) this.networkLoader, (ProviderBase) bindingSource, 5));
        Mapper chooserMapper = new Mapper(chooserSource, eventSource, 11, false);
        // storageOptional wraps storage with integer 10. The publisher factory receives it
        // alongside the raw storage provider, and storageFields later pairs the same two.
        Provider storageOptional = Provider.of(new Optional(storage, 10));
        PublisherFactory publisherFactory = new PublisherFactory(eventSource, defaultFactory, environment.usage, this.clock,
                this.networkLoader, storageOptional, storage, environment.widget);
        Transformer cacheTransformer = new Transformer(this.cacheProvider, 25);
        Triple flagTriple = new Triple(contextHolder, flagSet, eventSource, 1);
        Optional contextOptional = new Optional(contextHolder, 9);
        // contextOptional is also wrapped by optionalWrapping, which becomes one of the named
        // commands, so both the pipeline and that command share one Optional instance.
        Pipeline pipeline = new Pipeline(timeSource, contextHolder, eventSource, contextOptional, this.networkLoader, registry, 3);
        // Bindings contributed to the request collector
        ImmutableListBuilder bindingBuilder = ImmutableList.builder(42, 2);
        bindingBuilder.add(lookupBinding);
        bindingBuilder.add(networkBinding);
        bindingBuilder.add(queueBinding);
        bindingBuilder.add(consentBinding);
        bindingBuilder.add(cacheBinding);
        bindingBuilder.add(storageBinding);
        bindingBuilder.add(sessionSignalsBinding);
        bindingBuilder.add(restrictedTriple);
        bindingBuilder.add(idJoined);
        bindingBuilder.add(kindChooser);
        bindingBuilder.add(consentComposer);
        bindingBuilder.add(metricsJoined);
        bindingBuilder.add(nodeSlice);
        bindingBuilder.add(outputTriple);
        bindingBuilder.add(pathBinding);
        bindingBuilder.add(zoneBinding);
        bindingBuilder.add(eventExtractor);
        bindingBuilder.add(qualityBinding);
        bindingBuilder.add(sessionJoined);
        bindingBuilder.add(navigationBinding);
        bindingBuilder.add(loggerBinding);
        bindingBuilder.add(authBinding);
        bindingBuilder.addItem(eventExtractor2);
        bindingBuilder.add(dataBinding);
        bindingBuilder.add(bridgeBinding);
        bindingBuilder.add(urlBinding);
        bindingBuilder.add(uriTriple);
        bindingBuilder.add(contextAssemblerBinding);
        bindingBuilder.add(windowJoined);
        bindingBuilder.addItem(contextBinding);
        bindingBuilder.add(zoneJoined);
        bindingBuilder.add(contextBinding2);
        bindingBuilder.add(registrar);
        bindingBuilder.add(bindingAssembler);
        bindingBuilder.add(queueExtractor);
        bindingBuilder.add(readerWrapping);
        bindingBuilder.add(threadHolder);
        bindingBuilder.add(serverZipper);
        bindingBuilder.add(chooserMapper);
        // The only entry taken straight from the environment. Every other binding in the list is a
        // local built above.
        bindingBuilder.add(environment.extraBinding);
        bindingBuilder.add(publisherFactory);
        bindingBuilder.add(cacheTransformer);
        bindingBuilder.add(flagTriple);
        bindingBuilder.add(pipeline);
        ImmutableList bindings = bindingBuilder.build();
        this.renderedAdSource = Provider.of(new Optional(environment.renderedAdConfig, 16));
        // The collector receives the 44-entry list in insertion order, together with
        // renderedAdSource, which is why that field is assigned on the line above.
        Collector bindingCollector = new Collector(contextHolder, bindings, this.renderedAdSource);
        Provider adapterGroup = Provider.of(new GroupFactory(serializerSource, environment.adapterSource, this.networkLoader, this.cacheProvider));
        // adapterGroup is delegated twice: with integer 19 for the flattener inside Elements, and
        // with 18 for mediaProvider.
        Provider adapterDelegate = Provider.of(new DelegatingFactory(adapterGroup, 19));
        ImmutableListBuilder adapterBuilder = ImmutableList.builder(0, 1);
        adapterBuilder.addItem(adapterDelegate);
        ImmutableList adapters = adapterBuilder.build();
        Provider adapterFlattener = Provider.of(new Flattener(adapters, 8));
        // Elements gathers eventProvider, clockCheck, the binding collector and adapterFlattener
        // with several environment sources. The same instance is used by the element builder below
        // and is passed again to the Session.
        Elements elements = new Elements(eventProvider, registry, environment.jobQueue, contextExtractor, environment.keyStore,
                clockCheck, timeSource, rendererSource, bindingCollector, this.networkLoader, adapterFlattener);
        // elementSource merges the element builder with timeSource. It is read through
        // Transformers with integer 23, for the renderer list, and 24, for queueProvider.
        Provider elementSource = Provider.of(Merger.merge(new ComponentBuilder(contextHolder, elements, checksSource, fallbackBinding, timeSource), timeSource));
        Provider elementTransformer = Provider.of(new Transformer(elementSource, 23));
        ImmutableListBuilder rendererBuilder = ImmutableList.builder(5, 2);
        rendererBuilder.add(scopedSignals);
        rendererBuilder.add(selectorWrap);
        rendererBuilder.add(transformerSource);
        rendererBuilder.addItem(contextTransformer);
        rendererBuilder.addItem(contextComponents);
        rendererBuilder.add(sessionTransformer);
        rendererBuilder.add(elementTransformer);
        ImmutableList renderers = rendererBuilder.build();
        // signalsProvider binds contextFactory to the seven-entry renderer list. The renderer is
        // built later from it.
        this.signalsProvider = Provider.of(new Binding(contextFactory, renderers, 9));
        DelegatingFactory serverDelegate = new DelegatingFactory(serverMapper, 16);
        Provider lazySelector = Provider.of(ProviderFactory2.lazyOf(selectorSource));
        // This static RequestGate.create path is separate from the RequestGate constructed near
        // the renderer map, which instead uses selfValues, clock and mergedSource.
        Provider requestGateSource = Provider.of(RequestGate.create(contextHolder, this.networkLoader, registry, timeSource,
                environment.yieldPolicy, environment.renderedAdConfig, dataSource));
        Provider requestGateTransformer = Provider.of(new Transformer(requestGateSource, 2));
        Provider errorExtractor = Provider.of(new Extractor(environment.errorSource, 8));
        Provider mapperTransformer = Provider.of(new Transformer(mapperSource, 9));
        ProviderFactory2 keyedContext = ProviderFactory2.keyed(this.contextProvider);
        ComponentFactory contextComponents8 = new ComponentFactory(contextFactory, 8);
        Transformer sessionTransformer2 = new Transformer(this.sessionProvider, 20);
        Composer zoneComposer = Composer.of(contextHolder, zoneSource);
        Provider zoneWrapping = Provider.of(new Wrapping(11, zoneComposer));
        Provider nameSource = environment.nameSource;
        Provider nameSlice = Provider.of(new SliceFactory(contextHolder, nameSource, 2));
        Provider mappedName = Provider.of(ProviderFactory2.mapped(nameSlice));
        Provider connectionSource = Provider.of(new ConnectionSource(connectionFactory, 0));
        ImmutableListBuilder finalizerBuilder = ImmutableList.builder(9, 2);
        finalizerBuilder.add(serverDelegate);
        finalizerBuilder.add(lazySelector);
        finalizerBuilder.add(requestGateTransformer);
        finalizerBuilder.add(errorExtractor);
        finalizerBuilder.add(mapperTransformer);
        finalizerBuilder.addItem(keyedContext);
        finalizerBuilder.addItem(contextComponents8);
        finalizerBuilder.add(sessionTransformer2);
        finalizerBuilder.add(zoneWrapping);
        finalizerBuilder.add(mappedName);
        finalizerBuilder.add(connectionSource);
        // The finalizer wraps the eleven-entry list above. The tracker and trackerMerger share
        // this one instance.
        Finalizer finalizer = Finalizer.of(finalizerBuilder.build());
        Tracker tracker = Tracker.create(jsonSettings, contextHolder, registry, this.networkLoader, defaultFactory,
                this.renderedAdSource, requestSource, eventSource, environment.optionsSource, finalizer);
        Optional debugOptional = Optional.forDebug(environment.debugSource);
        Extractor dataExtractor3 = new Extractor(dataSource, 3);
        Optional localeOptional = Optional.forLocale(environment.localeSource);
        // Three names map to a debug Optional, a data extractor and a locale Optional.
        // settingsBinding later combines this map with the eleven commands.
        LinkedHashMap settingsMap = CollectionUtil.newLinkedHashMap(3);
        settingsMap.put("setAppMeasurementNPA", debugOptional);
        settingsMap.put("setInspectorServerData", dataExtractor3);
        settingsMap.put("SetDeviceTier", localeOptional);
        ProviderMap settings = new ProviderMap(settingsMap);
        CookieSetting cookieSetting = CookieSetting.of(this.clock);
        Optional qualityOptional = Optional.forQuality(qualitySource);
        Provider timeExtractor = Provider.of(new Extractor(timeSource, 0));
        Extractor timeExtractor1 = new Extractor(timeSource, 1);
        Extractor contextExtractor5 = new Extractor(contextHolder, 4);
        Extractor dataExtractor2 = new Extractor(dataSource, 2);
        Extractor dataExtractor6 = new Extractor(dataSource, 6);
        // The only command entry created through LazyProvider; it wraps PrivacyDefaults.INSTANCE.
        ProviderBase privacyConsent = LazyProvider.of(PrivacyDefaults.INSTANCE);
        Wrapping optionalWrapping = new Wrapping(0, contextOptional);
        Optional timeOptional = Optional.forTime(timeSource);
        Extractor timeExtractor5 = new Extractor(timeSource, 5);
        // Commands that can be applied by name
        MapBuilder settingsBuilder = new MapBuilder(11);
        settingsBuilder.put("setCookie", cookieSetting);
        settingsBuilder.put("setRenderInBrowser", qualityOptional);
        settingsBuilder.put("contentUrlOptedOutSetting", timeExtractor);
        settingsBuilder.put("contentVerticalOptedOutSetting", timeExtractor1);
        settingsBuilder.put("setAppMeasurementConsentConfig", contextExtractor5);
        settingsBuilder.put("setInspectorGesture", dataExtractor2);
        settingsBuilder.put("setTestMode", dataExtractor6);
        settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", optionalWrapping);
        settingsBuilder.put("setZenithTotalInflightAdLimit", timeOptional);
        settingsBuilder.put("setZenithDefaultQueueCapacity", timeExtractor5);
        ProviderMap settingsCommands = settingsBuilder.build();
        // settingsBinding pairs the three-entry settings map with the eleven-entry command map
        // under integer 2. The Session is its only consumer.
        Binding settingsBinding = new Binding(settings, settingsCommands, 2);
        Params params = Params.create(environment.adStateSource, environment.runtime, nameSource);
        // adLoader merges configHolder with cacheProvider. It must precede componentSource2, which
        // takes it, and adLoaderRef, which the recursive holder, renderer and Session receive.
        this.adLoader = Provider.of(Merger.mergeWith(configHolder, this.cacheProvider));
        Provider componentSource2 = Provider.of(ComponentBuilder.create(scheduler, serializerSource, params, this.adLoader, environment.optionsSource));
        ConfigReader configReader1 = new ConfigReader(configHolder, 1);
        Provider emptyProvider = Provider.of(Empty.PROVIDER);
        // adPipeline is built from componentSource2 and serverTransformer. The response group and
        // the renderer both need it, so it is assigned before them.
        this.adPipeline = Provider.of(new Registrar(componentSource2, registry, serverTransformer, environment.viewSource,
                contextHolder, configReader1, emptyProvider, serializerSource, environment.kConfig));
        // selfValues wraps the registry under construction. The clock joiner, request gate, self
        // binder and custom renderer receive it, giving them a route back to this object's fields.
        Values selfValues = Values.of(this);
        Joiner clockJoiner = new Joiner(this.clock, selfValues, 1);
        FieldFactory storageFields = FieldFactory.create(storageOptional, environment.storage);
        Provider frameSource = environment.frameSource;
        Chooser rtbChooser = new Chooser(eventProvider, frameSource, clockJoiner, storageFields, 0);
        // The casts again fix the LookupFactory overload. adStateProvider is assigned here because
        // mergedSource reads it a few lines later.
        this.adStateProvider = Provider.of(new LookupFactory((ProviderBase) contextHolder, (ProviderBase) eventSource,
                (ProviderBase) this.renderedAdSource, 0));
        this.consentProvider = new ConsentState(connectionFactory);
        // The local alias refers to the same ConsentState as the field. It is passed both to
        // mergedSource and to the recursive holder.
        ConsentState consentState = this.consentProvider;
        // mergedSource combines clock, adStateProvider, componentSource, consentState and several
        // environment sources. Only the request gate below consumes it.
        Provider mergedSource = Provider.of(Merger2.build(this.clock, environment.kConfig, this.adStateProvider, registry,
                environment.layoutSource, componentSource, consentState, environment.parserSource, environment.queueSource,
                environment.nameSource, environment.outputs));
        Provider pathFactorySource = Provider.of(new PathFactory(this.clock, registry, this.networkLoader));
        Provider dispatchConfig = environment.dispatchConfig;
        RequestGate requestGate = new RequestGate(selfValues, this.clock, dispatchConfig, mergedSource, this.networkLoader,
                pathFactorySource, requestSource);
        Wrapping firstPartyWrapping = new Wrapping(5, requestGate);
        ConfigReader configReader2 = new ConfigReader(configHolder, 2);
        Provider adLoaderRef = this.adLoader;
        Wrapper networkWrapper1 = new Wrapper(networkConfig, 1);
        ComponentFactory contextComponents10 = new ComponentFactory(contextFactory, 10);
        DispatchProvider dispatcherProvider = DispatchProvider.forDispatcher(dispatcher);
        Provider connectionSource1 = Provider.of(new ConnectionSource(connectionFactory, 1));
        // recursiveHolder takes ten inputs, including both networkConfig wrappers' sibling with
        // integer 1, dispatcherProvider, consentState and componentSource2.
        Holder recursiveHolder = new Holder(environment.jsonSettings, configReader2, networkWrapper1, contextComponents10,
                dispatcherProvider, consentState, configWrapping, connectionSource1, componentSource2, adLoaderRef);
        Binder selfBinder = new Binder(this.clock, selfValues, dispatchConfig, 0);
        Chooser thirdPartyChooser = Chooser.create(eventProvider, frameSource, environment.gatewayConfig, selfBinder);
        // recursiveSwitcher merges recursiveHolder with thirdPartyChooser. Both also appear under
        // their own names in the map below, as the same instances.
        Merger recursiveSwitcher = new Merger(recursiveHolder, thirdPartyChooser, 1);
        Wrapper networkWrapper0 = new Wrapper(networkConfig, 0);
        ComponentBuilder customRenderer = new ComponentBuilder(this.clock, selfValues, eventProvider, frameSource, networkWrapper0);
        // Renderers looked up by name
        MapBuilder rendererMapBuilder = new MapBuilder(6);
        rendererMapBuilder.put("RtbRendererBanner", rtbChooser);
        rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyWrapping);
        rendererMapBuilder.put("RecursiveRendererSwitcher", recursiveSwitcher);
        rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyChooser);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("RecursiveRendererBanner", recursiveHolder);
        // Six names map to renderers. Lookup by any other name is left to ProviderMap.
        ProviderMap rendererMap = rendererMapBuilder.build();
        // responseProvider wraps the renderer map with integer 6. It must be assigned before
        // responseGroup and the renderer, which both read it.
        this.responseProvider = Provider.of(new Wrapping(6, rendererMap));
        GroupFactory responseGroup = new GroupFactory(eventSource, this.responseProvider, componentSource2, this.adPipeline, 10);
        // The renderer joins the signals, pipeline, response and request chains. eventProvider and
        // eventSource both reach it, directly and through responseGroup.
        Renderer renderer = new Renderer(contextHolder, eventProvider, componentSource2, this.signalsProvider, this.adPipeline,
                environment.optionsSource, this.responseProvider, eventSource, adLoaderRef, this.renderedAdSource, responseGroup,
                requestSource);
        DelegatingFactory serverDelegate17 = new DelegatingFactory(serverMapper, 17);
        Provider selectorTransformer = Provider.of(new Transformer(selectorSource, 7));
        ImmutableListBuilder outputBuilder = ImmutableList.builder(2, 0);
        outputBuilder.add(serverDelegate17);
        outputBuilder.add(selectorTransformer);
        ImmutableList outputList = outputBuilder.build();
        Provider outputFlattener = Provider.of(new Flattener(outputList, 7));
        // The Session receives a Values wrapping null in this slot.
        Values nullValues = Values.wrap(null);
        Optional contextOptional2 = Optional.forContext(contextHolder);
        Extractor dimensionsExtractor = new Extractor(environment.dimensions, 13);
        Tools tools = new Tools(contextHolder, environment.handler, dimensionsExtractor, environment.dataSource2,
                environment.renderedAdConfig);
        // tools is used twice: here with contextOptional2, and inside the tracker pipeline's
        // Binding with the clock transformer.
        Merger toolsMerger = Merger.combine(contextOptional2, tools);
        Transformer clockTransformer = new Transformer(this.clock, 22);
        Pipeline trackerPipeline = Pipeline.create(contextHolder, this.networkLoader, new Binding(clockTransformer, tools, 12),
                eventSource, checksSource, this.renderedAdSource);
        ProviderListBuilder trackerListBuilder = ProviderLists.builder();
        trackerListBuilder.add(trackerPipeline);
        Merger trackerMerger = Merger.withFinalizer(trackerListBuilder.build(), finalizer);
        // Final assembly. The Session takes the tracker, settingsBinding, renderer, output
        // flattener, tools merger, elements and trackerMerger. getRenderer returns its value.
        this.rendererHolder = Provider.of(new Session(tracker, this.networkLoader, eventProvider, settingsBinding, renderer,
                outputFlattener, nullValues, toolsMerger, elements, trackerMerger, adLoaderRef));
        this.scopeFactory = ProviderFactory2.scoped(this.contextProvider);
        this.instanceFactory = new InstanceFactory(16);
        this.delegatingFactory = new DelegatingFactory(serverMapper, 13);
        this.scopedFactory = ProviderFactory2.shared(this.contextProvider);
        // Across fields and locals, ComponentFactory over contextFactory is built once for each
        // integer from 0 to 10.
        this.componentFactory = new ComponentFactory(contextFactory, 5);
        this.clockFactory = new ClockFactory(configHolder);
        this.optionalFactory = OptionalFactory.create(contextFactory);
        this.delegatingFactory2 = new DelegatingFactory(serverMapper, 12);
        this.signalsCache = Provider.of(ProviderFactory2.cached(selectorSource));
        this.signalTransformer = new Transformer(this.contextProvider, 18);
        this.componentFactory2 = new ComponentFactory(contextFactory, 1);
        this.delegatingFactory3 = new DelegatingFactory(serverMapper, 14);
        this.flagProvider = Provider.of(new Transformer(selectorSource, 6));
        this.scopedFactory2 = ProviderFactory2.guarded(this.contextProvider);
        this.componentFactory3 = new ComponentFactory(contextFactory, 4);
        this.instanceFactory2 = new InstanceFactory(20);
        this.cacheStore = CacheStore.create();
        this.optionalFactory2 = OptionalFactory.createDeferred(contextFactory);
        this.layoutProvider = Provider.of(new DelegatingFactory(serverMapper, 15));
        this.mediaProvider = Provider.of(new DelegatingFactory(adapterGroup, 18));
        this.notifier = Provider.of(new Transformer(selectorSource, 8));
        this.outcomeProvider = Provider.of(new Transformer(mapperSource, 11));
        this.pathProvider = Provider.of(ProviderFactory2.mappedLazily(nameSlice));
        this.queueProvider = Provider.of(new Transformer(elementSource, 24));
        this.optionalFactory3 = new OptionalFactory(contextFactory, 1);
        this.instanceFactory3 = new InstanceFactory(18);
        Transformer contextTransformer17 = new Transformer(this.contextProvider, 17);
        ComponentFactory contextComponents9 = new ComponentFactory(contextFactory, 9);
        ImmutableListBuilder tokenBuilder = ImmutableList.builder(0, 2);
        tokenBuilder.addItem(contextTransformer17);
        tokenBuilder.addItem(contextComponents9);
        ImmutableList tokens = tokenBuilder.build();
        // tokenProvider flattens a two-entry list, both added with addItem: a context transformer
        // with integer 17 and a ComponentFactory with integer 9.
        this.tokenProvider = Provider.of(new Flattener(tokens, 6));
        this.componentFactory4 = new ComponentFactory(contextFactory, 0);
        this.noopFactory = NoopFactory.create();
        this.componentFactory5 = new ComponentFactory(contextFactory, 3);
        this.analyzer = new Analyzer(dispatcher);
        // The only use of the settingsProvider argument.
        this.scopedFactory3 = ProviderFactory2.withSettings(settingsProvider, this.contextProvider);
        this.componentFactory6 = new ComponentFactory(contextFactory, 6);
        this.instanceFactory4 = new InstanceFactory(contextFactory);
        this.holderFactory = HolderFactory.create(contextFactory);
        this.componentFactory7 = new ComponentFactory(contextFactory, 7);
        this.transformer = new Transformer(this.sessionProvider, 19);
        this.reporter = Reporter.create(dispatcher);
        OptionalFactory eagerOptional = OptionalFactory.createEager(contextFactory);
        ImmutableListBuilder routeBuilder = ImmutableList.builder(0, 1);
        routeBuilder.addItem(eagerOptional);
        // routeProvider wraps a one-entry list holding an eager OptionalFactory, finalized as a
        // set.
        this.routeProvider = Provider.of(Finalizer.ofSet(routeBuilder.build()));
        this.instanceFactory5 = new InstanceFactory(21);
        this.instanceFactory6 = new InstanceFactory(19);
    }

    /**
     * Overrides the ServiceBase method. It returns the value of renderedAdSource, cast to
     * RenderedAd, so a value of another type throws ClassCastException at the cast.
     */
    @Override
    public final RenderedAd getSignals() {
        return (RenderedAd) this.renderedAdSource.get();
    }

    /**
     * Returns the value of rendererHolder, the Session built last in the graph, cast to
     * SignalsHolder.
     */
    public final SignalsHolder getRenderer() {
        return (SignalsHolder) this.rendererHolder.get();
    }
}
