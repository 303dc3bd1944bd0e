/*
 * Builds the whole graph of signal-generation factories in its constructor and exposes two results
 * through the zza and zzb overrides. Its inputs are fields of the given AppComponent, the zzat
 * module and the ConfigHolder. These are wrapped in layered factories, gathered into provider
 * sets, and passed to decoders and a generator. Statements follow the dependency order, because
 * each local must exist before a later factory takes it as an argument.
 */
package unnamed;

import com.google.android.gms.ads.nonagon.signalgeneration.zzat;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzav;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaw;
import com.google.android.gms.ads.nonagon.signalgeneration.zzax;
import com.google.android.gms.ads.nonagon.signalgeneration.zzay;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbb;
import com.google.android.gms.ads.nonagon.signalgeneration.zzs;
import com.google.android.gms.ads.nonagon.signalgeneration.zzx;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the provider graph used for signal generation.
 */
public final class SignalGenerationService extends zzx {

    /**
     * Provider for the zzb result, built from the app component's ad renderer provider; it is also
     * the third input of the collected-signals decoder.
     */
    public final LazyProvider signalsProvider;
    /**
     * Provider for the zza result and root of the graph, joining the combined signals, the
     * asynchronous signals, the generator and the final signal set.
     */
    public final LazyProvider signalFuture;

