/*
 * Assembles the page-cache part of a dependency graph: the constructor wires factories from the
 * parent graph, the app config, the session and the event router into ScopedProvider fields, and
 * the getters and create methods resolve those providers on demand. Most collections are built the
 * same way: single entries and whole sets are gathered into a BindingSet, which is wrapped in a
 * set-backed or collection factory. A few providers (coordinator, usage, plan, loader, pageWriter)
 * are reused through mapping or delegating views across several collections. Because each factory
 * receives the providers it depends on, the constructor must create them in dependency order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Extends BaseCacheGraph and overrides its getCachePolicy. Every field is final and is assigned
 * once in the constructor.
 */
public final class PageCacheGraph extends BaseCacheGraph {
    /**
     * Parent graph. The constructor reads many shared bindings and factories from it (base,
     * shared, host, usage tracker, telemetry), and createCacheComponent reads its telemetry,
     * usage-tracker and runtime bindings.
     */
    public final AdDisplayManager parentGraph;
    /**
     * App config. It supplies the config-owned entries and sets for each collection, plus the
     * context, layout, HTTP, power-state and session-info bindings.
     */
    public final AppConfig config;
    /**
     * Session. It backs the four ScopeFactory instances and, in createCacheComponent, supplies the
     * job queue, cache access, session name and environment.
     */
    public final SessionHolder session;
    /**
     * Event router. Routers, dispatch factories and selections are derived from it, and its
     * executionBus and fetchPolicy go into the CacheComponent.
     */
    public final EventRouter bridge;
    /**
     * Only its slot is read, when a CacheComponent is created.
     */
    public final Dispatcher dispatcher;
    /**
     * All provider fields are raw ScopedProvider, so every caller casts the value that get()
     * returns.
     */
    public final ScopedProvider pageStore;
    public final ScopedProvider clock;
    public final ScopedProvider fileStore;
    public final ScopedProvider pageIndex;
    public final ScopedProvider pageReader;
    public final ScopedProvider pageWriter;
    public final ScopedProvider sessionStore;
    public final ScopedProvider repository;
    public final ScopedProvider pageSource;
    public final ScopedProvider pageLoader;
    public final ScopedProvider pageSaver;
    public final ScopedProvider pageMetadata;
    public final ScopedProvider pageList;
    /**
     * Built from an empty entry list and a single config set.
     */
    public final ScopedProvider pageEvictor;
    public final ScopedProvider pageStats;
    public final ScopedProvider pageHolder;
    public final ScopedProvider pageCounter;
    public final ScopedProvider cacheState;
    public final ScopedProvider cachePolicy;

    /**
     * Each getter resolves its provider with get() and casts the result; a provider yielding
     * another type throws ClassCastException here.
     */
    public final PageStore getPageStore() {
        return (PageStore) this.pageStore.get();
    }

    public final PageIndex getPageIndex() {
        return (PageIndex) this.pageIndex.get();
    }

    public final PageReader getPageReader() {
        return (PageReader) this.pageReader.get();
    }

    public final CacheState getCacheState() {
        return (CacheState) this.cacheState.get();
    }

    /**
     * Resolves ten providers and passes them to SnapshotPort in constructor order; the locals keep
     * the get() calls in argument order. pageSource is cast to AdClickHandler and pageList to
     * OverlayListenerAdapter, so those providers must yield those types. The layout comes from the
     * config's pageLayoutBinding, not from this graph.
     */
    public final SnapshotPort createSnapshotPort() {
        Object source = this.pageSource.get();
        Object saver = this.pageSaver.get();
        Object reader = this.pageReader.get();
        Object repository = this.repository.get();
        Object metadata = this.pageMetadata.get();
        Object layout = this.config.pageLayoutBinding.get();
        Object list = this.pageList.get();
        Object evictor = this.pageEvictor.get();
        Object stats = this.pageStats.get();
        Object counter = this.pageCounter.get();
        return new SnapshotPort((AdClickHandler) source, (PageSaver) saver, (PageReader) reader, (PageRepository) repository, (PageMetadata) metadata, (PageLayout) layout, (OverlayListenerAdapter) list, (PageEvictor) evictor, (PageStats) stats, (PageCounter) counter);
    }

    /**
     * Overrides the BaseCacheGraph accessor by resolving cachePolicy, which pairs pageList with
     * the policy source built at the end of the constructor.
     */
    @Override
    public final CachePolicy getCachePolicy() {
        return (CachePolicy) this.cachePolicy.get();
    }

