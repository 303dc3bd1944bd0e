/*
 * Builds, in one constructor, the object graph that ends in an AdNode. Each local is a factory or
 * provider built from ComponentGraph bindings, from the modules passed in, or from locals built
 * earlier, and each is handed on to later constructors. Signal sources are gathered into
 * ProviderSets, and command names and renderer names go into ProviderMaps. These feed the engine,
 * intake, coordinator and timing factories, which all meet in the AdNodeFactory stored in
 * rendererSupplier. Chosen intermediate providers are exposed as public final fields, and node()
 * reads the root. Statement order is dependency order, because every input must exist before it is
 * passed.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * All state is held in public final fields that are set once in the constructor, so after
 * construction the wiring can be read but not replaced.
 */
public final class AdRendererModule extends BaseAdComponent {
  /**
   * Set by a field initializer, which runs before the constructor body, so it already refers to
   * this instance while the wiring below executes.
   */
  public final AdRendererModule self = this;

  /**
   * The ComponentGraph parameter; the constructor reads its bindings from the parameter, not from
   * this field.
   */
  public final ComponentGraph context;

  /**
   * The ScopeModule parameter; inside the constructor it reaches every ScopedFactory, the
   * RoutedFactory behind rendererProvider and the ScopeProviders helpers as contextFactory.
   */
  public final ScopeModule scope;

  /**
   * A ConfigBinding over configHolder, not a renderer factory; it is aliased as the local config
   * and passed to most later factories.
   */
  public final ConfigBinding rendererFactory;

  /**
   * PresenterFactory over rendererFactory; it is copied into the local presenter, so the request
   * graph, signals, client, gesture-source and presenter-chain factories all receive this one
   * instance.
   */
  public final ScopedProvider adPresenter;

  /**
   * SignalsFactory over the inspector, config and presenter; two separate ChainedFactory wrappers
   * over it join the renderer sources and the intake set.
   */
  public final ScopedProvider signalsProvider;

  /**
   * RoutedFactory over configHolder and the context binding; aliased as settings, it feeds stage
   * settings, the cookie command, the signal aggregator, the registry, several renderer entries
   * and the timing pipeline.
   */
  public final ScopedProvider settingsProvider;

  /**
   * A ProviderSet that holds one provider, emptyHolder; a SingleFactory wraps it for the large
   * signal set.
   */
  public final ProviderSet rendererSet;

  /**
   * StoreFactory over the timestamp provider; the signal extension, intake, tracking observer,
   * coordinator and timing pipeline all take it, so it is assigned before any of them.
   */
  public final ScopedProvider eventProvider;

  /**
   * RoutedFactory joining the scope module with the renderer sources set; the coordinator reads it
   * as renderers.
   */
  public final ScopedProvider rendererProvider;

  /**
   * DualFactory over configHolder and the presenter; the client composite, recursive renderer,
   * coordinator and AdNodeFactory take this instance, some through the local clients.
   */
  public final ScopedProvider clientFactory;

  /**
   * WideFactory over the client composite and eight more inputs; the coordinator source and the
   * coordinator both take it, so it must be set before them.
   */
  public final ScopedProvider consentProvider;

  /**
   * TrackingFactory over the cache context, background executor and events; the registry takes it,
   * so it is assigned before the registry.
   */
  public final ScopedProvider observerProvider;

  /**
   * Root of the graph, read by node(); it is assigned only after every factory it takes has been
   * built.
   */
  public final ScopedProvider rendererSupplier;

  /**
   * rendererFactoryA, rendererFactoryC and rendererFactoryE all come from the same eventPair, each
   * through a different SignalFactory static method: create, createCached and createShared.
   */
  public final SignalFactory rendererFactoryA;

  /**
   * Most holder fields are ConstantFactory instances that differ only in their integer argument;
   * holderFactoryC instead takes the scope module.
   */
  public final ConstantFactory holderFactory;

  public final DelegateFactory rendererFactoryB;

  public final SignalFactory rendererFactoryC;

  /**
   * The token fields and scopeTokenFactory are separate ScopedFactory objects over the same scope
   * module; the constructor reads none of them after assigning it.
   */
  public final ScopedFactory tokenFactory;

  public final WrappingFactory viewProvider;

  /**
   * A ConfigLoader over configHolder; it is a separate object from the ConfigBinding in
   * rendererFactory, though both read the same holder.
   */
  public final ConfigLoader loaderFactory;

  /**
   * Obtained through ScopeProviders.first on the scope module; secondaryClientFactory comes from
   * ScopeProviders.second on the same module.
   */
  public final ScopeProviders clientFactoryA;

  public final DelegateFactory rendererFactoryD;

  /**
   * A ChainedFactory over linkedComposite, the gesture-linked composite, not over the request
   * union.
   */
  public final ScopedProvider requestProvider;

  public final SignalFactory rendererFactoryE;

  public final ScopedFactory tokenFactoryA;

  public final ConstantFactory holderFactoryA;

  public final DelegateFactory rendererFactoryF;

  public final ScopedProvider listenerProvider;

  public final ChainedFactory tokenFactoryB;

  public final ScopedFactory tokenFactoryC;

  public final ConstantFactory holderFactoryB;

  public final NoArgFactory emptyOptional;

  public final ScopeProviders secondaryClientFactory;

  /**
   * A DelegateFactory over applicationUnion; it is not the component's inspector provider, which
   * the constructor reads separately as inspector.
   */
  public final ScopedProvider inspectorProvider;

  /**
   * DelegateFactory over gestureSource; it is a distinct instance from the gestureDelegate that
   * feeds the gesture set.
   */
  public final ScopedProvider gestureProvider;

  /**
   * A ChainedFactory over linkedComposite; the setTestMode command entry uses a different
   * SingleFactory over the inspector.
   */
  public final ScopedProvider testModeProvider;

  public final ScopedProvider cachedConsentProvider;

  /**
   * The only field that uses requestModule; the constructor reads that parameter nowhere else.
   */
  public final SignalFactory rendererFactoryG;

  public final ScopedFactory tokenFactoryD;

  public final ConstantFactory holderFactoryC;

  /**
   * Built by SignalFactory.createMapped over nativeContext, the same context-and-native pair that
   * is behind nativeSignals.
   */
  public final ScopedProvider mappedObserverProvider;

  /**
   * ChainedFactory over enginePipelineProvider, so it sits downstream of the engine;
   * enginePipelineChain in the renderer sources wraps the same provider.
   */
  public final ScopedProvider limitProvider;