    public SignalGenerationService(
            AppComponent appComponent,
            zzat module,
            ConfigHolder configHolder
    ) {
        // The same context factory instance is passed to many of the factories below, so they all
        // draw on one source.
        ContextFactory contextFactory = appComponent.contextFactory;
        // Kept in its own variable because it feeds both the signal config here and the signal
        // generator near the end.
        IndexedFactory contextSignal = new IndexedFactory(contextFactory, 11);
        LazyProvider moduleRequest = LazyProvider.of(zzau.zza(module));
        LazyProvider baseConfig = LazyProvider.of(BaseConfigFactory.INSTANCE);
        ClientVersionFactory clientVersion = appComponent.clientVersionFactory;
        // Signal config depends on context, the context signal, client version, the module request
        // and the base config; it is then paired with the stage map.
        LazyProvider signalConfig = LazyProvider.of(new SignalConfigFactory(contextFactory, contextSignal, clientVersion, moduleRequest, baseConfig));
        LazyProvider signalsStage = LazyProvider.of(SignalsStageFactory.INSTANCE);
        LazyProvider rendererStage = LazyProvider.of(RendererStageFactory.INSTANCE);
        int mapMarker = ProviderMapFactory.MARKER;
        // Two stage providers keyed by SignalPhase; a LinkedHashMap iterates in insertion order,
        // so SIGNALS comes before RENDERER.
        LinkedHashMap stageMap = MapCreation.newLinkedHashMap(2);
        stageMap.put(SignalPhase.SIGNALS, signalsStage);
        stageMap.put(SignalPhase.RENDERER, rendererStage);
        ProviderMapFactory stageFactory = new ProviderMapFactory(stageMap);
        PairFactory stagedConfig = new PairFactory(signalConfig, stageFactory, 11);
        // The shared background executor is used twice below: for the asynchronous signal wrapper
        // and for the signal options provider.
        BackgroundExecutor backgroundExecutor = ExecutorPool.SHARED;
        LazyProvider stagedSignals = LazyProvider.of(new IndexedWrapperFactory(7, stagedConfig));
        ConfigFactory configFactory = new ConfigFactory(configHolder);
        LazyProvider configDerived = LazyProvider.of(new ConfigDerivedFactory(configFactory, 2));
        LazyProvider moduleOptions = LazyProvider.of(zzav.zza(module));
        SettingsFactory settings = appComponent.settingsFactory;
        LazyProvider consent = appComponent.consentProvider;
        // The request component gathers request options, settings, config, config-derived values,
        // module options, consent and request config. It feeds the response decoder, the signal
        // bundle, the signal options and the request options providers.
        LazyProvider requestComponent = LazyProvider.of(new RequestComponentFactory(contextFactory, appComponent.requestOptionsProvider, settings, configFactory, configDerived, moduleOptions, consent, appComponent.requestConfigProvider));
        int setMarker = ProviderSetFactory.MARKER;
        // Decoder set: two individual sources and no collection sources; Collections.EMPTY_LIST is
        // immutable and shared, so nothing may be added to it.
        List decoderSources = new ArrayList<>(2);
        List noDecoderCollections = Collections.EMPTY_LIST;
        decoderSources.add(PrimarySignalFactory.INSTANCE);
        decoderSources.add(NodeSerializer.INSTANCE);
        ProviderSetFactory decoderSet = new ProviderSetFactory(decoderSources, noDecoderCollections);
        LazyProvider executorService = appComponent.executorServiceProvider;
        // Decodes the request component with the decoder set on the app's executor service; its
        // output is wrapped once more before it joins the signal set.
        LazyProvider decodedResponse = LazyProvider.of(new ResponseDecoderImpl(requestComponent, decoderSet, executorService));
        LazyProvider wrappedResponse = LazyProvider.of(new WrappingFactory(decodedResponse, 13));
        // The signal cache and value factory feed a ChainedFactory, which joins the signal set as
        // a collection source rather than as an individual one.
        LazyProvider signalCache = LazyProvider.of(new BinaryFactory(appComponent.signalCacheProvider, appComponent.valueFactory, 2));
        ChainedFactory cachedSignals = new ChainedFactory(signalCache, 10);
        LazyProvider defaults = LazyProvider.of(DefaultsFactory.INSTANCE);
        IndexedFactory contextClock = new IndexedFactory(contextFactory, 14);
        PairFactory clockPair = new PairFactory(contextClock, appComponent.clockProvider, 13);
        SchedulerFactory scheduler = appComponent.schedulerFactory;
        // Clock chain: the context clock pairs with the app clock, is combined with the scheduler
        // and then with the defaults, and is finally wrapped as an individual source.
        CombiningFactory scheduledClock = new CombiningFactory(clockPair, scheduler, 14);
        CombiningFactory defaultsWithClock = new CombiningFactory(defaults, scheduledClock, 15);
        LazyProvider wrappedDefaults = LazyProvider.of(new IndexedWrapperFactory(8, defaultsWithClock));
        // The signal set takes two individual sources (wrapped response, wrapped defaults) and two
        // collection sources (staged signals, cached signals); the adds are interleaved, but each
        // list keeps its own order.
        List individualSources = new ArrayList<>(2);
        List collectionSources = new ArrayList<>(2);
        collectionSources.add(stagedSignals);
        individualSources.add(wrappedResponse);
        collectionSources.add(cachedSignals);
        individualSources.add(wrappedDefaults);
        ProviderSetFactory signalSet = new ProviderSetFactory(individualSources, collectionSources);
        SetBackedFactory signalSetFactory = new SetBackedFactory(signalSet, 11);
        LazyProvider signalExecutor = appComponent.signalExecutorProvider;
        // One combined-signals provider, joining the signal executor with the signal set, is
        // shared by the merged signals, the generator and the final zzay.zza call.
        LazyProvider combinedSignals = LazyProvider.of(new CombiningFactory(signalExecutor, signalSetFactory, 16));
        IndexedFactory contextAsync = new IndexedFactory(contextFactory, 12);
        IndexedFactory storage = new IndexedFactory(appComponent.storageFactory, 13);
        ClientInfoFactory clientInfo = new ClientInfoFactory(contextFactory, appComponent.preferencesFactory, storage, appComponent.clientInfoProvider, appComponent.adRendererProvider);
        // The async signal factory goes to zzbb.zzc together with the shared background executor;
        // the result is one of the inputs of signalFuture.
        zzbb asyncSignals = zzbb.zzc(backgroundExecutor, new AsyncSignalFactory(signalExecutor, contextAsync, clientInfo));
        // Config holder and context pair, shared by the merged signals and the signal context
        // factory.
        LazyProvider configContext = LazyProvider.of(new PairFactory(configHolder, contextFactory, 8));
        LazyProvider mergedSignals = LazyProvider.of(new MergingFactory(combinedSignals, configContext, 4));
        LazyProvider session = appComponent.sessionProvider;
        LazyProvider delay = appComponent.delayProvider;
        // Of the 41 collectors built from here to the builder, 30 take the signal executor
        // directly as a constructor argument.
        QuadFactory sessionQuad = new QuadFactory(session, configFactory, contextFactory, delay, 12);
        PairFactory sessionCollector = new PairFactory(sessionQuad, signalExecutor, 15);
        IndexedFactory contextDetails = new IndexedFactory(contextFactory, 23);
        PairFactory contextDetailsCollector = new PairFactory(contextDetails, signalExecutor, 25);
        LazyProvider deviceStateSource = appComponent.deviceStateProvider;
        LazyProvider networkState = appComponent.networkStateProvider;
        // The device state source and network state used here are reused later, by the signal
        // context and by the device info provider.
        TripleFactory deviceState = new TripleFactory(deviceStateSource, networkState, appComponent.connectivityProvider, 0);
        PairFactory deviceStateCollector = new PairFactory(deviceState, signalExecutor, 16);
        IndexedFactory contextOptions = new IndexedFactory(contextFactory, 19);
        PairFactory contextOptionsCollector = new PairFactory(contextOptions, signalExecutor, 20);
        LazyProvider signalTimeout = appComponent.signalTimeoutProvider;
        // Collectors of this shape take a signal module, its provider and the shared signal
        // timeout; several others also take the signal executor.
        TripleFactory clientSignalCollector = new TripleFactory(appComponent.clientSignalModule, appComponent.clientSignalProvider, signalTimeout, 4);
        SignalCollectorFactory networkSignalCollector = new SignalCollectorFactory(appComponent.networkSignalModule, appComponent.networkSignalProvider, signalTimeout, signalExecutor, 2);
        ProviderQuadFactory storageSignalCollector = new ProviderQuadFactory(appComponent.storageSignalModule, appComponent.storageSignalProvider, signalTimeout, signalExecutor, 7);
        BinaryFactory sessionSignalCollector = new BinaryFactory(session, signalExecutor, 4);
        SignalCollectorFactory displaySignalCollector = new SignalCollectorFactory(appComponent.displaySignalModule, appComponent.displaySignalProvider, signalTimeout, signalExecutor, 4);
        LinkedFactory packageInfoCollector = new LinkedFactory(appComponent.packageInfoProvider, signalExecutor, 3);
        TripleFactory memoryInfoCollector = new TripleFactory(appComponent.memoryInfoProvider, signalTimeout, signalExecutor, 3);
        IndexedFactory locale = new IndexedFactory(appComponent.localeProvider, 24);
        PairFactory localeCollector = new PairFactory(locale, signalExecutor, 26);
        LinkedFactory appInfo = new LinkedFactory(appComponent.appInfoProvider, contextFactory, 4);
        PairFactory appInfoCollector = new PairFactory(appInfo, signalExecutor, 28);
        IndexedFactory executorSignal = new IndexedFactory(signalExecutor, 18);
        IndexedFactory screenInfo = new IndexedFactory(appComponent.screenInfoProvider, 22);
        PairFactory screenInfoCollector = new PairFactory(screenInfo, signalExecutor, 24);
        SignalCollectorFactory audioSignalCollector = new SignalCollectorFactory(appComponent.audioSignalModule, appComponent.audioSignalProvider, signalTimeout, signalExecutor, 0);
        IndexedFactory contextState = new IndexedFactory(contextFactory, 25);
        PairFactory contextStateCollector = new PairFactory(contextState, signalExecutor, 29);
        ValueFactory defaultValue = ValueFactory.DEFAULT;
        DefaultValueFactory defaultSignal = new DefaultValueFactory(defaultValue, 2);
        PairFactory defaultSignalCollector = new PairFactory(defaultSignal, signalExecutor, 18);
        ConfiguredFactory parentInfo = new ConfiguredFactory(appComponent.parentInfoProvider, configFactory, moduleOptions, 2);
        PairFactory parentInfoCollector = new PairFactory(parentInfo, signalExecutor, 19);
        IndexedFactory executorSignals = new IndexedFactory(signalExecutor, 17);
        LazyProvider userAgentSource = appComponent.userAgentProvider;
        IndexedFactory userAgent = new IndexedFactory(userAgentSource, 21);
        PairFactory userAgentCollector = new PairFactory(userAgent, signalExecutor, 23);
        ConfigDerivedFactory configSignal = new ConfigDerivedFactory(configFactory, 3);
        PairFactory configSignalCollector = new PairFactory(configSignal, signalExecutor, 22);
        ConfigPairFactory requestId = new ConfigPairFactory(configFactory, appComponent.requestIdProvider, 1);
        PairFactory requestIdCollector = new PairFactory(requestId, signalExecutor, 14);
        TripleFactory appSignalCollector = new TripleFactory(appComponent.appSignalModule, appComponent.appSignalProvider, signalTimeout, 2);
        ConfiguredFactory versionInfo = new ConfiguredFactory(contextFactory, configFactory, clientVersion, 4);
        PairFactory versionInfoCollector = new PairFactory(versionInfo, signalExecutor, 27);
        SignalCollectorFactory locationSignalCollector = new SignalCollectorFactory(appComponent.locationSignalModule, appComponent.locationSignalProvider, signalTimeout, signalExecutor, 1);
        IndexedFactory contextExtras = new IndexedFactory(contextFactory, 20);
        PairFactory contextExtrasCollector = new PairFactory(contextExtras, contextFactory, 21);
        SignalCollectorFactory batterySignalCollector = new SignalCollectorFactory(appComponent.batterySignalModule, appComponent.batterySignalProvider, signalTimeout, signalExecutor, 3);
        IndexedFactory contextEntry = new IndexedFactory(contextFactory, 16);
        PairFactory contextEntryCollector = new PairFactory(contextEntry, signalExecutor, 17);
        // Executor chain: the executor service is configured with settings and config, flagged
        // against that configured form, then wrapped; both the flagged and the wrapped forms go
        // into the signal bundle.
        LazyProvider configuredExecutor = LazyProvider.of(new ConfiguredFactory(executorService, settings, configFactory));
        LazyProvider flaggedExecutor = LazyProvider.of(new FlaggedFactory(executorService, configuredExecutor, 0));
        WrappingFactory wrappedExecutor = new WrappingFactory(flaggedExecutor, 4);
        LazyProvider contextSettings = LazyProvider.of(new BinaryFactory(contextFactory, settings, 6));
        LazyProvider queryInfo = appComponent.queryInfoProvider;
        LazyProvider params = appComponent.paramsProvider;
        SignalBundleFactory signalBundle = new SignalBundleFactory(contextFactory, wrappedExecutor, appComponent.adRequestProvider, flaggedExecutor, contextSettings, configFactory, requestComponent, queryInfo, params);
        ConfiguredFactory paramsSignal = new ConfiguredFactory(executorService, configFactory, params, 1);
        LazyProvider moduleExtras = LazyProvider.of(zzaw.zza(module));
        IndexedFactory moduleExtrasSignal = new IndexedFactory(moduleExtras, 15);
        ConfigValueFactory configValue = new ConfigValueFactory(configHolder, 0);
        WrappedConfigFactory wrappedConfig = new WrappedConfigFactory(12, configValue);
        EmptySignalFactory emptySignal = new EmptySignalFactory(defaultValue, 0);
        ConfigPairFactory settingsSignal = new ConfigPairFactory(configFactory, settings, 2);
        LazyProvider consentSignal = LazyProvider.of(new ProviderQuadFactory((DependencyProvider) consent, (DependencyProvider) contextFactory, (DependencyProvider) configFactory, (DependencyProvider) params, 5));
        FlaggedFactory consentCollector = new FlaggedFactory(consentSignal, signalExecutor, 11, false);
        LazyProvider deviceStateSignal = LazyProvider.of(new SimpleFactory(deviceStateSource, 10));
        SignalContextFactory signalContext = new SignalContextFactory(signalExecutor, moduleOptions, appComponent.sdkVersionProvider, configContext, configFactory, deviceStateSignal, deviceStateSource, appComponent.buildInfoProvider);
        WrappingFactory configDerivedSignal = new WrappingFactory(configDerived, 25);
        TripleFactory delayedSignal = new TripleFactory(contextFactory, delay, signalExecutor, 1);
        SimpleFactory contextSimple = new SimpleFactory(contextFactory, 9);
        CompositeFactory compositeSignal = new CompositeFactory(scheduler, contextFactory, signalExecutor, contextSimple, configFactory, clientVersion, 3);
        // 39 single providers and 2 collection providers
        ProviderSetBuilder builder = new ProviderSetBuilder(39, 2);
        builder.addProvider(sessionCollector);
        builder.addProvider(contextDetailsCollector);
        builder.addProvider(deviceStateCollector);
        builder.addProvider(contextOptionsCollector);
        builder.addProvider(clientSignalCollector);
        builder.addProvider(networkSignalCollector);
        builder.addProvider(storageSignalCollector);
        builder.addProvider(sessionSignalCollector);
        builder.addProvider(displaySignalCollector);
        builder.addProvider(packageInfoCollector);
        builder.addProvider(memoryInfoCollector);
        builder.addProvider(localeCollector);
        builder.addProvider(appInfoCollector);
        builder.addProvider(executorSignal);
        builder.addProvider(screenInfoCollector);
        builder.addProvider(audioSignalCollector);
        builder.addProvider(contextStateCollector);
        builder.addProvider(defaultSignalCollector);
        builder.addProvider(parentInfoCollector);
        // One of the two collection entries the builder was sized for; the other is the context
        // extras collector.
        builder.addCollectionProvider(executorSignals);
        builder.addProvider(userAgentCollector);
        builder.addProvider(configSignalCollector);
        builder.addProvider(requestIdCollector);
        builder.addProvider(appSignalCollector);
        builder.addProvider(versionInfoCollector);
        builder.addProvider(locationSignalCollector);
        builder.addCollectionProvider(contextExtrasCollector);
        builder.addProvider(batterySignalCollector);
        builder.addProvider(contextEntryCollector);
        builder.addProvider(signalBundle);
        builder.addProvider(paramsSignal);
        builder.addProvider(moduleExtrasSignal);
        builder.addProvider(wrappedConfig);
        builder.addProvider(emptySignal);
        builder.addProvider(settingsSignal);
        builder.addProvider(consentCollector);
        builder.addProvider(appComponent.extraSignalProvider);
        builder.addProvider(signalContext);
        builder.addProvider(configDerivedSignal);
        builder.addProvider(delayedSignal);
        builder.addProvider(compositeSignal);
        // The built collector set becomes the middle input of the collected-signals decoder.
        ProviderSetFactory collectorSet = builder.build();
        LazyProvider adRenderer = appComponent.adRendererProvider;
        // Must be assigned before the next line reads it, since Java rejects reading a blank final
        // field before its assignment in the constructor.
        this.signalsProvider = LazyProvider.of(new SimpleFactory(adRenderer, 15));
        ResponseDecoderImpl collectedSignals = new ResponseDecoderImpl(contextFactory, collectorSet, signalsProvider);
        // Query set: no individual sources and one collection source, the forwarded query request
        // built from the executor service, query info, config and config-derived values.
        LazyProvider queryRequest = LazyProvider.of(new QuadFactory(executorService, queryInfo, configFactory, configDerived));
        LazyProvider forwardedQuery = LazyProvider.of(new ForwardingFactory(queryRequest, 19));
        List noQuerySources = Collections.EMPTY_LIST;
        List queryCollections = new ArrayList<>(1);
        queryCollections.add(forwardedQuery);
        ProviderSetFactory querySet = new ProviderSetFactory(noQuerySources, queryCollections);
        LazyProvider querySetSignal = LazyProvider.of(new SetBackedFactory(querySet, 8));
        // The generator takes the combined and merged signals, client version, package name,
        // context signal, app version, scheduler, base config, collected signals, config and the
        // query set signal.
        SignalGeneratorFactory generator = new SignalGeneratorFactory(combinedSignals, clientVersion, appComponent.packageNameProvider, contextSignal, appComponent.appVersionProvider, mergedSignals, scheduler, baseConfig, collectedSignals, configFactory, querySetSignal);
        // zzs.zza receives the request component, the app's signal options provider and
        // config-derived values; that provider and the background executor are then passed to
        // zzax.zza.
        LazyProvider signalOptions = LazyProvider.of(zzax.zza(LazyProvider.of(zzs.zza(requestComponent, appComponent.signalOptionsProvider, configDerived)), backgroundExecutor));
        LazyProvider deviceInfo = LazyProvider.of(new DeviceInfoFactory(contextFactory, configFactory, clientVersion, scheduler, networkState, adRenderer, userAgentSource));
        LazyProvider wrappedDeviceInfo = LazyProvider.of(new WrappingFactory(deviceInfo, 3));
        LazyProvider adId = LazyProvider.of(new IndexedFactory(appComponent.adIdProvider, 9));
        LazyProvider requestOptions = LazyProvider.of(new FlaggedFactory(requestComponent, appComponent.requestOptionsProvider, 10, false));
        LazyProvider wrappedRequestOptions = LazyProvider.of(new WrappingFactory(requestOptions, 12));
        LazyProvider deviceId = LazyProvider.of(new LinkedFactory(contextFactory, appComponent.deviceIdProvider, 2));
        LazyProvider chainedDeviceId = LazyProvider.of(new ChainedFactory(deviceId, 13));
        // Final set: five individual sources (signal options, device info, ad id, request options
        // and device id) and no collections; it reaches signalFuture through a SetSourceFactory.
        List finalSources = new ArrayList<>(5);
        List noFinalCollections = Collections.EMPTY_LIST;
        finalSources.add(signalOptions);
        finalSources.add(wrappedDeviceInfo);
        finalSources.add(adId);
        finalSources.add(wrappedRequestOptions);
        finalSources.add(chainedDeviceId);
        ProviderSetFactory finalSet = new ProviderSetFactory(finalSources, noFinalCollections);
        // zzay.zza receives the combined signals, the async signals, the generator and the final
        // set source.
        this.signalFuture = LazyProvider.of(zzay.zza(combinedSignals, asyncSignals, generator, LazyProvider.of(new SetSourceFactory(finalSet, 12))));
    }

    @Override
    public ListenableFuture zza() {
        // Casts the provider's value to ListenableFuture; a value of any other type fails with
        // ClassCastException here.
        return (ListenableFuture)signalFuture.get();
    }

    @Override
    public RenderedAd zzb() {
        // Casts the provider's value to RenderedAd in the same way.
        return (RenderedAd)signalsProvider.get();
    }


}