    /**
     * Builds a CacheComponent around a BackgroundJob plus routing and dispatch pieces, resolving
     * providers in a fixed sequence. The session's jobQueue and cacheAccess are passed to
     * Checks.notNull first because both feed the BackgroundJob and the OutboundLink; jobQueue also
     * backs the new EventRouter. The usage-tracker binding is resolved twice, once for the job
     * router and once for the component.
     */
    public final CacheComponent createCacheComponent() {
        SessionHolder session = this.session;
        JobQueue jobQueue = (JobQueue) session.jobQueue;
        Checks.notNull(jobQueue);
        CacheAccess cacheAccess = (CacheAccess) session.cacheAccess;
        Checks.notNull(cacheAccess);
        PageStore pageStore = (PageStore) this.pageStore.get();
        PageMetadata pageMetadata = (PageMetadata) this.pageMetadata.get();
        AppConfig config = this.config;
        OriginInfo origin = config.sessionInfo.origin;
        String sessionName = (String) session.sessionName;
        HttpSettings httpSettings = (HttpSettings) config.httpSettingsBinding.get();
        Environment environment = session.environment();
        String name = (String) config.nameBinding.get();
        OutboundLink outboundLink = new OutboundLink(cacheAccess, sessionName, httpSettings, environment, name);
        TimeSource timeSource = (TimeSource) this.clock.get();
        SessionInfo sessionInfo = config.sessionInfo;
        // Capacity hint 2 for the listener set, which receives the session observers as a group
        // and then one GateObserver.
        ProviderSetBuilder listenerBuilder = ProviderSet.builder(2);
        listenerBuilder.addAll(sessionInfo.observers);
        PowerState powerState = (PowerState) config.powerStateBinding.get();
        // GateObserver pairs the power state with the shared worker pool from ThreadPools; the
        // pool reference is checked before it is captured.
        WorkerPool workerPool = ThreadPools.SHARED;
        Checks.notNull(workerPool);
        listenerBuilder.add(new GateObserver(powerState, workerPool));
        ProviderSet listeners = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        EventObserver eventObserver = (EventObserver) this.pageLoader.get();
        AsyncLoader asyncLoader = (AsyncLoader) this.fileStore.get();
        AdDisplayManager parentGraph = this.parentGraph;
        TelemetryView telemetryView = (TelemetryView) parentGraph.telemetryBinding.get();
        // BackgroundJob takes eleven collaborators; origin and sessionInfo both come from
        // config.sessionInfo.
        BackgroundJob backgroundJob = new BackgroundJob(jobQueue, cacheAccess, pageStore, pageMetadata, origin, outboundLink, timeSource, listenerGroup, eventObserver, asyncLoader, telemetryView);
        Context context = (Context) config.contextBinding.get();
        EventRouter eventRouter = this.bridge;
        ExecutionBus executionBus = (ExecutionBus) eventRouter.executionBus;
        // The dispatcher slot is copied as an int, so later changes to that field do not reach
        // this component.
        int slot = dispatcher.slot;
        ScopedProvider usageTrackerBinding = parentGraph.usageTrackerBinding;
        UsageTracker usageTracker = (UsageTracker) usageTrackerBinding.get();
        Checks.notNull(jobQueue);
        // A new EventRouter with the fixed value 25, separate from the bridge router in
        // this.bridge; it shares the session's job queue.
        EventRouter jobRouter = new EventRouter(25, usageTracker, jobQueue);
        FetchPolicy fetchPolicy = (FetchPolicy) eventRouter.fetchPolicy;
        // Dispatch chain: first the bridge's selections for the PageSelection that pageWriter
        // yields, then an observer set from the IndexPlan in sessionStore, then one from the
        // CacheSweeper in pageHolder. The hint 3 matches these three add calls.
        ProviderSetBuilder chainBuilder = ProviderSet.builder(3);
        Set selections = eventRouter.selectionsFor((PageSelection) pageWriter.get());
        Checks.notNull(selections);
        chainBuilder.addAll((Set) selections);
        chainBuilder.add(ObserverSets.forPlan((IndexPlan) sessionStore.get()));
        chainBuilder.add(ObserverSets.forSweeper((CacheSweeper) this.pageHolder.get()));
        ProviderSet chain = chainBuilder.build();
        DispatchChain dispatchChain = new DispatchChain(chain);
        PageCounter pageCounter = (PageCounter) this.pageCounter.get();
        // The runtime config is taken from the RuntimeHolder that the parent's runtimeBinding
        // yields.
        RuntimeConfig runtimeConfig = ((RuntimeHolder) parentGraph.runtimeBinding.get()).runtimeConfig;
        UsageTracker componentTracker = (UsageTracker) usageTrackerBinding.get();
        return new CacheComponent(backgroundJob, context, executionBus, slot, jobRouter, fetchPolicy, dispatchChain, pageCounter, runtimeConfig, componentTracker);
    }

    /**
     * Uses the same ten providers, order and casts as createSnapshotPort but wraps them in
     * SignalsResponse. Java evaluates the inline arguments left to right, so the get() order is
     * the same.
     */
    public final SignalsResponse createReaderPort() {
        return new SignalsResponse((AdClickHandler) this.pageSource.get(), (PageSaver) this.pageSaver.get(), (PageReader) this.pageReader.get(), (PageRepository) this.repository.get(), (PageMetadata) this.pageMetadata.get(), (PageLayout) this.config.pageLayoutBinding.get(), (OverlayListenerAdapter) this.pageList.get(), (PageEvictor) this.pageEvictor.get(), (PageStats) this.pageStats.get(), (PageCounter) this.pageCounter.get());
    }

