/*
 * Builds a fixed graph of factories and ScopedProvider wrappers in one constructor and exposes
 * selected nodes of it as public final fields and accessors. Inputs are the constructor arguments
 * and the providers exposed by the parent AppComponent, such as context, storage, preferences,
 * worker and executor. These feed small factories, which are grouped into ProviderSet and
 * ProviderMap collections and then into larger ones such as the engine, coordinator and signals
 * holder. Because every field is final, the graph's shape is fixed once the constructor returns.
 * renderedAd() and signalsHolder() obtain their values by calling get() on wrapped providers.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Supplies signalsHolder, adConfig and clock as overrides of supertype methods, and adds
 * renderedAd and contextFactory accessors of its own.
 */
public final class AppComponentImpl extends ComponentBase
{
    /**
     * Holds the same reference as this; as a field initializer it is set before the constructor
     * body runs.
     */
    public final AppComponentImpl self = this;

    /**
     * Parent component whose public providers are read in the constructor and wired into the new
     * factories; no method after construction reads it.
     */
    public final AppComponent component;

    /**
     * Config holder passed in. It backs configProvider, cookieProvider, requestConfigProvider, the
     * lifecycle factories and clockFactory, and adConfig() reads it directly.
     */
    public final ConfigHolder config;

    /**
     * Passed in by the caller, returned unchanged by contextFactory(), and the source of clock().
     * Every ComponentFactory and ContextDerivedFactory here is built from it.
     */
    public final ContextFactory contextFactory;

    /**
     * Wraps config and is the config dependency shared by most factories in the graph.
     */
    public final ConfigProvider configProvider;

    public final ConfigFactory configFactory;

    /**
     * Wrapped SelectorFactory over component.renderSource. renderedAd() reads it, and inputStage,
     * signalComposite, switchProvider, coordinator and cookieJob also receive it.
     */
    public final ScopedProvider renderedAdProvider;

    /**
     * Wrapped ConfigFactory with argument 2, shared by requestAssembly, trackerProvider,
     * requestConfigProvider, stateAggregate and scopedConfigStage.
     */
    public final ScopedProvider scopedConfig;

    /**
     * Unwrapped ConfigFactory with argument 0, passed only to the pipeline factory.
     */
    public final ConfigFactory baseConfigFactory;

    public final ScopedProvider trackerProvider;

    /**
     * Despite its name, this wraps a RouteFactory over the config holder and context rather than
     * any cookie source.
     */
    public final ScopedProvider cookieProvider;

    public final ScopedProvider requestConfigProvider;

    /**
     * One-element set whose only member is configFactory, built with counts (1, 0).
     */
    public final ProviderSet configFactorySet;

    /**
     * Route over contextFactory and the listener set; the coordinator receives it.
     */
    public final ScopedProvider listenerSetProvider;

    public final ScopedProvider placeholderProvider;

    /**
     * Wrapped WorkflowFactory shared by rendererAggregate and the coordinator.
     */
    public final ScopedProvider workflowProvider;

    public final ScopedProvider switchProvider;

    /**
     * Root of the graph, read by signalsHolder(); it is assigned only after every node it consumes
     * exists.
     */
    public final ScopedProvider signalsHolderProvider;

    public final NodeFactory listenerNode;

    public final DirectFactory statusFactory;

    public final GroupFactory updateGroup;

    public final NodeFactory handlerNode;

    public final ComponentFactory windowComponent;

    /**
     * Stage over the BaseStageFactory singleton, wrapped once and then staged with argument 5.
     */
    public final StageFactory baseStage;

    /**
     * Built from the config holder; clock() does not use it and reads contextFactory.clock
     * instead.
     */
    public final ClockFactory clockFactory;

    public final ContextDerivedFactory contextDerived;

    public final GroupFactory alertGroup;

    public final ScopedProvider bannerStageProvider;

    public final NodeFactory observerNode;

    public final ComponentFactory displayComponent;

    public final DirectFactory eventFactory;

    public final GroupFactory feedGroup;

    public final ScopedProvider gatewayProvider;

    public final StageFactory queueStage;

    public final ComponentFactory inputComponent;

    public final DirectFactory journalFactory;

    public final EmptyFactory emptyFactory;

    /**
     * Built by createAlternate from the same contextFactory as contextDerived.
     */
    public final ContextDerivedFactory alternateContextDerived;

    public final ScopedProvider metricsGroupProvider;

    public final ScopedProvider notificationGroupProvider;

    public final ScopedProvider overlayStageProvider;

    public final ScopedProvider pairStageProvider;

    public final NodeFactory extraNode;

    public final ComponentFactory resultComponent;

    /**
     * Unlike the other DirectFactory fields, which take an int, this one is built from
     * contextFactory.
     */
    public final DirectFactory contextDirectFactory;

    public final ScopedProvider linkProvider;

    /**
     * Shares engineDual with the engineStage node in the listener set but uses stage argument 24
     * instead of 23.
     */
    public final ScopedProvider engineStageProvider;

    public final ScopedProvider collectionProvider;

    public final ComponentFactory webComponent;

    public final NoopFactory noopFactory;

    public final ComponentFactory layoutComponent;

    /**
     * Result built from a set containing one collection provider, which is derived from
     * contextFactory.
     */
    public final ScopedProvider resultSetProvider;

    public final DirectFactory auditFactory;

    public final DirectFactory batchFactory;