  public final ScopedProvider eventSetProvider;

  public final ScopedFactory tokenFactoryE;

  public final DefaultWiring factoryProvider;

  public final ScopedFactory scopeTokenFactory;

  /**
   * SetBackedFactory over a set whose only content is the scope collection, added with addAll.
   */
  public final ScopedProvider capacityProvider;

  public final ConstantFactory holderFactoryD;

  public final ConstantFactory fallbackHolderFactory;

  /**
   * Takes the shared ComponentGraph plus seven modules; requestModule feeds only rendererFactoryG.
   * Each statement builds one object from objects that already exist. Final fields that are used
   * as inputs must be assigned before their first use: rendererFactory, adPresenter,
   * signalsProvider, settingsProvider, eventProvider, rendererProvider, clientFactory,
   * consentProvider and observerProvider. Moving any statement above the code that builds its
   * inputs breaks compilation, or leaves a field null when it is passed.
   */
  public AdRendererModule(ComponentGraph component, RequestModule requestModule, ScopeModule contextFactory, ConfigModule configHolder, SettingsModule settingsHolder, ViewModule viewHolder, GestureModule gestureHolder, UtilsModule utilsHolder) {
    this.context = component;
    this.scope = contextFactory;
    ContextBinding contextBinding = component.contextBinding;
    AppInfoBinding appInfo = component.appInfoBinding;
    // Pairs the context with app info; this scoped instance reaches the renderer sources through
    // appInfoSignals and the signal set through wideSignal.
    ScopedProvider appInfoPair = ScopedProvider.of(new PairFactory(contextBinding, appInfo, 6));
    SignalFactory appInfoSignals = new SignalFactory(appInfoPair, 14);
    SingleFactory contextSource = new SingleFactory(contextBinding, 11);
    // Both baseComposite and the engine receive this one scoped instance.
    ScopedProvider emptyStream = ScopedProvider.of(EmptyStreamLambda.INSTANCE);
    ExecutorBinding executor = component.executorBinding;
    NoArgFactory defaultNoArg = NoArgDefaults.INSTANCE;
    // Base composite shared by the gesture link, the stage routing and the registry.
    ScopedProvider baseComposite = ScopedProvider.of(new CompositeFactory(contextBinding, contextSource, executor, defaultNoArg, emptyStream));
    // Wrapped with ofNullable, unlike selfInstance, which uses of; the same InstanceProvider later
    // feeds gestureSignal.
    InstanceProvider gestureInstance = InstanceProvider.ofNullable(gestureHolder);
    // Many later providers start from this one instance: linkedSignals, linkedSignalsAlt,
    // linkedCompositeChain, and the requestProvider, listenerProvider and testModeProvider fields.
    ScopedProvider linkedComposite = ScopedProvider.of(new LinkFactory(baseComposite, gestureInstance, 1));
    ScopedProvider linkedSignals = ScopedProvider.of(new SignalFactory(linkedComposite, 3));
    // Assigned before adPresenter because PresenterFactory takes it.
    this.rendererFactory = new ConfigBinding(configHolder);
    this.adPresenter = ScopedProvider.of(new PresenterFactory(this.rendererFactory, 2));
    ScopedProvider adRequests = component.adRequestProvider;
    ConstantFactory emptyHolder = EmptyHolderLambda.INSTANCE;
    ScopedProvider adConfig = component.adConfigProvider;
    ScopedProvider presenter = this.adPresenter;
    ScopedProvider deviceTier = component.deviceTierProvider;
    // Request graph built from context, ad requests, app info, config, presenter, the empty
    // holder, ad config and device tier; the request extension, wideSignal, intake, first-party
    // renderer and coordinator all reuse it.
    ScopedProvider requestGraph = ScopedProvider.of(new RequestGraphFactory(contextBinding, adRequests, appInfo, this.rendererFactory, presenter, emptyHolder, adConfig, deviceTier));
    // Joins the request graph with the raw ad-request provider; the two request chains and
    // cachedConsentProvider all read from this one union.
    ScopedProvider requestUnion = ScopedProvider.of(new UnionFactory(requestGraph, adRequests, 10, false));
    ScopedProvider requestChain = ScopedProvider.of(new ChainedFactory(requestUnion, 10));
    ScopedProvider eventBus = component.eventBusProvider;
    InstanceProvider componentInstance = component.componentInstance;
    // Pairs the event bus with the component instance; this provider underlies the event chains,
    // both event signal factories and five fields.
    ScopedProvider eventPair = ScopedProvider.of(new PairFactory(eventBus, componentInstance, 2));
    ChainedFactory eventChain = new ChainedFactory(eventPair, 16);
    // Several ScopedFactory objects are built over the same scope module with different trailing
    // arguments; each is a separate object, and this one enters the renderer sources through
    // addAll.
    ScopedFactory scopeSource = new ScopedFactory(contextFactory, 2);
    ScopedProvider inspector = component.inspectorProvider;
    this.signalsProvider = ScopedProvider.of(new SignalsFactory(inspector, this.rendererFactory, presenter));
    ConfigBinding config = this.rendererFactory;
    ChainedFactory signalsChain = new ChainedFactory(this.signalsProvider, 21);
    ScopedProvider signalsLambda = ScopedProvider.of(SignalsLambda.INSTANCE);
    NoArgFactory rendererDefault = RendererDefaults.INSTANCE;
    ScopedProvider signals = this.signalsProvider;
    ScopedProvider rendererLambda = ScopedProvider.of(rendererDefault);
    int defaultSize = ProviderMap.DEFAULT_SIZE;
    // A LinkedHashMap keeps SIGNALS before RENDERER in iteration order; putting the same key again
    // would replace the earlier provider.
    LinkedHashMap map = CollectionUtils.newLinkedHashMap(2);
    map.put(PipelineStage.SIGNALS, signalsLambda);
    map.put(PipelineStage.RENDERER, rendererLambda);
    ProviderMap stageMap = new ProviderMap(map);
    // Routes baseComposite through the stage map, and JoinedFactory then wraps the result for the
    // stage set.
    RoutedFactory stageRoute = new RoutedFactory(baseComposite, stageMap, 11);
    ScopedProvider stageJoin = ScopedProvider.of(new JoinedFactory(7, stageRoute));
    // Sized 2, 0 for two add calls and no addAll. Every ProviderSet.builder call in this
    // constructor follows the same rule: the first argument equals the add calls that follow and
    // the second equals the addAll calls, as with 39 and 2 for the signal set.
    ProviderSetBuilder defaultSourcesBuilder = ProviderSet.builder(2, 0);
    defaultSourcesBuilder.add(SignalSourceDefaults.INSTANCE);
    defaultSourcesBuilder.add(RendererSourceDefaults.INSTANCE);
    ProviderSet defaultSources = defaultSourcesBuilder.build();
    ScopedProvider application = component.applicationProvider;
    // Extends the request graph with the two default sources and the application provider.
    ScopedProvider requestExtension = ScopedProvider.of(new ExtensionFactory(requestGraph, defaultSources, application));
    ScopedProvider extensionChain = ScopedProvider.of(new ChainedFactory(requestExtension, 13));
    SignalFactory eventSignals = new SignalFactory(eventPair, 10);
    ScopedProvider cache = ScopedProvider.of(CacheDefaults.INSTANCE);
    ContextBinding cacheContext = component.contextBinding;
    SingleFactory cacheContextSource = new SingleFactory(cacheContext, 14);
    ScopedProvider flags = component.flagsProvider;
    // Flags are routed with a context source, combined with preferences, then with the cache, and
    // the result is joined; the engine pipeline reuses flagRoute.
    RoutedFactory flagRoute = new RoutedFactory(cacheContextSource, flags, 13);
    PreferencesBinding preferences = component.preferencesBinding;
    DualFactory flagPreferences = new DualFactory(flagRoute, preferences, 14);
    DualFactory cachedFlags = new DualFactory(cache, flagPreferences, 15);
    ScopedProvider cachedFlagsJoin = ScopedProvider.of(new JoinedFactory(8, cachedFlags));
    // Two addAll calls (stageJoin, eventSignals) and two add calls (extensionChain,
    // cachedFlagsJoin), matching builder(2, 2).
    ProviderSetBuilder stageSetBuilder = ProviderSet.builder(2, 2);
    stageSetBuilder.addAll(stageJoin);
    stageSetBuilder.add(extensionChain);
    stageSetBuilder.addAll(eventSignals);
    stageSetBuilder.add(cachedFlagsJoin);
    ProviderSet stageSet = stageSetBuilder.build();
    SetWrapperFactory stageWrapper = new SetWrapperFactory(stageSet, 11);
    ScopedProvider backgroundExecutor = component.backgroundExecutor;
    // The stage set, wrapped and paired with the background executor; the engine, stage settings,
    // three renderer entries, the coordinator and AdNodeFactory all take it.
    ScopedProvider stageProvider = ScopedProvider.of(new DualFactory(backgroundExecutor, stageWrapper, 16));
    ContextBinding settingsContext = component.contextBinding;
    // Must precede stageSettings, which takes it.
    this.settingsProvider = ScopedProvider.of(new RoutedFactory(configHolder, settingsContext, 8));
    ScopedProvider stageSettings = ScopedProvider.of(new SettingsFactory(stageProvider, this.settingsProvider, 4));
    ScopedProvider session = component.sessionProvider;
    ScopedProvider logger = component.loggerProvider;
    MultiFactory sessionSource = new MultiFactory(session, config, settingsContext, logger, 12);
    ScopedProvider settings = this.settingsProvider;
    // Signal sources, each bound to the background executor.
    RoutedFactory sessionTask = new RoutedFactory(sessionSource, backgroundExecutor, 15);
    SingleFactory contextSignalSource = new SingleFactory(settingsContext, 23);
    RoutedFactory contextSignalTask = new RoutedFactory(contextSignalSource, backgroundExecutor, 25);
    ScopedProvider storage = component.storageProvider;
    ScopedProvider timer = component.timerProvider;
    ScopedProvider network = component.networkProvider;
    TripleFactory storageSignalSource = new TripleFactory(storage, timer, network, 0);
    RoutedFactory storageSignalTask = new RoutedFactory(storageSignalSource, backgroundExecutor, 16);
    SingleFactory contextStateSource = new SingleFactory(settingsContext, 19);
    RoutedFactory contextStateTask = new RoutedFactory(contextStateSource, backgroundExecutor, 20);
    // The numbered signal modules each combine the module, its own input and sharedSignalInput;
    // the first and sixth are TripleFactory objects without the background executor, and the
    // others take it.
    FirstSignalModule firstModule = component.firstSignalModule;
    ScopedProvider firstModuleInput = component.firstSignalInput;
    // Passed to every numbered signal module and to tripleSignal.
    ScopedProvider sharedSignalInput = component.sharedSignalInput;
    TripleFactory firstModuleSignal = new TripleFactory(firstModule, firstModuleInput, sharedSignalInput, 4);
    SecondSignalModule secondModule = component.secondSignalModule;
    ScopedProvider secondModuleInput = component.secondSignalInput;
    SignalModuleFactory secondModuleSignal = new SignalModuleFactory(secondModule, secondModuleInput, sharedSignalInput, backgroundExecutor, 2);
    ThirdSignalModule thirdModule = component.thirdSignalModule;
    ScopedProvider thirdModuleInput = component.thirdSignalInput;
    FourWayFactory thirdModuleSignal = new FourWayFactory(thirdModule, thirdModuleInput, sharedSignalInput, backgroundExecutor, 7);
    PairFactory sessionSignal = new PairFactory(session, backgroundExecutor, 4);
    FourthSignalModule fourthModule = component.fourthSignalModule;
    ScopedProvider fourthModuleInput = component.fourthSignalInput;
    SignalModuleFactory fourthModuleSignal = new SignalModuleFactory(fourthModule, fourthModuleInput, sharedSignalInput, backgroundExecutor, 4);
    ScopedProvider listSignalInput = component.listSignalInput;
    LinkedPairFactory listSignal = new LinkedPairFactory(listSignalInput, backgroundExecutor, 3);
    ScopedProvider tripleSignalInput = component.tripleSignalInput;
    TripleFactory tripleSignal = new TripleFactory(tripleSignalInput, sharedSignalInput, backgroundExecutor, 3);
    ScopedProvider singleSignalInput = component.singleSignalInput;
    SingleFactory singleSignalSource = new SingleFactory(singleSignalInput, 24);
    RoutedFactory singleSignalTask = new RoutedFactory(singleSignalSource, backgroundExecutor, 26);
    ScopedProvider linkedSignalInput = component.linkedSignalInput;
    LinkedPairFactory linkedContextSignal = new LinkedPairFactory(linkedSignalInput, settingsContext, 4);
    RoutedFactory linkedContextTask = new RoutedFactory(linkedContextSignal, backgroundExecutor, 28);
    SingleFactory executorSignal = new SingleFactory(backgroundExecutor, 18);
    ScopedProvider renderInBrowser = component.renderInBrowserProvider;
    SingleFactory browserSignalSource = new SingleFactory(renderInBrowser, 22);
    RoutedFactory browserSignalTask = new RoutedFactory(browserSignalSource, backgroundExecutor, 24);
    FifthSignalModule fifthModule = component.fifthSignalModule;
    ScopedProvider fifthModuleInput = component.fifthSignalInput;
    SignalModuleFactory fifthModuleSignal = new SignalModuleFactory(fifthModule, fifthModuleInput, sharedSignalInput, backgroundExecutor, 0);
    SingleFactory contextExtraSource = new SingleFactory(settingsContext, 25);
    RoutedFactory contextExtraTask = new RoutedFactory(contextExtraSource, backgroundExecutor, 29);
    InstanceProvider utilsInstance = InstanceProvider.ofNullable(utilsHolder);
    InstanceWrapperFactory utilsSignal = new InstanceWrapperFactory(utilsInstance, 2);
    RoutedFactory utilsTask = new RoutedFactory(utilsSignal, backgroundExecutor, 18);
    ScopedProvider adSlot = component.adSlotProvider;
    ThreeWayFactory adSlotSignal = new ThreeWayFactory(adSlot, config, emptyHolder, 2);
    RoutedFactory adSlotTask = new RoutedFactory(adSlotSignal, backgroundExecutor, 19);
    // Built like executorSignal over the background executor, but it enters the signal set through
    // addAll, not add.
    SingleFactory executorCollection = new SingleFactory(backgroundExecutor, 17);
    SingleFactory inspectorSignalSource = new SingleFactory(inspector, 21);
    RoutedFactory inspectorSignalTask = new RoutedFactory(inspectorSignalSource, backgroundExecutor, 23);
    PresenterFactory configPresenter = new PresenterFactory(config, 3);
    RoutedFactory configPresenterTask = new RoutedFactory(configPresenter, backgroundExecutor, 22);
    ScopedProvider user = component.userProvider;
    NestedFactory configUserSignal = new NestedFactory(config, user, 1);
    RoutedFactory configUserTask = new RoutedFactory(configUserSignal, backgroundExecutor, 14);
    SixthSignalModule sixthModule = component.sixthSignalModule;
    ScopedProvider sixthModuleInput = component.sixthSignalInput;
    TripleFactory sixthModuleSignal = new TripleFactory(sixthModule, sixthModuleInput, sharedSignalInput, 2);
    ExecutorBinding signalExecutor = component.executorBinding;
    ThreeWayFactory contextConfigSignal = new ThreeWayFactory(settingsContext, config, signalExecutor, 4);
    RoutedFactory contextConfigTask = new RoutedFactory(contextConfigSignal, backgroundExecutor, 27);
    SeventhSignalModule seventhModule = component.seventhSignalModule;
    ScopedProvider seventhModuleInput = component.seventhSignalInput;
    SignalModuleFactory seventhModuleSignal = new SignalModuleFactory(seventhModule, seventhModuleInput, sharedSignalInput, backgroundExecutor, 1);
    SingleFactory contextCollectionSource = new SingleFactory(settingsContext, 20);
    // Unlike the tasks around it, it is routed through the context binding instead of the
    // background executor, and it is added with addAll.
    RoutedFactory contextCollection = new RoutedFactory(contextCollectionSource, settingsContext, 21);
    EighthSignalModule eighthModule = component.eighthSignalModule;
    ScopedProvider eighthModuleInput = component.eighthSignalInput;
    SignalModuleFactory eighthModuleSignal = new SignalModuleFactory(eighthModule, eighthModuleInput, sharedSignalInput, backgroundExecutor, 3);
    SingleFactory contextFinalSource = new SingleFactory(settingsContext, 16);
    RoutedFactory contextFinalTask = new RoutedFactory(contextFinalSource, backgroundExecutor, 17);
    AppInfoBinding signalAppInfo = component.appInfoBinding;
    ScopedProvider applicationConfig = ScopedProvider.of(new ThreeWayFactory(application, signalAppInfo, config));
    // Joins the application provider with its config-based variant; applicationChain, every
    // application delegate and several fields start from this union.
    ScopedProvider applicationUnion = ScopedProvider.of(new UnionFactory(application, applicationConfig, 0));
    ChainedFactory applicationChain = new ChainedFactory(applicationUnion, 4);
    ScopedProvider version = component.versionProvider;
    ScopedProvider appSet = component.appSetProvider;
    ScopedProvider install = component.installProvider;
    // Takes nine inputs, among them applicationUnion and its chain, appInfoPair and requestGraph,
    // so it must come after all of them.
    WideFactory wideSignal = new WideFactory(settingsContext, applicationChain, version, applicationUnion, appInfoPair, config, requestGraph, appSet, install);
    ThreeWayFactory installSignal = new ThreeWayFactory(application, config, install, 1);
    ProviderSetBuilder holderSetBuilder = ProviderSet.builder(1, 0);
    holderSetBuilder.add(emptyHolder);
    this.rendererSet = holderSetBuilder.build();
    SingleFactory rendererSetSource = new SingleFactory(this.rendererSet, 15);
    // Three ConfigReader objects are built over configHolder with arguments 0, 1 and 2; this one
    // is wrapped in an EagerFactory and joins the signal set.
    ConfigReader configReader = new ConfigReader(configHolder, 0);
    EagerFactory eagerConfigReader = new EagerFactory(12, configReader);
    GestureSignalFactory gestureSignal = new GestureSignalFactory(gestureInstance, 0);
    NestedFactory configAppInfoSignal = new NestedFactory(config, signalAppInfo, 2);
    ScopedProvider metricsConfig = component.adConfigProvider;
    ContextBinding metricsContext = component.contextBinding;
    ScopedProvider metricsInstall = component.installProvider;
    // The DependencyProvider casts choose which FourWayFactory constructor overload Java binds;
    // without them a different overload could be chosen, or the call could fail to compile.
    ScopedProvider metricsProvider = ScopedProvider.of(new FourWayFactory((DependencyProvider) metricsConfig, (DependencyProvider) metricsContext, (DependencyProvider) config, (DependencyProvider) metricsInstall, 5));
    ScopedProvider metricsExecutor = component.backgroundExecutor;
    UnionFactory metricsUnion = new UnionFactory(metricsProvider, metricsExecutor, 11, false);
    ScopedProvider signalStorage = component.storageProvider;
    // Shared by the signal aggregator and the storage handler used by the interstitial renderer.
    ScopedProvider storageStore = ScopedProvider.of(new StoreFactory(signalStorage, 10));
    ScopedProvider upload = component.uploadProvider;
    ScopedProvider work = component.workProvider;
    SignalAggregatorFactory aggregatedSignal = new SignalAggregatorFactory(metricsExecutor, emptyHolder, upload, settings, config, storageStore, signalStorage, work);
    ChainedFactory presenterChain = new ChainedFactory(presenter, 25);
    TripleFactory loggerSignal = new TripleFactory(metricsContext, logger, metricsExecutor, 1);
    // Reused by pipelineSignal and by the topics command entry.
    StoreFactory contextStore = new StoreFactory(metricsContext, 9);
    PreferencesBinding signalPreferences = component.preferencesBinding;
    ExecutorBinding pipelineExecutor = component.executorBinding;
    PipelineFactory pipelineSignal = new PipelineFactory(signalPreferences, metricsContext, metricsExecutor, contextStore, config, pipelineExecutor, 3);
    // Thirty-nine single sources and two collections, added in the order they were declared above.
    ProviderSetBuilder signalSetBuilder = ProviderSet.builder(39, 2);
    signalSetBuilder.add(sessionTask);
    signalSetBuilder.add(contextSignalTask);
    signalSetBuilder.add(storageSignalTask);
    signalSetBuilder.add(contextStateTask);
    signalSetBuilder.add(firstModuleSignal);
    signalSetBuilder.add(secondModuleSignal);
    signalSetBuilder.add(thirdModuleSignal);
    signalSetBuilder.add(sessionSignal);
    signalSetBuilder.add(fourthModuleSignal);
    signalSetBuilder.add(listSignal);
    signalSetBuilder.add(tripleSignal);
    signalSetBuilder.add(singleSignalTask);
    signalSetBuilder.add(linkedContextTask);
    signalSetBuilder.add(executorSignal);
    signalSetBuilder.add(browserSignalTask);
    signalSetBuilder.add(fifthModuleSignal);
    signalSetBuilder.add(contextExtraTask);
    signalSetBuilder.add(utilsTask);
    signalSetBuilder.add(adSlotTask);
    signalSetBuilder.addAll(executorCollection);
    signalSetBuilder.add(inspectorSignalTask);
    signalSetBuilder.add(configPresenterTask);
    signalSetBuilder.add(configUserTask);
    signalSetBuilder.add(sixthModuleSignal);
    signalSetBuilder.add(contextConfigTask);
    signalSetBuilder.add(seventhModuleSignal);
    signalSetBuilder.addAll(contextCollection);
    signalSetBuilder.add(eighthModuleSignal);
    signalSetBuilder.add(contextFinalTask);
    signalSetBuilder.add(wideSignal);
    signalSetBuilder.add(installSignal);
    signalSetBuilder.add(rendererSetSource);
    signalSetBuilder.add(eagerConfigReader);
    signalSetBuilder.add(gestureSignal);
    signalSetBuilder.add(configAppInfoSignal);
    signalSetBuilder.add(metricsUnion);
    // The one source in this set taken straight from the component rather than built here.
    signalSetBuilder.add(component.extraSignalProvider);
    signalSetBuilder.add(aggregatedSignal);
    signalSetBuilder.add(presenterChain);
    signalSetBuilder.add(loggerSignal);
    signalSetBuilder.add(pipelineSignal);
    ProviderSet signalSet = signalSetBuilder.build();
    ScopedProvider timestamp = component.timestampProvider;
    this.eventProvider = ScopedProvider.of(new StoreFactory(timestamp, 16));
    // Joins the cache context, the whole signal set and events; the engine receives it.
    ExtensionFactory signalExtension = new ExtensionFactory(cacheContext, signalSet, this.eventProvider);
    ScopedProvider gestureAppSet = component.appSetProvider;
    // Shared by gestureDelegate and the gestureProvider field.
    ScopedProvider gestureSource = ScopedProvider.of(new MultiFactory(application, gestureAppSet, config, presenter));
    ScopedProvider gestureDelegate = ScopedProvider.of(new DelegateFactory(gestureSource, 19));
    ProviderSetBuilder gestureSetBuilder = ProviderSet.builder(0, 1);
    gestureSetBuilder.addAll(gestureDelegate);
    ProviderSet gestureSet = gestureSetBuilder.build();
    ScopedProvider gestureSetWrapper = ScopedProvider.of(new SetWrapperFactory(gestureSet, 8));
    ExecutorBinding engineExecutor = component.executorBinding;
    ScopedProvider jobs = component.jobProvider;
    ScopedProvider keys = component.keyProvider;
    PreferencesBinding enginePreferences = component.preferencesBinding;
    // Takes eleven inputs, including stage provider, stage settings, signal extension and gesture
    // set wrapper; the same EngineFactory object goes both into enginePipeline and straight to
    // AdNodeFactory.
    EngineFactory engine = new EngineFactory(stageProvider, engineExecutor, jobs, contextSource, keys, stageSettings, enginePreferences, emptyStream, signalExtension, config, gestureSetWrapper);
    ContextBinding engineContext = component.contextBinding;
    // Wraps the engine with context, cache, flagRoute and preferences; enginePipelineChain and
    // limitProvider both read the resulting provider.
    CompositeFactory enginePipeline = new CompositeFactory(engineContext, engine, cache, flagRoute, enginePreferences);
    ScopedProvider enginePipelineProvider = ScopedProvider.of(new DualFactory(enginePipeline, enginePreferences, 13));
    ScopedProvider enginePipelineChain = ScopedProvider.of(new ChainedFactory(enginePipelineProvider, 23));
    // Five single sources and two collections, matching builder(5, 2).
    ProviderSetBuilder rendererSourcesBuilder = ProviderSet.builder(5, 2);
    rendererSourcesBuilder.add(appInfoSignals);
    rendererSourcesBuilder.add(linkedSignals);
    rendererSourcesBuilder.add(requestChain);
    rendererSourcesBuilder.addAll(eventChain);
    rendererSourcesBuilder.addAll(scopeSource);
    rendererSourcesBuilder.add(signalsChain);
    rendererSourcesBuilder.add(enginePipelineChain);
    ProviderSet rendererSources = rendererSourcesBuilder.build();
    this.rendererProvider = ScopedProvider.of(new RoutedFactory(contextFactory, rendererSources, 9));
    DelegateFactory applicationDelegate = new DelegateFactory(applicationUnion, 16);
    ScopedProvider linkedSignalsAlt = ScopedProvider.of(new SignalFactory(linkedComposite, 4));
    ContextBinding unitContext = component.contextBinding;
    ScopedProvider events = this.eventProvider;
    ExecutorBinding unitExecutor = component.executorBinding;
    PreferencesBinding unitPreferences = component.preferencesBinding;
    ScopedProvider unitTimer = component.timerProvider;
    ScopedProvider unitTimestamp = component.timestampProvider;
    ScopedProvider unitInspector = component.inspectorProvider;
    ScopedProvider contextualProvider = ScopedProvider.of(new ContextualFactory(unitContext, config, unitExecutor, unitPreferences, unitTimer, unitTimestamp, unitInspector));
    ScopedProvider contextualChain = ScopedProvider.of(new ChainedFactory(contextualProvider, 2));
    ScopedProvider environment = component.environmentProvider;
    ScopedProvider renderers = this.rendererProvider;
    ScopedProvider environmentSource = ScopedProvider.of(new SingleFactory(environment, 8));
    ScopedProvider requestUnionChain = ScopedProvider.of(new ChainedFactory(requestUnion, 9));
    SignalFactory eventSignalsAlt = new SignalFactory(eventPair, 8);
    ScopedFactory scopeSourceAlt = new ScopedFactory(contextFactory, 8);
    ChainedFactory signalsChainAlt = new ChainedFactory(signals, 20);
    PairFactory linkedContextPair = new PairFactory(unitContext, linkedSignalInput, 3);
    ScopedProvider eagerLinkedContext = ScopedProvider.of(new EagerFactory(11, linkedContextPair));
    ScopedProvider nativeSource = component.nativeProvider;
    ScopedProvider nativeContext = ScopedProvider.of(new LinkedPairFactory(unitContext, nativeSource, 2));
    ScopedProvider nativeSignals = ScopedProvider.of(new SignalFactory(nativeContext, 12));
    // Eight single sources and two collections. The set is close to the renderer sources but built
    // from separate instances (linkedSignalsAlt, eventSignalsAlt, scopeSourceAlt), so the two sets
    // share none of those objects.
    ProviderSetBuilder intakeSetBuilder = ProviderSet.builder(8, 2);
    intakeSetBuilder.add(applicationDelegate);
    intakeSetBuilder.add(linkedSignalsAlt);
    intakeSetBuilder.add(contextualChain);
    intakeSetBuilder.add(environmentSource);
    intakeSetBuilder.add(requestUnionChain);
    intakeSetBuilder.addAll(eventSignalsAlt);
    intakeSetBuilder.addAll(scopeSourceAlt);
    intakeSetBuilder.add(signalsChainAlt);
    intakeSetBuilder.add(eagerLinkedContext);
    intakeSetBuilder.add(nativeSignals);
    ProviderSet intakeSet = intakeSetBuilder.build();
    // One instance shared by the intake and by pipelineList.
    SetBackedFactory setBacked = new SetBackedFactory(intakeSet, 6);
    InstanceProvider intakeInstance = component.componentInstance;
    ContextBinding intakeContext = component.contextBinding;
    ExecutorBinding intakeExecutor = component.executorBinding;
    ScopedProvider intakeScheduler = component.backgroundExecutor;
    ScopedProvider output = component.outputProvider;
    // Intake takes ten inputs, ending with the set-backed intake sources; AdNodeFactory receives
    // it first among its inputs.
    IntakeFactory intake = new IntakeFactory(intakeInstance, intakeContext, intakeExecutor, config, emptyHolder, events, requestGraph, intakeScheduler, output, setBacked);
    MeasurementBinding measurement = component.measurementBinding;
    StoreFactory measurementStore = new StoreFactory(measurement, 3);
    SingleFactory inspectorServerSource = new SingleFactory(inspector, 3);
    ScopedProvider deviceTierForMap = component.deviceTierProvider;
    StoreFactory deviceTierStore = new StoreFactory(deviceTierForMap, 1);
    // Three adapter commands stored under these exact string keys; a repeated key would keep only
    // the later provider.
    LinkedHashMap adapterCommandMap = CollectionUtils.newLinkedHashMap(3);
    adapterCommandMap.put("setAppMeasurementNPA", measurementStore);
    adapterCommandMap.put("setInspectorServerData", inspectorServerSource);
    adapterCommandMap.put("SetDeviceTier", deviceTierStore);
    ProviderMap adapterCommands = new ProviderMap(adapterCommandMap);
    WrappingFactory cookieSetter = new WrappingFactory(settings, 1);
    StoreFactory renderInBrowserStore = new StoreFactory(renderInBrowser, 2);
    ScopedProvider urlOptOut = ScopedProvider.of(new SingleFactory(preferences, 0));
    SingleFactory verticalOptOut = new SingleFactory(preferences, 1);
    SingleFactory measurementConsent = new SingleFactory(cacheContext, 4);
    SingleFactory inspectorGesture = new SingleFactory(inspector, 2);
    SingleFactory testMode = new SingleFactory(inspector, 6);
    DependencyProvider privacyConsent = LazyProviders.of(ConsentDefaults.INSTANCE);
    EagerFactory topicsInvoker = new EagerFactory(0, contextStore);
    StoreFactory inflightLimit = new StoreFactory(preferences, 4);
    SingleFactory queueCapacity = new SingleFactory(preferences, 5);
    // Sized 11 for the eleven put calls that follow.
    ProviderMapBuilder commandMapBuilder = new ProviderMapBuilder(11);
    commandMapBuilder.put("setCookie", cookieSetter);
    commandMapBuilder.put("setRenderInBrowser", renderInBrowserStore);
    commandMapBuilder.put("contentUrlOptedOutSetting", urlOptOut);
    commandMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
    commandMapBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
    commandMapBuilder.put("setInspectorGesture", inspectorGesture);
    commandMapBuilder.put("setTestMode", testMode);
    // Wrapped through LazyProviders.of, while its neighbours are factories built directly.
    commandMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
    commandMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsInvoker);
    commandMapBuilder.put("setZenithTotalInflightAdLimit", inflightLimit);
    commandMapBuilder.put("setZenithDefaultQueueCapacity", queueCapacity);
    ProviderMap sdkCommands = commandMapBuilder.build();
    // Combines the adapter command map and the SDK command map into the command route passed to
    // AdNodeFactory.
    RoutedFactory commandRoute = new RoutedFactory(adapterCommands, sdkCommands, 2);
    ScopedProvider rendererConfig = component.rendererConfigProvider;
    ScopedProvider resources = component.resourceProvider;
    TripleLinkFactory rendererConfigLink = new TripleLinkFactory(rendererConfig, resources, nativeSource, 0);
    this.clientFactory = ScopedProvider.of(new DualFactory(configHolder, presenter, 2));
    ScopedProvider clientApplication = component.applicationProvider;
    ScopedProvider clientOutput = component.outputProvider;
    // Client composite shared by consentProvider, the recursive renderer, the coordinator source
    // and the coordinator.
    ScopedProvider clientComposite = ScopedProvider.of(new CompositeFactory(settingsHolder, clientApplication, rendererConfigLink, this.clientFactory, clientOutput));
    ConfigReader secondaryConfigReader = new ConfigReader(configHolder, 1);
    ScopedProvider clientDefaults = ScopedProvider.of(ClientDefaults.INSTANCE);
    ExecutorBinding consentExecutor = component.executorBinding;
    ScopedProvider consentVersion = component.versionProvider;
    ContextBinding consentContext = component.contextBinding;
    ScopedProvider consentConfig = component.adConfigProvider;
    this.consentProvider = ScopedProvider.of(new WideFactory(clientComposite, consentExecutor, applicationChain, consentVersion, consentContext, secondaryConfigReader, clientDefaults, clientApplication, consentConfig));
    // Hands this instance to the owner, owned, first-party and self-wrapper sources while the
    // constructor is still running. Fields assigned further down, such as observerProvider and
    // rendererSupplier, stay null until the constructor returns.
    InstanceProvider selfInstance = InstanceProvider.of(this);
    OwnerFactory ownerSource = new OwnerFactory(settings, selfInstance, 2);
    HandlerFactory storageHandler = new HandlerFactory(storageStore, storage);
    ScopedProvider interstitial = component.interstitialProvider;
    MultiFactory rtbInterstitial = new MultiFactory(stageProvider, interstitial, ownerSource, storageHandler, 5);
    ExecutorBinding rendererExecutor = component.executorBinding;
    OwnedFactory ownedSource = new OwnedFactory(settings, rendererExecutor, selfInstance, 1);
    ScopedProvider thirdParty = component.thirdPartyProvider;
    FourWayFactory thirdPartyRenderer = new FourWayFactory(stageProvider, interstitial, thirdParty, ownedSource, 6);
    this.observerProvider = ScopedProvider.of(new TrackingFactory((DependencyProvider) cacheContext, (DependencyProvider) backgroundExecutor, (DependencyProvider) events, 0));
    AnalyticsBinding analytics = component.analyticsBinding;
    SingleFactory analyticsSource = new SingleFactory(analytics, 10);
    ScopedProvider registryConfig = component.adConfigProvider;
    LifecycleBinding lifecycle = component.lifecycleBinding;
    ScopedProvider primaryPolicy = component.primaryPolicyProvider;
    ScopedProvider secondaryPolicy = component.secondaryPolicyProvider;
    ScopedProvider registryNative = component.nativeProvider;
    ScopedProvider options = component.optionsProvider;
    // Registry of eleven inputs, among them settings, ad config, observerProvider, baseComposite
    // and both policy providers; the first-party renderer takes it.
    ScopedProvider registry = ScopedProvider.of(new RegistryFactory(settings, registryConfig, this.observerProvider, rendererExecutor, lifecycle, baseComposite, analyticsSource, primaryPolicy, secondaryPolicy, registryNative, options));
    ScopedProvider device = component.deviceProvider;
    FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(settings, rendererExecutor, config, device, selfInstance, registry, primaryPolicy, requestGraph, registryNative, 0);
    ViewFactory viewSource = new ViewFactory(viewHolder, 0);
    InstanceWrapperFactory selfWrapper = new InstanceWrapperFactory(selfInstance, 1);
    MultiFactory customRenderer = new MultiFactory(stageProvider, interstitial, viewSource, selfWrapper, 11);
    CompositeFactory customTabsRenderer = new CompositeFactory((Object) settings, (DependencyProvider) device, selfInstance, (DependencyProvider) renderInBrowser, (DependencyProvider) registryNative, 6);
    ConfigReader recursiveConfigReader = new ConfigReader(configHolder, 2);
    ViewFactory recursiveView = new ViewFactory(viewHolder, 1);
    ScopedProvider clients = this.clientFactory;
    ScopedFactory recursiveScope = new ScopedFactory(contextFactory, 10);
    InstanceProvider recursiveInstance = component.componentInstance;
    RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(recursiveInstance, recursiveConfigReader, recursiveView, recursiveScope, clientComposite, clients, 2);
    // Six renderer entries, keyed by the names the map is later looked up with; the size argument
    // matches the count.
    ProviderMapBuilder rendererMapBuilder = new ProviderMapBuilder(6);
    rendererMapBuilder.putEntry("RtbRendererInterstitial", rtbInterstitial);
    rendererMapBuilder.putEntry("ThirdPartyRenderer", thirdPartyRenderer);
    rendererMapBuilder.putEntry("FirstPartyRenderer", firstPartyRenderer);
    rendererMapBuilder.putEntry("CustomRenderer", customRenderer);
    rendererMapBuilder.putEntry("CustomTabsRenderer", customTabsRenderer);
    rendererMapBuilder.putEntry("RecursiveRenderer", recursiveRenderer);
    ProviderMap rendererMap = rendererMapBuilder.build();
    // Eagerly wraps the renderer map; the coordinator source and the coordinator both take it.
    ScopedProvider rendererRegistry = ScopedProvider.of(new EagerFactory(6, rendererMap));
    ScopedProvider coordinatorScheduler = component.backgroundExecutor;
    MultiFactory coordinatorSource = new MultiFactory(coordinatorScheduler, rendererRegistry, clientComposite, this.consentProvider, 10);
    ContextBinding coordinatorContext = component.contextBinding;
    ScopedProvider coordinatorOutput = component.outputProvider;
    // The coordinator takes twelve inputs, so rendererProvider, consentProvider, clientComposite,
    // rendererRegistry and coordinatorSource must all exist before it.
    CoordinatorFactory coordinator = new CoordinatorFactory(coordinatorContext, stageProvider, clientComposite, renderers, this.consentProvider, coordinatorOutput, rendererRegistry, coordinatorScheduler, clients, events, coordinatorSource, requestGraph);
    DelegateFactory applicationDelegateAlt = new DelegateFactory(applicationUnion, 17);
    ScopedProvider linkedCompositeChain = ScopedProvider.of(new ChainedFactory(linkedComposite, 7));
    ProviderSetBuilder rendererSetBuilder = ProviderSet.builder(2, 0);
    rendererSetBuilder.add(applicationDelegateAlt);
    rendererSetBuilder.add(linkedCompositeChain);
    ProviderSet rendererSetSources = rendererSetBuilder.build();
    ScopedProvider rendererSetWrapper = ScopedProvider.of(new SetWrapperFactory(rendererSetSources, 7));
    // Built from an explicit null and passed to AdNodeFactory.
    InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
    ContextBinding timingContext = component.contextBinding;
    StoreFactory timingStore = StoreFactory.forContext(timingContext);
    MediaBinding media = component.mediaBinding;
    SingleFactory mediaSource = new SingleFactory(media, 13);
    HostBinding host = component.hostBinding;
    ScopedProvider display = component.displayProvider;
    ScopedProvider timingTimestamp = component.timestampProvider;
    TimingFactory timing = new TimingFactory(timingContext, host, mediaSource, display, timingTimestamp);
    // Combines the context store with timing; the same timing object is also routed inside the
    // pipeline below.
    DualFactory timingCombination = DualFactory.combine(timingStore, timing);
    ChainedFactory settingsChain = new ChainedFactory(settings, 22);
    PipelineFactory pipeline = PipelineFactory.create(timingContext, config, new RoutedFactory(settingsChain, timing, 12), component.backgroundExecutor, cache, events);
    ProviderListBuilder pipelineListBuilder = ProviderLists.builder();
    pipelineListBuilder.add(pipeline);
    // A one-element list holding the pipeline, paired with the set-backed intake sources.
    DualFactory pipelineList = DualFactory.fromList(pipelineListBuilder.build(), setBacked);
    // Root factory of eleven inputs: intake, config, stage provider, command route, coordinator,
    // renderer-set wrapper, emptyInstance, timing, engine, pipeline list and clients.
    this.rendererSupplier = ScopedProvider.of(new AdNodeFactory(intake, config, stageProvider, commandRoute, coordinator, rendererSetWrapper, emptyInstance, timingCombination, engine, pipelineList, clients));
    this.rendererFactoryA = SignalFactory.create(eventPair);
    this.holderFactory = new ConstantFactory(16);
    this.rendererFactoryB = new DelegateFactory(applicationUnion, 13);
    this.rendererFactoryC = SignalFactory.createCached(eventPair);
    this.tokenFactory = new ScopedFactory(contextFactory, 5);
    ScopedProvider viewDefaults = ScopedProvider.of(ViewDefaults.INSTANCE);
    this.viewProvider = new WrappingFactory(viewDefaults, 22);
    this.loaderFactory = new ConfigLoader(configHolder);
    this.clientFactoryA = ScopeProviders.first(contextFactory);
    this.rendererFactoryD = new DelegateFactory(applicationUnion, 14);
    this.requestProvider = ScopedProvider.of(new ChainedFactory(linkedComposite, 6));
    this.rendererFactoryE = SignalFactory.createShared(eventPair);
    this.tokenFactoryA = new ScopedFactory(contextFactory, 4);
    this.holderFactoryA = new ConstantFactory(18);
    this.rendererFactoryF = new DelegateFactory(applicationUnion, 12);
    this.listenerProvider = ScopedProvider.of(SignalFactory.createLazy(linkedComposite));
    this.tokenFactoryB = new ChainedFactory(eventPair, 18);
    this.tokenFactoryC = new ScopedFactory(contextFactory, 1);
    this.holderFactoryB = new ConstantFactory(20);
    this.emptyOptional = NoArgFactory.create();
    this.secondaryClientFactory = ScopeProviders.second(contextFactory);
    this.inspectorProvider = ScopedProvider.of(new DelegateFactory(applicationUnion, 15));
    this.gestureProvider = ScopedProvider.of(new DelegateFactory(gestureSource, 18));
    this.testModeProvider = ScopedProvider.of(new ChainedFactory(linkedComposite, 8));
    this.cachedConsentProvider = ScopedProvider.of(new ChainedFactory(requestUnion, 11));
    this.rendererFactoryG = SignalFactory.createForRequest(requestModule, eventPair);
    this.tokenFactoryD = new ScopedFactory(contextFactory, 6);
    this.holderFactoryC = new ConstantFactory(contextFactory);
    this.mappedObserverProvider = ScopedProvider.of(SignalFactory.createMapped(nativeContext));
    this.limitProvider = ScopedProvider.of(new ChainedFactory(enginePipelineProvider, 24));
    ChainedFactory eventChainLate = new ChainedFactory(eventPair, 17);
    ScopedFactory scopeSourceLate = new ScopedFactory(contextFactory, 9);
    // Two collections and no single sources, matching builder(0, 2).
    ProviderSetBuilder eventSetBuilder = ProviderSet.builder(0, 2);
    eventSetBuilder.addAll(eventChainLate);
    eventSetBuilder.addAll(scopeSourceLate);
    ProviderSet eventSet = eventSetBuilder.build();
    this.eventSetProvider = ScopedProvider.of(new SetWrapperFactory(eventSet, 6));
    this.tokenFactoryE = new ScopedFactory(contextFactory, 0);
    this.factoryProvider = DefaultWiring.create();
    this.scopeTokenFactory = new ScopedFactory(contextFactory, 3);
    ScopeProviders scopeCollection = ScopeProviders.collection(contextFactory);
    ProviderSetBuilder capacitySetBuilder = ProviderSet.builder(0, 1);
    capacitySetBuilder.addAll(scopeCollection);
    this.capacityProvider = ScopedProvider.of(SetBackedFactory.fromSet(capacitySetBuilder.build()));
    this.holderFactoryD = new ConstantFactory(21);
    this.fallbackHolderFactory = new ConstantFactory(19);
  }

  /**
   * Each call delegates to rendererSupplier.get() and casts the result; a non-AdNode result throws
   * ClassCastException, and a null result is returned as null.
   */
  public final AdNode node() {
    return (AdNode) rendererSupplier.get();
  }
}