    /**
     * Wires every provider field. Each factory takes providers created earlier in the body, so a
     * statement can move only if its inputs stay above it. Aliases such as sharedBase,
     * coordinatorBase and stateBase all read the same parent baseBinding. Four ScopeFactory
     * instances are made over the same session, with 0, 1, 2 and 3, and go to different factories.
     */
    public PageCacheGraph(AdDisplayManager parentGraph, AppConfig config, SessionHolder session, EventRouter bridge, Dispatcher dispatcher) {
        this.parentGraph = parentGraph;
        this.config = config;
        this.session = session;
        this.bridge = bridge;
        this.dispatcher = dispatcher;
        // scopeFactory (0) is the scope passed to most factories below.
        ScopeFactory scopeFactory = new ScopeFactory(session, 0);
        ScopedProvider contextBinding = config.contextBinding;
        DialogUtil dialogUtil = parentGraph.dialogUtil;
        // contextSource feeds two delegating views: storeEntry here with 5, and contextMetadata
        // with 6 further down.
        ScopedProvider contextSource = ScopedProvider.of(new ScopedContextFactory(scopeFactory, contextBinding));
        ScopedProvider storeEntry = ScopedProvider.of(new DelegatingFactory(contextSource, 5));
        ScopedProvider sourceBinding = parentGraph.sourceBinding;
        ScopedProvider source = ScopedProvider.of(new SourceFactory(sourceBinding, 5));
        ScopedProvider scopeDerived = ScopedProvider.of(new ScopeDerivedFactory(scopeFactory, 0));
        ServiceFactory serviceFactory = parentGraph.serviceFactory;
        DialogUtil defaultDialog = DialogRegistry.DEFAULT;
        // composite combines the parent service factory, the scope-derived provider and the
        // default dialog. handler and compositePair both depend on it, so it must exist first.
        ScopedProvider composite = ScopedProvider.of(new CompositeFactory(serviceFactory, scopeDerived, defaultDialog, 0));
        HostFactory hostFactory = parentGraph.hostFactory;
        ScopedProvider handler = ScopedProvider.of(new HandlerFactory(hostFactory, composite, 0));
        ScopedProvider compositePair = ScopedProvider.of(new PairFactory(composite, source, 0));
        ScopedProvider baseBinding = parentGraph.baseBinding;
        ScopedProvider loaderBinding = parentGraph.loaderBinding;
        // loader is widely reused: PairFactory views over it with scopeDerived and 2, 1 and 3 feed
        // the store, reader and composite-state sets, and cacheState takes it directly.
        ScopedProvider loader = ScopedProvider.of(new LoaderFactory(source, handler, baseBinding, compositePair, loaderBinding));
        ScopedProvider storeSet = ScopedProvider.of(new PairFactory(loader, scopeDerived, 2));
        int sizeHint = BindingSet.SIZE_HINT;
        // Page-store bindings. The capacities match what is added: 1 entry (storeEntry) and 3 sets
        // (two config sets plus storeSet). Every collection below repeats this pattern of sized
        // lists in a BindingSet.
        List storeEntries = new ArrayList<>(1);
        List storeSets = new ArrayList<>(3);
        storeSets.add(config.firstPageStoreSet);
        storeSets.add(config.secondPageStoreSet);
        storeEntries.add(storeEntry);
        storeSets.add(storeSet);
        BindingSet storeBindings = new BindingSet(storeEntries, storeSets);
        // pageStore must be assigned before pageStoreBinding aliases it and before storePolicy
        // wraps it near the end.
        this.pageStore = ScopedProvider.of(new SetBackedFactory(storeBindings, 1));
        // clock comes from a module constant. It is the first input of each clock
        // IndexedPairFactory below; these differ only by their base provider and their integer (3,
        // 8, 5, 2, 9, 7 and 4).
        this.clock = ScopedProvider.of(ClockModule.TIME_SOURCE);
        ScopedProvider sharedBase = parentGraph.baseBinding;
        ScopedProvider pageStoreBinding = this.pageStore;
        ScopedProvider clockEntry = ScopedProvider.of(new IndexedPairFactory(this.clock, sharedBase, 3, false));
        ScopeFactory writeScope = new ScopeFactory(session, 3);
        ScopeFactory readScope = new ScopeFactory(session, 2);
        HostFactory host = parentGraph.hostFactory;
        ScopedProvider hostSource = ScopedProvider.of(new SourceFactory(host, 8));
        ScopedProvider defaults = ScopedProvider.of(DefaultFactories.EMPTY);
        SettingsFactory settingsFactory = parentGraph.settingsFactory;
        ScopedProvider viewStateBinding = parentGraph.viewStateBinding;
        ScopedProvider sharedBinding = parentGraph.sharedBinding;
        // viewState draws on the host factory, settings, a host SourceFactory with 8, the empty
        // defaults provider and two parent bindings; cacheState reuses both viewState and
        // defaults.
        ScopedProvider viewState = ScopedProvider.of(new ViewStateFactory(host, settingsFactory, hostSource, defaults, viewStateBinding, sharedBinding));
        ScopedProvider optionBinding = parentGraph.optionBinding;
        ScopedProvider pipelineBinding = parentGraph.pipelineBinding;
        ScopedProvider configBinding = config.configBinding;
        // pipeline reads through readScope (2) as well as the base scope; the coordinator is its
        // only consumer.
        ScopedProvider pipeline = ScopedProvider.of(new PipelineFactory(optionBinding, pipelineBinding, scopeFactory, readScope, viewState, configBinding));
        // Two routers over the bridge, with 1 and 2. The coordinator takes both, while pageIndex
        // and plan take only the secondary one.
        RouterFactory primaryRouter = new RouterFactory(bridge, 1);
        RouterFactory secondaryRouter = new RouterFactory(bridge, 2);
        ScopedProvider groupEntry = ScopedProvider.of(new IndexedPairFactory(this.clock, sharedBase, 8, false));
        List groupEntries = new ArrayList<>(1);
        List groupSets = new ArrayList<>(1);
        groupSets.add(config.groupSet);
        groupEntries.add(groupEntry);
        BindingSet groupBindings = new BindingSet(groupEntries, groupSets);
        // group uses both the base scope and writeScope (3). It feeds the coordinator and, through
        // a mapping with 10, the reader entries.
        ScopedProvider group = ScopedProvider.of(new GroupFactory(groupBindings, scopeFactory, writeScope, 4));
        // fileStore is built with writeScope. createCacheComponent casts its value to AsyncLoader,
        // and the coordinator and cacheState receive the provider.
        this.fileStore = ScopedProvider.of(new StoreFactory(7, writeScope));
        ScopedProvider clockBinding = this.clock;
        HostFactory coordinatorHost = parentGraph.hostFactory;
        ScopedProvider coordinatorBase = parentGraph.baseBinding;
        ScopedProvider coordinatorShared = parentGraph.sharedBinding;
        ScopedProvider firstCoordinator = config.firstCoordinatorBinding;
        ScopedProvider coordinatorBinding = parentGraph.coordinatorBinding;
        ScopedProvider secondCoordinator = config.secondCoordinatorBinding;
        ScopedProvider coordinatorConfig = config.configBinding;
        MetricsFactory metricsFactory = config.metricsFactory;
        BindingSet coordinatorSet = config.coordinatorSet;
        ScopedProvider fileStoreBinding = this.fileStore;
        // coordinator takes sixteen inputs, among them pipeline, both routers, group and
        // fileStore, so all of them must be built first. It is then exposed through MappingFactory
        // views with 22, 24, 21, 26, 25 and 23 (repository, reader, source, loader, metadata and
        // counter collections) and through a delegate with 2 in the writers set.
        ScopedProvider coordinator = ScopedProvider.of(new CoordinatorFactory(coordinatorHost, coordinatorBase, coordinatorShared, writeScope, scopeFactory, firstCoordinator, pipeline, primaryRouter, secondaryRouter, coordinatorBinding, secondCoordinator, coordinatorConfig, metricsFactory, group, fileStoreBinding, coordinatorSet));
        MappingFactory coordinatorEntry = new MappingFactory(coordinator, 22);
        AppFactory appFactory = parentGraph.appFactory;
        ScopedProvider appContext = ScopedProvider.of(new ScopedContextFactory(scopeFactory, appFactory));
        DelegatingFactory appEntry = new DelegatingFactory(appContext, 7);
        ScopedProvider usageSource = parentGraph.usageSourceBinding;
        ScopedProvider usageTrackerBinding = parentGraph.usageTrackerBinding;
        ScopedProvider usageConfig = parentGraph.usageConfigBinding;
        // usage is shared the same way: StageFactory 1 and 0 for reader and source, delegates with
        // 3 and 4 for writers and stats, and a mapping with 27 for the counter.
        ScopedProvider usage = ScopedProvider.of(new UsageFactory(coordinatorHost, usageSource, usageTrackerBinding, writeScope, scopeFactory, usageConfig, defaultDialog));
        ScopedProvider usageStage = ScopedProvider.of(new StageFactory(usage, 1));
        ScopedProvider readerClockEntry = ScopedProvider.of(new IndexedPairFactory(clockBinding, coordinatorBase, 5, false));
        MappingFactory groupEntryMapping = new MappingFactory(group, 10);
        MappingFactory coordinatorReaderEntry = new MappingFactory(coordinator, 24);
        ScopedProvider readerSet = ScopedProvider.of(new PairFactory(loader, scopeDerived, 1));
        ServiceFactory indexServices = parentGraph.serviceFactory;
        // pageIndex must be assigned before plan, which takes it. plan then serves the reader,
        // metadata and list collections through delegates with 14, 15 and 16.
        pageIndex = ScopedProvider.of(new TaskFactory(coordinatorHost, indexServices, scopeFactory, secondaryRouter, usageTrackerBinding));
        ScopedProvider plan = ScopedProvider.of(new PlanFactory(coordinatorHost, secondaryRouter, scopeFactory, indexServices, pageIndex));
        DelegatingFactory planEntry = new DelegatingFactory(plan, 14);
        // Reader bindings: 7 entries (two from config, then usageStage, readerClockEntry,
        // groupEntryMapping, coordinatorReaderEntry and planEntry) and 3 sets (two from config
        // plus readerSet), matching the list capacities.
        List readerEntries = new ArrayList<>(7);
        List readerSets = new ArrayList<>(3);
        readerEntries.add(config.firstPageReaderEntry);
        readerEntries.add(config.secondPageReaderEntry);
        readerSets.add(config.firstPageReaderSet);
        readerSets.add(config.secondPageReaderSet);
        readerEntries.add(usageStage);
        readerEntries.add(readerClockEntry);
        readerEntries.add(groupEntryMapping);
        readerEntries.add(coordinatorReaderEntry);
        readerSets.add(readerSet);
        readerEntries.add(planEntry);
        BindingSet readerBindings = new BindingSet(readerEntries, readerSets);
        // pageReader has to exist before pageWriter, whose TaskFactory takes it as its first
        // input.
        this.pageReader = ScopedProvider.of(new CollectionFactory(readerBindings, 1));
        ScopeFactory writerScope = new ScopeFactory(session, 1);
        ScopedProvider usageWriter = ScopedProvider.of(new DelegatingFactory(usage, 3));
        DelegatingFactory coordinatorWriter = new DelegatingFactory(coordinator, 2);
        List writerEntries = new ArrayList<>(2);
        List writerSets = new ArrayList<>(1);
        writerSets.add(config.writerSet);
        writerEntries.add(usageWriter);
        writerEntries.add(coordinatorWriter);
        BindingSet writerBindings = new BindingSet(writerEntries, writerSets);
        ScopedProvider writers = ScopedProvider.of(new SetBackedFactory(writerBindings, 4));
        ScopedProvider writerShared = parentGraph.sharedBinding;
        // pageWriter combines pageReader with the writers set (usage via 3, coordinator via 2,
        // plus config.writerSet) under writerScope (1). Its provider is reused as a bridge
        // dispatch with 4 in the repository sets and through delegates with 11, 8 and 18;
        // createCacheComponent resolves it as a PageSelection.
        this.pageWriter = ScopedProvider.of(new TaskFactory(this.pageReader, scopeFactory, writerShared, writerScope, writers));
        DispatchFactory writerDispatch = new DispatchFactory(bridge, this.pageWriter, 4);
        HostFactory sessionHost = parentGraph.hostFactory;
        NodeFactory nodeFactory = config.nodeFactory;
        BridgeFactory bridgeFactory = new BridgeFactory(sessionHost, nodeFactory, 0);
        RouterFactory sessionRouter = new RouterFactory(bridge, 0);
        ScopedProvider bridgeBinding = parentGraph.bridgeBinding;
        DialogUtil sharedDialog = DialogDefaults.SHARED;
        // sessionStore is a PipelineFactory over a bridge of the host and node factories plus a
        // router with 0. createCacheComponent reads it as an IndexPlan, and the repository holds
        // it through a delegate with 20.
        this.sessionStore = ScopedProvider.of(new PipelineFactory(bridgeFactory, sessionHost, bridgeBinding, sessionRouter, sharedDialog, scopeFactory));
        DelegatingFactory sessionEntry = new DelegatingFactory(this.sessionStore, 20);
        // Repository bindings: 5 entries (config entry, clockEntry, coordinatorEntry, appEntry,
        // sessionEntry) and 3 sets (two from config, then the writer dispatch).
        List repositoryEntries = new ArrayList<>(5);
        List repositorySets = new ArrayList<>(3);
        repositoryEntries.add(config.repositoryEntry);
        repositorySets.add(config.firstRepositorySet);
        repositorySets.add(config.secondRepositorySet);
        repositoryEntries.add(clockEntry);
        repositoryEntries.add(coordinatorEntry);
        repositoryEntries.add(appEntry);
        repositorySets.add(writerDispatch);
        repositoryEntries.add(sessionEntry);
        BindingSet repositoryBindings = new BindingSet(repositoryEntries, repositorySets);
        // repository must precede the list collection, which wraps it twice (mappings with 9, then
        // 28), and cacheState, which takes it directly.
        this.repository = ScopedProvider.of(new SetBackedFactory(repositoryBindings, 2));
        ScopedProvider usageStart = ScopedProvider.of(new StageFactory(usage, 0));
        ScopedProvider sourceClockEntry = ScopedProvider.of(new IndexedPairFactory(clockBinding, sharedBase, 2, false));
        ScopedProvider linkBinding = parentGraph.linkBinding;
        ScopedProvider link = ScopedProvider.of(new LinkFactory(linkBinding, nodeFactory, 1));
        ScopedProvider linkMapping = ScopedProvider.of(new MappingFactory(link, 29));
        MappingFactory coordinatorSource = new MappingFactory(coordinator, 21);
        ScopedProvider dispatchBinding = parentGraph.dispatchBinding;
        ScopedProvider repositoryBinding = this.repository;
        ScopedProvider pageWriterBinding = this.pageWriter;
        // dispatch reads through readScope (2). It feeds the source collection through a delegate
        // with 12 and the list collection through one with 13.
        ScopedProvider dispatch = ScopedProvider.of(new DispatchFactory(dispatchBinding, readScope, 3));
        DelegatingFactory dispatchEntry = new DelegatingFactory(dispatch, 12);
        // Source bindings: 6 entries and 3 sets. The link mapping with 29 is the only set not
        // taken from config.
        List sourceEntries = new ArrayList<>(6);
        List sourceSets = new ArrayList<>(3);
        sourceEntries.add(config.firstPageSourceEntry);
        sourceEntries.add(config.secondPageSourceEntry);
        sourceSets.add(config.firstPageSourceSet);
        sourceSets.add(config.secondPageSourceSet);
        sourceEntries.add(usageStart);
        sourceEntries.add(sourceClockEntry);
        sourceSets.add(linkMapping);
        sourceEntries.add(coordinatorSource);
        sourceEntries.add(dispatchEntry);
        BindingSet sourceBindings = new BindingSet(sourceEntries, sourceSets);
        // pageSource is cast to AdClickHandler by both port factories, and cacheState also
        // receives it.
        this.pageSource = ScopedProvider.of(new CollectionFactory(sourceBindings, 0));
        MappingFactory coordinatorLoader = new MappingFactory(coordinator, 26);
        List loaderEntries = new ArrayList<>(1);
        List loaderSets = new ArrayList<>(1);
        loaderSets.add(config.pageLoaderSet);
        loaderEntries.add(coordinatorLoader);
        BindingSet loaderBindings = new BindingSet(loaderEntries, loaderSets);
        // pageLoader holds only config.pageLoaderSet and the coordinator mapping with 26;
        // createCacheComponent casts its value to EventObserver.
        pageLoader = ScopedProvider.of(new SetBackedFactory(loaderBindings, 10));
        ScopedProvider optionSource = parentGraph.optionBinding;
        ScopedProvider option = ScopedProvider.of(new OptionFactory(scopeFactory, (Binding) optionSource));
        MappingFactory optionEntry = new MappingFactory(option, 20);
        List optionEntries = new ArrayList<>(1);
        new ArrayList<>(1).add(config.optionSet);
        optionEntries.add(optionEntry);
        int optionSizeHint = BindingSet.SIZE_HINT;
        ScopedProvider saverClockEntry = ScopedProvider.of(new IndexedPairFactory(clockBinding, sharedBase, 9, false));
        List saverEntries = new ArrayList<>(1);
        List saverSets = new ArrayList<>(1);
        saverSets.add(config.pageSaverSet);
        saverEntries.add(saverClockEntry);
        BindingSet saverBindings = new BindingSet(saverEntries, saverSets);
        // pageSaver combines config.pageSaverSet with a single clock entry (9).
        this.pageSaver = ScopedProvider.of(new CollectionFactory(saverBindings, 9));
        ScopedProvider contextMetadata = ScopedProvider.of(new DelegatingFactory(contextSource, 6));
        MappingFactory coordinatorMetadata = new MappingFactory(coordinator, 25);
        DelegatingFactory planMetadata = new DelegatingFactory(plan, 15);
        ScopedProvider metadataContext = config.contextBinding;
        // overlay goes into the metadata entries as a bare factory, not wrapped in
        // ScopedProvider.of like contextMetadata.
        OverlayFactory overlay = new OverlayFactory((Binding) metadataContext, (Binding) serviceFactory, (Binding) scopeFactory, (Binding) nodeFactory, 1);
        // Metadata bindings: 9 entries (five from config, then context, coordinator, plan and
        // overlay) and 4 sets, all from config.
        List metadataEntries = new ArrayList<>(9);
        List metadataSets = new ArrayList<>(4);
        metadataEntries.add(config.firstMetadataEntry);
        metadataSets.add(config.firstMetadataSet);
        metadataEntries.add(config.secondMetadataEntry);
        metadataEntries.add(config.thirdMetadataEntry);
        metadataSets.add(config.secondMetadataSet);
        metadataSets.add(config.thirdMetadataSet);
        metadataSets.add(config.fourthMetadataSet);
        metadataEntries.add(config.fourthMetadataEntry);
        metadataEntries.add(config.fifthMetadataEntry);
        metadataEntries.add(contextMetadata);
        metadataEntries.add(coordinatorMetadata);
        metadataEntries.add(planMetadata);
        metadataEntries.add(overlay);
        BindingSet metadataBindings = new BindingSet(metadataEntries, metadataSets);
        pageMetadata = ScopedProvider.of(new SetBackedFactory(metadataBindings, 3));
        ScopedProvider repositoryMapping = ScopedProvider.of(new MappingFactory(repositoryBinding, 9));
        MappingFactory repositoryEntry = new MappingFactory(repositoryMapping, 28);
        ScopedProvider listClockEntry = ScopedProvider.of(new IndexedPairFactory(clockBinding, sharedBase, 7, false));
        DelegatingFactory planList = new DelegatingFactory(plan, 16);
        DelegatingFactory dispatchList = new DelegatingFactory(dispatch, 13);
        ScopedProvider listLoader = parentGraph.loaderBinding;
        ScopedProvider listUsageTracker = parentGraph.usageTrackerBinding;
        ScopedProvider listShared = parentGraph.sharedBinding;
        ScopedProvider pageSaverBinding = this.pageSaver;
        ScopedProvider pageSourceBinding = this.pageSource;
        // listTask uses writeScope (3) with the parent loader, usage-tracker and shared bindings.
        // The list collection holds it through a delegate with 19, and cacheState takes it
        // directly.
        ScopedProvider listTask = ScopedProvider.of(new TaskFactory(writeScope, scopeFactory, listLoader, listUsageTracker, listShared));
        DelegatingFactory taskEntry = new DelegatingFactory(listTask, 19);
        // List bindings: 5 entries (repository mapping, clock entry 7, plan 16, dispatch 13, task
        // 19) and one config set.
        List listEntries = new ArrayList<>(5);
        List listSets = new ArrayList<>(1);
        listSets.add(config.pageListSet);
        listEntries.add(repositoryEntry);
        listEntries.add(listClockEntry);
        listEntries.add(planList);
        listEntries.add(dispatchList);
        listEntries.add(taskEntry);
        BindingSet listBindings = new BindingSet(listEntries, listSets);
        this.pageList = ScopedProvider.of(new CollectionFactory(listBindings, 5));
        // The evictor has no single entries: its BindingSet gets the immutable empty list and only
        // config.pageEvictorSet.
        List evictorEntries = Collections.EMPTY_LIST;
        List evictorSets = new ArrayList<>(1);
        evictorSets.add(config.pageEvictorSet);
        BindingSet evictorBindings = new BindingSet(evictorEntries, evictorSets);
        pageEvictor = ScopedProvider.of(new TrackerFactory(evictorBindings));
        ScopedProvider usageStats = ScopedProvider.of(new DelegatingFactory(usage, 4));
        DelegatingFactory writerStats = new DelegatingFactory(pageWriterBinding, 11);
        List statsEntries = new ArrayList<>(1);
        List statsSets = new ArrayList<>(1);
        statsEntries.add(usageStats);
        statsSets.add(writerStats);
        BindingSet statsBindings = new BindingSet(statsEntries, statsSets);
        // pageStats has one entry (usage via 4) and one set (pageWriter via 11).
        this.pageStats = ScopedProvider.of(new CollectionFactory(statsBindings, 7));
        ScopedProvider counterClockEntry = ScopedProvider.of(new IndexedPairFactory(clockBinding, sharedBase, 4, false));
        MappingFactory coordinatorCounter = new MappingFactory(coordinator, 23);
        DelegatingFactory writerCounter = new DelegatingFactory(pageWriterBinding, 8);
        ScopedProvider holderConfig = config.configBinding;
        // pageHolder is a LinkFactory over the host factory and config with 5.
        // createCacheComponent casts it to CacheSweeper, and it also feeds the counter (9) and the
        // policy (10).
        pageHolder = ScopedProvider.of(new LinkFactory(hostFactory, holderConfig, 5));
        DelegatingFactory holderCounter = new DelegatingFactory(pageHolder, 9);
        List counterEntries = new ArrayList<>(3);
        ScopedProvider pageListBinding = this.pageList;
        List counterSets = new ArrayList<>(2);
        counterSets.add(config.counterSourceSet);
        counterEntries.add(counterClockEntry);
        counterEntries.add(coordinatorCounter);
        counterSets.add(writerCounter);
        counterEntries.add(holderCounter);
        BindingSet counterBindings = new BindingSet(counterEntries, counterSets);
        // counterSource is a plain factory, not a ScopedProvider. It carries 3 entries (clock 4,
        // coordinator 23, holder 9) and 2 sets (config.counterSourceSet and the pageWriter
        // delegate with 8).
        SetBackedFactory counterSource = new SetBackedFactory(counterBindings, 0);
        ScopedProvider usageCounter = ScopedProvider.of(new MappingFactory(usage, 27));
        List usageCounterEntries = new ArrayList<>(1);
        // The usage counter's BindingSet has one entry and the immutable empty list as its sets.
        List usageCounterSets = Collections.EMPTY_LIST;
        usageCounterEntries.add(usageCounter);
        BindingSet usageCounterBindings = new BindingSet(usageCounterEntries, usageCounterSets);
        ScopedProvider counterShared = parentGraph.sharedBinding;
        // pageCounter merges counterSource and the usage-counter bindings with the parent's shared
        // binding. Both port factories and createCacheComponent pass its value on as a
        // PageCounter.
        pageCounter = ScopedProvider.of(new CompositeFactory(2, counterSource, usageCounterBindings, counterShared));
        ScopedProvider stateSet = ScopedProvider.of(new PairFactory(loader, scopeDerived, 3));
        DelegatingFactory writerState = new DelegatingFactory(pageWriterBinding, 18);
        List compositeEntries = Collections.EMPTY_LIST;
        // Composite-state bindings: no entries and 3 sets (config.compositeSet, the loader pair
        // with 3, and the pageWriter delegate with 18).
        List compositeSets = new ArrayList<>(3);
        compositeSets.add(config.compositeSet);
        compositeSets.add(stateSet);
        compositeSets.add(writerState);
        BindingSet compositeBindings = new BindingSet(compositeEntries, compositeSets);
        // contextComposite and contextServices both start from config.contextBinding, aliased here
        // as metadataContext. contextPair then pairs the context with contextServices, and
        // cacheState takes all three.
        ScopedProvider contextComposite = ScopedProvider.of(new CompositeFactory(metadataContext, compositeBindings, scopeFactory, 3));
        ScopedProvider contextServices = ScopedProvider.of(new CompositeFactory(metadataContext, serviceFactory, scopeFactory, 1));
        ScopedProvider contextPair = ScopedProvider.of(new IndexedPairFactory(metadataContext, contextServices, 1));
        DispatchFactory baseDispatch = new DispatchFactory(bridge, sharedBase, 5);
        List dispatchEntries = new ArrayList<>(1);
        List dispatchSets = new ArrayList<>(1);
        dispatchSets.add(config.dispatchSet);
        dispatchEntries.add(baseDispatch);
        BindingSet dispatchBindings = new BindingSet(dispatchEntries, dispatchSets);
        // dispatches holds a base dispatch over the bridge (5) plus config.dispatchSet; cacheState
        // is its only consumer.
        ScopedProvider dispatches = ScopedProvider.of(new SetBackedFactory(dispatchBindings, 5));
        ScopedProvider stateSource = config.stateSourceBinding;
        ScopedProvider pageLayoutBinding = config.pageLayoutBinding;
        ScopedProvider stateBase = parentGraph.baseBinding;
        ScopedProvider stateCoordinator = parentGraph.coordinatorBinding;
        ScopedProvider stateUsageConfig = parentGraph.usageConfigBinding;
        ScopedProvider stateOption = parentGraph.optionBinding;
        ScopedProvider stateUsageTracker = parentGraph.usageTrackerBinding;
        ScopedProvider telemetryBinding = parentGraph.telemetryBinding;
        // cacheState takes twenty-one inputs, among them pageSource, repository, pageList,
        // pageSaver, listTask and fileStore, so it can only be built after them. getCacheState
        // returns its value.
        cacheState = ScopedProvider.of(new CacheStateFactory(pageSourceBinding, repositoryBinding, stateSource, pageListBinding, pageLayoutBinding, stateBase, contextComposite, loader, contextPair, contextServices, stateCoordinator, dispatches, stateUsageConfig, stateOption, stateUsageTracker, pageSaverBinding, viewState, defaults,
                telemetryBinding, listTask, fileStoreBinding));
        // The policy source wraps pageStore twice (delegates with 23, then 21) as its one set and
        // takes pageHolder via 10 as its one entry.
        ScopedProvider storePolicy = ScopedProvider.of(new DelegatingFactory(pageStoreBinding, 23));
        DelegatingFactory storePolicyEntry = new DelegatingFactory(storePolicy, 21);
        DelegatingFactory holderPolicy = new DelegatingFactory(pageHolder, 10);
        List policyEntries = new ArrayList<>(1);
        List policySets = new ArrayList<>(1);
        policySets.add(storePolicyEntry);
        policyEntries.add(holderPolicy);
        BindingSet policyBindings = new BindingSet(policyEntries, policySets);
        ScopedProvider policySource = ScopedProvider.of(new SetBackedFactory(policyBindings, 9));
        // cachePolicy is assigned last and pairs pageList with that policy source; getCachePolicy
        // casts its value to CachePolicy.
        cachePolicy = ScopedProvider.of(new PairFactory(pageListBinding, policySource, 5));
    }
}