    // Wires up every factory and provider of this component's dependency graph.
    public AppComponentImpl(AppComponent component, ExtraFactory extraFactory, ContextFactory contextFactory, ConfigHolder config, SelfReference selfReference, ExecutorSource executorSource, SchedulerSource schedulerSource)
    {
        // These plain assignments come first because many later steps read config and
        // contextFactory both directly and through configProvider.
        this.component = component;
        this.config = config;
        this.contextFactory = contextFactory;
        // configFactory, scopedConfig, baseConfigFactory and signalConfigFactory are all built
        // from this one configProvider instance and differ only in their integer argument: 1, 2, 0
        // and 3.
        this.configProvider = new ConfigProvider(config);
        this.configFactory = new ConfigFactory(this.configProvider, 1);
        ScopedProvider renderSource = component.renderSource;
        this.renderedAdProvider = ScopedProvider.of(new SelectorFactory(renderSource, 16));
        this.scopedConfig = ScopedProvider.of(new ConfigFactory(this.configProvider, 2));
        // Fields are copied into same-named locals only after each field has been assigned, so
        // every copy must stay below its field's assignment.
        ConfigFactory configFactory = this.configFactory;
        ScopedProvider scopedConfig = this.scopedConfig;
        ContextProvider context = component.context;
        ConfigProvider configProvider = this.configProvider;
        ScopedProvider requestSource = component.requestSource;
        SettingsProvider settings = component.settings;
        ScopedProvider sharedState = component.sharedState;
        ScopedProvider deviceTier = component.deviceTier;
        ScopedProvider renderedAdProvider = this.renderedAdProvider;
        // This single wrapped instance is handed to requestPair, requestComposite, inputStage,
        // signalWorkflow, firstPartyRenderer and the coordinator, so all of them share one
        // provider object.
        ScopedProvider requestAssembly = ScopedProvider.of(new AssemblyFactory(context, requestSource, settings, configProvider, scopedConfig, configFactory, sharedState, deviceTier));
        ScopedProvider storage = component.storage;
        // The storage chain runs storage to storageLink to storagePair. storagePair then feeds
        // storageGroup, storageStage, storageFollowUp and the update, alert, feed and metrics
        // group fields.
        ScopedProvider storageLink = ScopedProvider.of(new LinkFactory(storage, settings, configProvider));
        ScopedProvider storagePair = ScopedProvider.of(new PairFactory(storage, storageLink, 0));
        GroupFactory storageGroup = new GroupFactory(storagePair, 16);
        SourceFactory contextSource = new SourceFactory(context, 11);
        this.baseConfigFactory = new ConfigFactory(configProvider, 0);
        // The singleton task factory is wrapped once, and that wrapper goes to both the pipeline
        // and the engine.
        ScopedProvider sharedTasks = ScopedProvider.of(SharedTaskFactory.INSTANCE);
        ExecutorProvider executor = component.executor;
        ScopedProvider pipeline = ScopedProvider.of(new PipelineFactory(context, contextSource, executor, this.baseConfigFactory, sharedTasks));
        // FixedValue.ofNullable is used for the executor and scheduler sources, whereas selfValue
        // uses FixedValue.of.
        FixedValue executorValue = FixedValue.ofNullable(executorSource);
        // pipelineTransform is the shared base for pipelineNode, transformNode, transformStage and
        // the banner, overlay and gateway fields.
        ScopedProvider pipelineTransform = ScopedProvider.of(new TransformFactory(pipeline, executorValue, 1));
        ScopedProvider pipelineNode = ScopedProvider.of(new NodeFactory(pipelineTransform, 4));
        PreferencesProvider preferences = component.preferences;
        ScopedProvider telemetry = component.telemetry;
        ScopedProvider inspector = component.inspector;
        ScopedProvider composer = ScopedProvider.of(new ComposerFactory(context, configProvider, executor, preferences, telemetry, renderSource, inspector));
        ScopedProvider composerStage = ScopedProvider.of(new StageFactory(composer, 2));
        ScopedProvider eventSource = component.eventSource;
        ScopedProvider eventStage = ScopedProvider.of(new SourceFactory(eventSource, 8));
        // requestPair is reused with stage arguments 9, 10 and 11 by requestStage, requestFollowUp
        // and pairStageProvider.
        ScopedProvider requestPair = ScopedProvider.of(new PairFactory(requestAssembly, requestSource, 10, false));
        ScopedProvider requestStage = ScopedProvider.of(new StageFactory(requestPair, 9));
        ScopedProvider queueSource = component.queueSource;
        FixedValue application = component.application;
        // queueBinding feeds every queue node, stage and listener/handler/observer/extra factory
        // built later.
        ScopedProvider queueBinding = ScopedProvider.of(new BindingFactory(queueSource, application, 2));
        NodeFactory queueNode = new NodeFactory(queueBinding, 8);
        ComponentFactory contextComponent = new ComponentFactory(contextFactory, 8);
        // trackerProvider must be assigned before trackerStage reads it here and before the local
        // copy two lines below.
        this.trackerProvider = ScopedProvider.of(new TrackerFactory(inspector, configProvider, scopedConfig));
        StageFactory trackerStage = new StageFactory(this.trackerProvider, 20);
        ScopedProvider scheduling = component.scheduling;
        BindingFactory schedulingBinding = new BindingFactory(context, scheduling, 3);
        ScopedProvider trackerProvider = this.trackerProvider;
        ScopedProvider schedulingEntry = ScopedProvider.of(new EntryFactory(11, schedulingBinding));
        ScopedProvider networkSource = component.networkSource;
        ScopedProvider networkLayer = ScopedProvider.of(new LayerFactory(context, networkSource, 2));
        ScopedProvider networkNode = ScopedProvider.of(new NodeFactory(networkLayer, 12));
        // The two builder arguments equal the number of addProvider and addCollectionProvider
        // calls that follow: 8 and 2 here. Every set in this constructor keeps that match, so they
        // must stay in step when entries are added or removed.
        ProviderSetBuilder stageSetBuilder = ProviderSet.builder(8, 2);
        stageSetBuilder.addProvider(storageGroup);
        stageSetBuilder.addProvider(pipelineNode);
        stageSetBuilder.addProvider(composerStage);
        stageSetBuilder.addProvider(eventStage);
        stageSetBuilder.addProvider(requestStage);
        stageSetBuilder.addCollectionProvider(queueNode);
        stageSetBuilder.addCollectionProvider(contextComponent);
        stageSetBuilder.addProvider(trackerStage);
        stageSetBuilder.addProvider(schedulingEntry);
        stageSetBuilder.addProvider(networkNode);
        ProviderSet stageSet = stageSetBuilder.build();
        // stageResult is consumed twice: by inputStage and again by jobDual, which is passed to
        // the signals holder.
        ResultFactory stageResult = new ResultFactory(stageSet, 6);
        // inputStage reads component.worker and component.observer directly, before worker is
        // copied into a local.
        InputStageFactory inputStage = new InputStageFactory(application, context, executor, configProvider, configFactory, renderedAdProvider, requestAssembly, component.worker, component.observer, stageResult);
        ScopedProvider signalsStage = ScopedProvider.of(SignalsStageFactory.INSTANCE);
        ScopedProvider rendererStage = ScopedProvider.of(RendererStageFactory.INSTANCE);
        int defaultCapacity = ProviderMap.DEFAULT_CAPACITY;
        // newWithSize(2) matches the two StageKey entries put into the map below.
        LinkedHashMap stageMap = LinkedMaps.newWithSize(2);
        stageMap.put(StageKey.SIGNALS, signalsStage);
        stageMap.put(StageKey.RENDERER, rendererStage);
        ProviderMap stageProviders = new ProviderMap(stageMap);
        // pipelineRoute combines the shared pipeline with the two-entry stage map, and
        // pipelineJunction wraps it as a collection entry of renderSet.
        RouteFactory pipelineRoute = new RouteFactory(pipeline, stageProviders, 11);
        ScopedProvider pipelineJunction = ScopedProvider.of(new JunctionFactory(7, pipelineRoute));
        ProviderSetBuilder entrySetBuilder = ProviderSet.builder(2, 0);
        entrySetBuilder.addProvider(PrimaryEntrySource.INSTANCE);
        entrySetBuilder.addProvider(SecondaryEntrySource.INSTANCE);
        ProviderSet entrySet = entrySetBuilder.build();
        // requestComposite joins requestAssembly, the two-singleton entrySet (counts 2, 0) and
        // storage.
        ScopedProvider requestComposite = ScopedProvider.of(new CompositeFactory(requestAssembly, entrySet, storage));
        ScopedProvider compositeStage = ScopedProvider.of(new StageFactory(requestComposite, 13));
        NodeFactory queueListNode = new NodeFactory(queueBinding, 10);
        ScopedProvider timing = ScopedProvider.of(TimingFactory.INSTANCE);
        SourceFactory timingSource = new SourceFactory(context, 14);
        ScopedProvider fallback = component.fallback;
        // fallbackRoute and timing are built once here and reused by enginePipelineFactory, so the
        // timing junction and the engine pipeline share them.
        RouteFactory fallbackRoute = new RouteFactory(timingSource, fallback, 13);
        DualFactory preferenceDual = new DualFactory(fallbackRoute, preferences, 14);
        DualFactory timingDual = new DualFactory(timing, preferenceDual, 15);
        ScopedProvider timingJunction = ScopedProvider.of(new JunctionFactory(8, timingDual));
        // renderSet has two collection entries, pipelineJunction and queueListNode, and two single
        // entries, compositeStage and timingJunction, matching builder(2, 2).
        ProviderSetBuilder renderSetBuilder = ProviderSet.builder(2, 2);
        renderSetBuilder.addCollectionProvider(pipelineJunction);
        renderSetBuilder.addProvider(compositeStage);
        renderSetBuilder.addCollectionProvider(queueListNode);
        renderSetBuilder.addProvider(timingJunction);
        ProviderSet renderSet = renderSetBuilder.build();
        CollectionFactory renderCollection = new CollectionFactory(renderSet, 11);
        ScopedProvider worker = component.worker;
        // renderSetup pairs worker with renderCollection. The same wrapper goes to cookieSerial,
        // the engine, all three gather/aggregate renderers, the coordinator and the signals
        // holder.
        ScopedProvider renderSetup = ScopedProvider.of(new DualFactory(worker, renderCollection, 16));
        MeasurementSettingsProvider measurementSettings = component.measurementSettings;
        SelectorFactory measurementNpa = new SelectorFactory(measurementSettings, 3);
        SourceFactory inspectorServerData = new SourceFactory(inspector, 3);
        SelectorFactory deviceTierSetting = new SelectorFactory(deviceTier, 1);
        // Keys are stored exactly as written, so lookups must use these exact strings, including
        // the capital S in "SetDeviceTier".
        LinkedHashMap settingMap = LinkedMaps.newWithSize(3);
        settingMap.put("setAppMeasurementNPA", measurementNpa);
        settingMap.put("setInspectorServerData", inspectorServerData);
        settingMap.put("SetDeviceTier", deviceTierSetting);
        ProviderMap settingHandlers = new ProviderMap(settingMap);
        // cookieProvider must be assigned before cookieSetter and the later local copy. It is
        // reused by cookieSerial, sessionStage, both renderer units, rewardedOutlet, hub,
        // firstPartyRenderer and cookieStage.
        this.cookieProvider = ScopedProvider.of(new RouteFactory(config, context, 8));
        CookieFactory cookieSetter = new CookieFactory(this.cookieProvider, 1);
        ScopedProvider browserSettings = component.browserSettings;
        SelectorFactory renderInBrowser = new SelectorFactory(browserSettings, 2);
        ScopedProvider contentUrlOptOut = ScopedProvider.of(new SourceFactory(preferences, 0));
        SourceFactory contentVerticalOptOut = new SourceFactory(preferences, 1);
        ScopedProvider cookieProvider = this.cookieProvider;
        SourceFactory measurementConsentConfig = new SourceFactory(context, 4);
        SourceFactory inspectorGesture = new SourceFactory(inspector, 2);
        SourceFactory testMode = new SourceFactory(inspector, 6);
        // privacyConsent wraps a singleton handler instance rather than a factory.
        BaseProvider privacyConsent = InstanceProviders.ofInstance(PrivacyConsentHandler.INSTANCE);
        SelectorFactory topicsSource = new SelectorFactory(context, 9);
        EntryFactory topicsEntry = new EntryFactory(0, topicsSource);
        SelectorFactory inflightAdLimit = new SelectorFactory(preferences, 4);
        SourceFactory queueCapacity = new SourceFactory(preferences, 5);
        // The builder is created with 11, matching the eleven string keys put into it.
        ProviderMapBuilder flagBuilder = new ProviderMapBuilder(11);
        flagBuilder.put("setCookie", cookieSetter);
        flagBuilder.put("setRenderInBrowser", renderInBrowser);
        flagBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
        flagBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        flagBuilder.put("setAppMeasurementConsentConfig", measurementConsentConfig);
        flagBuilder.put("setInspectorGesture", inspectorGesture);
        flagBuilder.put("setTestMode", testMode);
        flagBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        flagBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsEntry);
        flagBuilder.put("setZenithTotalInflightAdLimit", inflightAdLimit);
        flagBuilder.put("setZenithDefaultQueueCapacity", queueCapacity);
        ProviderMap flagHandlers = flagBuilder.build();
        // settingRoute merges the three-key setting map and the eleven-key flag map; its only
        // consumer is the signals holder.
        RouteFactory settingRoute = new RouteFactory(settingHandlers, flagHandlers, 2);
        TripletFactory consentTriplet = new TripletFactory(component.consentSource, component.registry, networkSource, 0);
        // requestConfigProvider pairs the config holder with scopedConfig. It must exist before
        // adPipelineFactory, and it is also passed to recursiveRenderer, the coordinator and the
        // signals holder.
        this.requestConfigProvider = ScopedProvider.of(new DualFactory(config, scopedConfig, 2));
        PipelineFactory adPipelineFactory = new PipelineFactory(selfReference, storage, consentTriplet, this.requestConfigProvider, component.observer);
        ScopedProvider requestConfigProvider = this.requestConfigProvider;
        // adPipeline is the single wrapped ad pipeline, shared by workflowProvider,
        // recursiveRenderer, rendererAggregate and the coordinator.
        ScopedProvider adPipeline = ScopedProvider.of(adPipelineFactory);
        ScopedProvider settingsBinding = ScopedProvider.of(new BindingFactory(context, settings, 6));
        NodeFactory settingsNode = new NodeFactory(settingsBinding, 14);
        ScopedProvider transformNode = ScopedProvider.of(new NodeFactory(pipelineTransform, 3));
        ScopedProvider requestFollowUp = ScopedProvider.of(new StageFactory(requestPair, 10));
        StageFactory queueFollowUp = new StageFactory(queueBinding, 16);
        ComponentFactory followUpComponent = new ComponentFactory(contextFactory, 2);
        StageFactory trackerFollowUp = new StageFactory(trackerProvider, 21);
        ScopedProvider cookieSerial = ScopedProvider.of(new SerialFactory(renderSetup, cookieProvider, 4));
        ScopedProvider counterSource = component.counterSource;
        ScopedProvider featureSource = component.featureSource;
        // The signal factories from here on are each combined with worker, signalSettings or both,
        // and are then added to signalSet.
        AggregateFactory counterAggregate = new AggregateFactory(counterSource, configProvider, context, featureSource, 12);
        RouteFactory counterSignal = new RouteFactory(counterAggregate, worker, 15);
        SourceFactory contextSignalSource = new SourceFactory(context, 23);
        RouteFactory contextSignal = new RouteFactory(contextSignalSource, worker, 25);
        ScopedProvider sessionSource = component.sessionSource;
        ProbeFactory sessionProbe = new ProbeFactory(sessionSource, telemetry, component.deviceSource, 0);
        RouteFactory sessionSignal = new RouteFactory(sessionProbe, worker, 16);
        SourceFactory contextDetailSource = new SourceFactory(context, 19);
        RouteFactory contextDetailSignal = new RouteFactory(contextDetailSource, worker, 20);
        ScopedProvider signalSettings = component.signalSettings;
        ProbeFactory audioProbe = new ProbeFactory(component.audioSignal, component.audioSignalSource, signalSettings, 4);
        CollectorFactory displayCollector = new CollectorFactory(component.displaySignal, component.displaySignalSource, signalSettings, worker, 2);
        GatherFactory localeGather = new GatherFactory(component.localeSignal, component.localeSignalSource, signalSettings, worker, 7);
        BindingFactory counterBinding = new BindingFactory(counterSource, worker, 4);
        CollectorFactory memoryCollector = new CollectorFactory(component.memorySignal, component.memorySignalSource, signalSettings, worker, 4);
        LayerFactory versionLayer = new LayerFactory(component.versionSource, worker, 3);
        ProbeFactory cacheProbe = new ProbeFactory(component.cacheSource, signalSettings, worker, 3);
        SourceFactory permissionSourceFactory = new SourceFactory(component.permissionSource, 24);
        RouteFactory permissionSignal = new RouteFactory(permissionSourceFactory, worker, 26);
        LayerFactory schedulingLayer = new LayerFactory(scheduling, context, 4);
        RouteFactory schedulingSignal = new RouteFactory(schedulingLayer, worker, 28);
        SourceFactory workerSignal = new SourceFactory(worker, 18);
        SourceFactory browserSource = new SourceFactory(browserSettings, 22);
        RouteFactory browserSignal = new RouteFactory(browserSource, worker, 24);
        CollectorFactory networkCollector = new CollectorFactory(component.networkSignal, component.networkSignalSource, signalSettings, worker, 0);
        SourceFactory contextExtraSource = new SourceFactory(context, 25);
        RouteFactory contextExtraSignal = new RouteFactory(contextExtraSource, worker, 29);
        FixedValue schedulerValue = FixedValue.ofNullable(schedulerSource);
        SchedulerBoundFactory schedulerFactory = new SchedulerBoundFactory(schedulerValue, 2);
        RouteFactory schedulerSignal = new RouteFactory(schedulerFactory, worker, 18);
        LinkFactory adapterLink = new LinkFactory(component.adapterSource, configProvider, configFactory, 2);
        RouteFactory adapterSignal = new RouteFactory(adapterLink, worker, 19);
        SourceFactory workerSetSource = new SourceFactory(worker, 17);
        SourceFactory inspectorSource = new SourceFactory(inspector, 21);
        RouteFactory inspectorSignal = new RouteFactory(inspectorSource, worker, 23);
        ConfigFactory signalConfigFactory = new ConfigFactory(configProvider, 3);
        RouteFactory configSignal = new RouteFactory(signalConfigFactory, worker, 22);
        ConfigPairFactory uiPair = new ConfigPairFactory(configProvider, component.uiSource, 1);
        RouteFactory uiSignal = new RouteFactory(uiPair, worker, 14);
        ProbeFactory storageProbe = new ProbeFactory(component.storageSignal, component.storageSignalSource, signalSettings, 2);
        LinkFactory executorLink = new LinkFactory(context, configProvider, executor, 4);
        RouteFactory executorSignal = new RouteFactory(executorLink, worker, 27);
        CollectorFactory deviceCollector = new CollectorFactory(component.deviceSignal, component.deviceSignalSource, signalSettings, worker, 1);
        SourceFactory contextSetSource = new SourceFactory(context, 20);
        // Unlike the neighbouring routes, this one is built with context rather than worker as its
        // second argument.
        RouteFactory contextSetSignal = new RouteFactory(contextSetSource, context, 21);
        CollectorFactory appCollector = new CollectorFactory(component.appSignal, component.appSignalSource, signalSettings, worker, 3);
        SourceFactory contextStateSource = new SourceFactory(context, 16);
        RouteFactory contextStateSignal = new RouteFactory(contextStateSource, worker, 17);
        StageFactory storageStage = new StageFactory(storagePair, 4);
        ScopedProvider viewSource = component.viewSource;
        ScopedProvider appState = component.appState;
        ScopedProvider buildInfo = component.buildInfo;
        // signalWorkflow reuses storageStage, storagePair and settingsBinding, so it shares those
        // nodes with the listener and storage chains.
        WorkflowFactory signalWorkflow = new WorkflowFactory(context, storageStage, viewSource, storagePair, settingsBinding, configProvider, requestAssembly, appState, buildInfo);
        LinkFactory buildLink = new LinkFactory(storage, configProvider, buildInfo, 1);
        ProviderSetBuilder configSetBuilder = ProviderSet.builder(1, 0);
        configSetBuilder.addProvider(configFactory);
        // configFactorySet must be assigned before configSetSource reads it on the next line.
        this.configFactorySet = configSetBuilder.build();
        SourceFactory configSetSource = new SourceFactory(this.configFactorySet, 15);
        LifecycleFactory lifecycle = new LifecycleFactory(config, 0);
        EntryFactory lifecycleEntry = new EntryFactory(12, lifecycle);
        ExecutorBoundFactory executorFactory = new ExecutorBoundFactory(executorValue, 0);
        ConfigPairFactory settingsPair = new ConfigPairFactory(configProvider, settings, 2);
        // The explicit BaseProvider casts decide which GatherFactory constructor overload Java
        // binds to; removing them can change the chosen overload.
        ScopedProvider stateGather = ScopedProvider.of(new GatherFactory((BaseProvider) sharedState, (BaseProvider) context, (BaseProvider) configProvider, (BaseProvider) buildInfo, 5));
        PairFactory statePair = new PairFactory(stateGather, worker, 11, false);
        ScopedProvider sessionTransform = ScopedProvider.of(new SelectorFactory(sessionSource, 10));
        SessionStageFactory sessionStage = new SessionStageFactory(worker, configFactory, component.userSource, cookieProvider, configProvider, sessionTransform, sessionSource, component.windowSource);
        StageFactory scopedConfigStage = new StageFactory(scopedConfig, 25);
        ProbeFactory featureProbe = new ProbeFactory(context, featureSource, worker, 1);
        JobFactory topicsJob = new JobFactory(preferences, context, worker, topicsSource, configProvider, executor, 3);
        // Counts 39 and 2: every entry uses addProvider except workerSetSource and
        // contextSetSignal, which use addCollectionProvider.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(39, 2);
        signalSetBuilder.addProvider(counterSignal);
        signalSetBuilder.addProvider(contextSignal);
        signalSetBuilder.addProvider(sessionSignal);
        signalSetBuilder.addProvider(contextDetailSignal);
        signalSetBuilder.addProvider(audioProbe);
        signalSetBuilder.addProvider(displayCollector);
        signalSetBuilder.addProvider(localeGather);
        signalSetBuilder.addProvider(counterBinding);
        signalSetBuilder.addProvider(memoryCollector);
        signalSetBuilder.addProvider(versionLayer);
        signalSetBuilder.addProvider(cacheProbe);
        signalSetBuilder.addProvider(permissionSignal);
        signalSetBuilder.addProvider(schedulingSignal);
        signalSetBuilder.addProvider(workerSignal);
        signalSetBuilder.addProvider(browserSignal);
        signalSetBuilder.addProvider(networkCollector);
        signalSetBuilder.addProvider(contextExtraSignal);
        signalSetBuilder.addProvider(schedulerSignal);
        signalSetBuilder.addProvider(adapterSignal);
        signalSetBuilder.addCollectionProvider(workerSetSource);
        signalSetBuilder.addProvider(inspectorSignal);
        signalSetBuilder.addProvider(configSignal);
        signalSetBuilder.addProvider(uiSignal);
        signalSetBuilder.addProvider(storageProbe);
        signalSetBuilder.addProvider(executorSignal);
        signalSetBuilder.addProvider(deviceCollector);
        signalSetBuilder.addCollectionProvider(contextSetSignal);
        signalSetBuilder.addProvider(appCollector);
        signalSetBuilder.addProvider(contextStateSignal);
        signalSetBuilder.addProvider(signalWorkflow);
        signalSetBuilder.addProvider(buildLink);
        signalSetBuilder.addProvider(configSetSource);
        signalSetBuilder.addProvider(lifecycleEntry);
        signalSetBuilder.addProvider(executorFactory);
        signalSetBuilder.addProvider(settingsPair);
        signalSetBuilder.addProvider(statePair);
        signalSetBuilder.addProvider(component.extraSignal);
        signalSetBuilder.addProvider(sessionStage);
        signalSetBuilder.addProvider(scopedConfigStage);
        signalSetBuilder.addProvider(featureProbe);
        signalSetBuilder.addProvider(topicsJob);
        ProviderSet signalSet = signalSetBuilder.build();
        // signalComposite packages context, all 41 signal entries and renderedAdProvider for the
        // engine.
        CompositeFactory signalComposite = new CompositeFactory(context, signalSet, renderedAdProvider);
        // stateAggregate is also used by notificationGroupProvider, with group argument 18 instead
        // of 19.
        ScopedProvider stateAggregate = ScopedProvider.of(new AggregateFactory(storage, appState, configProvider, scopedConfig));
        ScopedProvider stateGroup = ScopedProvider.of(new GroupFactory(stateAggregate, 19));
        ProviderSetBuilder stateSetBuilder = ProviderSet.builder(0, 1);
        stateSetBuilder.addCollectionProvider(stateGroup);
        ProviderSet stateSet = stateSetBuilder.build();
        ScopedProvider stateCollection = ScopedProvider.of(new CollectionFactory(stateSet, 8));
        // The engine takes eleven inputs, including renderSetup, cookieSerial, signalComposite and
        // stateCollection, so it can only be built after all of them exist.
        EngineFactory engine = new EngineFactory(renderSetup, executor, component.jobSource, contextSource, component.keySource, cookieSerial, preferences, sharedTasks, signalComposite, configProvider, stateCollection);
        PipelineFactory enginePipelineFactory = new PipelineFactory(context, engine, timing, fallbackRoute, preferences);
        // engineDual is staged twice: with argument 23 inside the listener set and with 24 as
        // engineStageProvider.
        ScopedProvider engineDual = ScopedProvider.of(new DualFactory(enginePipelineFactory, preferences, 13));
        ScopedProvider engineStage = ScopedProvider.of(new StageFactory(engineDual, 23));
        // The listener set includes engineStage, which is why it is assembled only after the
        // engine.
        ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(5, 2);
        listenerSetBuilder.addProvider(settingsNode);
        listenerSetBuilder.addProvider(transformNode);
        listenerSetBuilder.addProvider(requestFollowUp);
        listenerSetBuilder.addCollectionProvider(queueFollowUp);
        listenerSetBuilder.addCollectionProvider(followUpComponent);
        listenerSetBuilder.addProvider(trackerFollowUp);
        listenerSetBuilder.addProvider(engineStage);
        ProviderSet listenerSet = listenerSetBuilder.build();
        this.listenerSetProvider = ScopedProvider.of(new RouteFactory(contextFactory, listenerSet, 9));
        LifecycleFactory lifecycleObserver = new LifecycleFactory(config, 1);
        // placeholderProvider must be assigned before workflowProvider reads it on the next line.
        this.placeholderProvider = ScopedProvider.of(PlaceholderFactory.INSTANCE);
        this.workflowProvider = ScopedProvider.of(new WorkflowFactory(adPipeline, executor, storageStage, viewSource, context, lifecycleObserver, this.placeholderProvider, storage, sharedState));
        // selfValue captures this while the constructor is still running. Fields assigned after
        // this line, such as signalsHolderProvider and the fields from listenerNode onward, stay
        // unassigned until the constructor returns, so reading them through selfValue during
        // construction yields null.
        FixedValue selfValue = FixedValue.of(this);
        ScopedProvider dispatcher = component.dispatcher;
        // thirdPartyUnit and rtbUnit take the same inputs and differ only in their last argument,
        // 4 versus 3. Each is gathered with renderSetup and fillSource, and thirdPartyRenderer
        // chooses between them using configProvider.
        UnitFactory thirdPartyUnit = new UnitFactory(cookieProvider, dispatcher, selfValue, 4);
        ScopedProvider fillSource = component.fillSource;
        GatherFactory thirdPartyGather = new GatherFactory(renderSetup, fillSource, component.thirdPartySource, thirdPartyUnit, 6);
        UnitFactory rtbUnit = new UnitFactory(cookieProvider, dispatcher, selfValue, 3);
        GatherFactory rtbGather = new GatherFactory(renderSetup, fillSource, component.rtbSource, rtbUnit, 6);
        SwitchFactory thirdPartyRenderer = new SwitchFactory(thirdPartyGather, rtbGather, configProvider, 5);
        OutletFactory rewardedOutlet = new OutletFactory(cookieProvider, selfValue, 3);
        HandlerFactory rewardedHandler = new HandlerFactory(sessionTransform, sessionSource);
        AggregateFactory rtbRewardedRenderer = new AggregateFactory(renderSetup, fillSource, rewardedOutlet, rewardedHandler, 6);
        this.switchProvider = ScopedProvider.of(new SwitchFactory((BaseProvider) context, (BaseProvider) worker, (BaseProvider) renderedAdProvider, 0));
        SourceFactory adapterRegistrySource = new SourceFactory(component.adapterRegistry, 10);
        ScopedProvider placementSource = component.placementSource;
        // Within this class, hub's only consumer is firstPartyRenderer.
        ScopedProvider hub = ScopedProvider.of(new HubFactory(cookieProvider, sharedState, this.switchProvider, executor, component.listenerRegistry, pipeline, adapterRegistrySource, placementSource, component.queueState, networkSource, component.outputSource));
        ScopedProvider workflowProvider = this.workflowProvider;
        ScopedProvider listenerSetProvider = this.listenerSetProvider;
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(cookieProvider, executor, configProvider, dispatcher, selfValue, hub, placementSource, requestAssembly, networkSource, 1);
        LifecycleFactory recursiveLifecycle = new LifecycleFactory(config, 2);
        ComponentFactory recursiveComponent = new ComponentFactory(contextFactory, 10);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(application, recursiveLifecycle, recursiveComponent, lifecycleObserver, adPipeline, requestConfigProvider, 3);
        // These four string keys name the renderer entries; rendererEntry wraps the map and is
        // shared by rendererAggregate and the coordinator.
        LinkedHashMap rendererMap = LinkedMaps.newWithSize(4);
        rendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMap.put("RtbRendererRewarded", rtbRewardedRenderer);
        rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMap.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap rendererProviders = new ProviderMap(rendererMap);
        ScopedProvider rendererEntry = ScopedProvider.of(new EntryFactory(6, rendererProviders));
        AggregateFactory rendererAggregate = new AggregateFactory(worker, rendererEntry, adPipeline, workflowProvider, 10);
        // The coordinator combines the pipeline, workflow, listener set, renderer map and request
        // assembly, and is passed to the signals holder.
        CoordinatorFactory coordinator = new CoordinatorFactory(context, renderSetup, adPipeline, listenerSetProvider, workflowProvider, component.observer, rendererEntry, worker, requestConfigProvider, renderedAdProvider, rendererAggregate, requestAssembly);
        GroupFactory storageFollowUp = new GroupFactory(storagePair, 17);
        ScopedProvider transformStage = ScopedProvider.of(new StageFactory(pipelineTransform, 7));
        ProviderSetBuilder followUpSetBuilder = ProviderSet.builder(2, 0);
        followUpSetBuilder.addProvider(storageFollowUp);
        followUpSetBuilder.addProvider(transformStage);
        ProviderSet followUpSet = followUpSetBuilder.build();
        ScopedProvider followUpCollection = ScopedProvider.of(new CollectionFactory(followUpSet, 7));
        // The signals holder receives a FixedValue built from null at this argument position.
        FixedValue emptyValue = FixedValue.ofNullable(null);
        SelectorFactory contextSelector = SelectorFactory.create(context);
        SourceFactory metadataSource = new SourceFactory(component.metadata, 13);
        // headerTask is shared by headerDual and by the route inside cookieJob.
        TaskFactory headerTask = new TaskFactory(context, component.headers, metadataSource, component.zoneData, renderSource);
        DualFactory headerDual = DualFactory.combine(contextSelector, headerTask);
        StageFactory cookieStage = new StageFactory(cookieProvider, 22);
        JobFactory cookieJob = JobFactory.create(context, configProvider, new RouteFactory(cookieStage, headerTask, 12), worker, timing, renderedAdProvider);
        ProviderListBuilder jobListBuilder = ProviderList.builder();
        jobListBuilder.add(cookieJob);
        // jobDual merges a one-element list holding cookieJob with stageResult.
        DualFactory jobDual = DualFactory.merge(jobListBuilder.build(), stageResult);
        // This is built last among the internal nodes because it consumes inputStage,
        // settingRoute, the coordinator, followUpCollection, headerDual, the engine and jobDual.
        this.signalsHolderProvider = ScopedProvider.of(new SignalsHolderFactory(inputStage, configProvider, renderSetup, settingRoute, coordinator, followUpCollection, emptyValue, headerDual, engine, jobDual, requestConfigProvider));
        // Nothing earlier in the constructor reads the fields assigned from here on. Each is built
        // from nodes already created: queueBinding, storagePair, pipelineTransform, engineDual,
        // networkLayer or contextFactory.
        this.listenerNode = NodeFactory.forListeners(queueBinding);
        this.statusFactory = new DirectFactory(16);
        this.updateGroup = new GroupFactory(storagePair, 13);
        this.handlerNode = NodeFactory.forHandlers(queueBinding);
        this.windowComponent = new ComponentFactory(contextFactory, 5);
        ScopedProvider baseStageSource = ScopedProvider.of(BaseStageFactory.INSTANCE);
        this.baseStage = new StageFactory(baseStageSource, 5);
        this.clockFactory = new ClockFactory(config);
        this.contextDerived = ContextDerivedFactory.create(contextFactory);
        this.alertGroup = new GroupFactory(storagePair, 14);
        this.bannerStageProvider = ScopedProvider.of(new StageFactory(pipelineTransform, 6));
        this.observerNode = NodeFactory.forObservers(queueBinding);
        this.displayComponent = new ComponentFactory(contextFactory, 4);
        this.eventFactory = new DirectFactory(18);
        this.feedGroup = new GroupFactory(storagePair, 12);
        this.gatewayProvider = ScopedProvider.of(NodeFactory.forSource(pipelineTransform));
        this.queueStage = new StageFactory(queueBinding, 18);
        this.inputComponent = new ComponentFactory(contextFactory, 1);
        this.journalFactory = new DirectFactory(20);
        this.emptyFactory = EmptyFactory.create();
        this.alternateContextDerived = ContextDerivedFactory.createAlternate(contextFactory);
        this.metricsGroupProvider = ScopedProvider.of(new GroupFactory(storagePair, 15));
        this.notificationGroupProvider = ScopedProvider.of(new GroupFactory(stateAggregate, 18));
        this.overlayStageProvider = ScopedProvider.of(new StageFactory(pipelineTransform, 8));
        this.pairStageProvider = ScopedProvider.of(new StageFactory(requestPair, 11));
        this.extraNode = NodeFactory.forExtras(extraFactory, queueBinding);
        this.resultComponent = new ComponentFactory(contextFactory, 6);
        this.contextDirectFactory = new DirectFactory(contextFactory);
        this.linkProvider = ScopedProvider.of(NodeFactory.forLayer(networkLayer));
        this.engineStageProvider = ScopedProvider.of(new StageFactory(engineDual, 24));
        StageFactory queueSetStage = new StageFactory(queueBinding, 17);
        ComponentFactory queueSetComponent = new ComponentFactory(contextFactory, 9);
        ProviderSetBuilder collectionSetBuilder = ProviderSet.builder(0, 2);
        collectionSetBuilder.addCollectionProvider(queueSetStage);
        collectionSetBuilder.addCollectionProvider(queueSetComponent);
        ProviderSet collectionSet = collectionSetBuilder.build();
        this.collectionProvider = ScopedProvider.of(new CollectionFactory(collectionSet, 6));
        this.webComponent = new ComponentFactory(contextFactory, 0);
        this.noopFactory = NoopFactory.create();
        this.layoutComponent = new ComponentFactory(contextFactory, 3);
        ContextDerivedFactory setDerived = ContextDerivedFactory.forSet(contextFactory);
        ProviderSetBuilder resultSetBuilder = ProviderSet.builder(0, 1);
        resultSetBuilder.addCollectionProvider(setDerived);
        this.resultSetProvider = ScopedProvider.of(ResultFactory.fromSet(resultSetBuilder.build()));
        this.auditFactory = new DirectFactory(21);
        this.batchFactory = new DirectFactory(19);
    }

    public final RenderedAd renderedAd()
    {
        // Calls get() on the wrapped selector. The cast assumes the provider yields a RenderedAd
        // and throws ClassCastException if it yields another type.
        return (RenderedAd) renderedAdProvider.get();
    }

    public final ContextFactory contextFactory()
    {
        // Returns the constructor argument as it was passed in.
        return contextFactory;
    }

    @Override
    public final SignalsHolder signalsHolder()
    {
        // Calls get() on the root provider and casts the result to SignalsHolder.
        return (SignalsHolder) signalsHolderProvider.get();
    }

    @Override
    public final AdConfig adConfig()
    {
        // Reads the holder's adConfig field directly, bypassing configProvider, and passes the
        // value through Checks.checkNotNull before returning it.
        AdConfig adConfig = config.adConfig;
        Checks.checkNotNull(adConfig);
        return adConfig;
    }

    @Override
    public final AdClock clock()
    {
        // Reads the clock field of the injected contextFactory rather than using clockFactory.
        return contextFactory.clock;
    }
}
