/*
 * Builds one of twelve service objects on demand, with get() choosing the recipe by kind. Three
 * binding fields feed every recipe, and each kind casts them to the binding types it expects, so a
 * factory must carry bindings that match its kind. Kinds 5, 7 and 8 delegate to buildAdapter,
 * buildContext and buildHandler. Any kind not matched, including values above 10, builds
 * TrackingSettings.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzt;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ServiceFactory implements Supplier {
    public final int kind;
    public final Binding primary;
    public final Binding secondary;
    public final Binding tertiary;

    /**
     * The four constructors differ only in which argument lands in which field. Which one a call
     * binds to depends on the arguments' static types, so changing a creator's argument types can
     * reorder the fields without any error.
     */
    public ServiceFactory(int kind, Supplier primary, Supplier secondary, Binding tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public ServiceFactory(Supplier tertiary, Supplier secondary, BindingProvider primary, int kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ServiceFactory(Binding tertiary, Binding primary, Binding secondary, int kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ServiceFactory(Binding primary, Binding tertiary, Binding secondary, int kind, boolean delayed) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Each static creator passes a fixed kind, and that kind must match the cast pattern of the
     * same case in get().
     */
    public static ServiceFactory createAdapter(ListenerSetBinding listenerBinding, SetBinding setBinding, BindingProvider provider) {
        return new ServiceFactory(2, listenerBinding, setBinding, provider);
    }

    public static ServiceFactory createDelayed(ContextModuleBinding moduleBinding, BindingProvider provider, BindingProvider provider2) {
        return new ServiceFactory(moduleBinding, provider, provider2, 8, false);
    }

    public static ServiceFactory createMeta(VersionInfoBinding versionInfoBinding, BindingProvider provider, FormatBinding formatBinding) {
        return new ServiceFactory(versionInfoBinding, provider, formatBinding, 0);
    }

    public static ServiceFactory createPolicy(BindingProvider provider, SetBinding setBinding, AdConfigBinding configBinding) {
        return new ServiceFactory(provider, setBinding, configBinding, 3);
    }

    public static ServiceFactory createSignals(BindingProvider provider, VersionInfoBinding versionInfoBinding, AdConfigBinding configBinding) {
        return new ServiceFactory(provider, versionInfoBinding, configBinding, 1);
    }

    public static ServiceFactory createStore(StoreBinding storeBinding, StoreAdapterBinding adapterBinding, BindingProvider provider) {
        return new ServiceFactory(storeBinding, adapterBinding, provider, 5);
    }

    public AdStoreService buildAdapter() {
        AdExecutor executor = ThreadPools.DEFAULT;
        Checks.checkNotNull(executor);
        // tertiary yields the service's own store. secondary supplies a separate store and
        // settings for the inner StoreAdapter, and primary supplies the outer settings.
        AdStore store = ((StoreBinding) this.tertiary).get();
        StoreAdapterBinding adapterBinding = (StoreAdapterBinding) this.secondary;
        Checks.checkNotNull(executor);
        AdStore adapterStore = ((StoreBinding) adapterBinding.store).get();
        StoreSettings adapterSettings = (StoreSettings) ((BindingProvider) adapterBinding.settings).get();
        StoreAdapter adapter = new StoreAdapter(executor, adapterStore, adapterSettings, 1);
        StoreSettings settings = (StoreSettings) ((BindingProvider) this.primary).get();
        return new AdStoreService(executor, store, adapter, settings, 10);
    }

    public AdInfoService buildContext() {
        AdExecutor executor = ThreadPools.DEFAULT;
        Checks.checkNotNull(executor);
        // The context comes from tertiary, the info source from primary and the string argument
        // from secondary.
        Context context = ((ContextBinding) this.tertiary).context();
        AdInfoSource infoSource = (AdInfoSource) ((BindingProvider) this.primary).get();
        return new AdInfoService(executor, context, infoSource, (String) ((BindingProvider) this.secondary).get());
    }

    public SignalScheduler buildHandler() {
        // The context held by primary's module owner is checked before the collector and the
        // scheduler are resolved from tertiary and secondary.
        Checks.checkNotNull(((ContextHolder) ((ContextModuleBinding) this.primary).module.owner).context);
        SignalCollector collector = (SignalCollector) this.tertiary.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.secondary.get();
        AdExecutor executor = ThreadPools.DEFAULT;
        Checks.checkNotNull(executor);
        return new SignalScheduler(collector, scheduledExecutorService, executor);
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Binding secondary = this.secondary;
        Binding primary = this.primary;
        Binding tertiary = this.tertiary;
        switch (kind) {
            case 0:
                // Kind 0 reads version info from tertiary, JSON from primary and the format string
                // from secondary.
                VersionInfoParcel versionInfo = ((VersionInfoBinding) tertiary).versionInfo();
                JSONObject json = (JSONObject) ((BindingProvider) primary).get();
                String format = (String) ((Supplier) secondary).get();
                // Comparing from the literal side keeps a null format from throwing; it simply
                // yields false.
                boolean isNative = "native".equals(format);
                zzt.zzc();
                // A fresh random id is generated on every call, so each AdRequestInfo gets its own
                // id.
                String requestId = UUID.randomUUID().toString();
                return new AdRequestInfo(requestId, versionInfo, format, json, isNative);
            case 1:
                // Kind 1 reads the context from tertiary, version info from primary and ad config
                // from secondary.
                Context context = (Context) tertiary.get();
                VersionInfoParcel parcel = ((VersionInfoBinding) primary).versionInfo();
                AdConfig config = ((AdConfigBinding) secondary).config();
                AdFormat adFormat = config.adFormat;
                // Without an ad format no context is built and null is returned, so callers of
                // kind 1 must handle null.
                if (adFormat == null) {
                    return null;
                }
                AdExtras extras = config.extras;
                // A missing extras object gives a null tag rather than an error.
                return new AdFormatContext(context, parcel, adFormat, extras == null ? null : extras.tag);
            case 2:
                // The listener set is wrapped in a registry, while the handler set and the
                // scheduled executor go to the dispatcher directly.
                ListenerRegistry registry = new ListenerRegistry((Set) ((ListenerSetBinding) primary).listeners.get());
                Set handlers = (Set) ((SetBinding) secondary).get();
                AdExecutor executor = ThreadPools.DEFAULT;
                Checks.checkNotNull(executor);
                return new ListenerDispatcher(registry, handlers, executor, (ScheduledExecutorService) tertiary.get());
            case 3:
                // Kind 3 takes the context from tertiary, the set from primary and the config from
                // secondary.
                return new AdContextService((Context) tertiary.get(), (Set) ((SetBinding) primary).get(), ((AdConfigBinding) secondary).config());
            case 4:
                SignalSource signalSource = ((SignalSourceBinding) primary).create();
                // The signal config is read through the binding's delegate and checked before the
                // task is built.
                SignalConfig signalConfig = (SignalConfig) ((SignalConfigBinding) secondary).delegate.get();
                Checks.checkNotNull(signalConfig);
                Executor taskExecutor = (Executor) tertiary.get();
                AdExecutor signalExecutor = ThreadPools.DEFAULT;
                Checks.checkNotNull(signalExecutor);
                return new SignalTask(signalSource, signalConfig, taskExecutor, signalExecutor);
            case 5:
                return buildAdapter();
            case 6:
                Context activityContext = ((ContextBinding) tertiary).context();
                // The activity is passed as a WeakReference taken from the binding's module. Only
                // the reference itself is checked, not what it points to.
                WeakReference activityRef = ((ActivityBinding) secondary).module.activityRef;
                Checks.checkNotNull(activityRef);
                ViewabilityTracker tracker = (ViewabilityTracker) ((BindingProvider) primary).get();
                AdExecutor viewExecutor = ThreadPools.DEFAULT;
                Checks.checkNotNull(viewExecutor);
                return new ViewabilityService(activityContext, activityRef, tracker, viewExecutor);
            case 7:
                return buildContext();
            case 8:
                return buildHandler();
            case 9:
                Context loaderContext = ((ContextBinding) tertiary).context();
                VersionInfoParcel loaderVersion = ((VersionInfoBinding) secondary).versionInfo();
                // A new AdLoaderFactory is made on each call, and the loader it returns is checked
                // before it is handed back.
                AdLoader loader = new AdLoaderFactory().create(loaderContext, loaderVersion, (AdRequestParams) ((BindingProvider) primary).get());
                Checks.checkNotNull(loader);
                return loader;
            case 10:
                InstanceBinding flagsBinding = (InstanceBinding) secondary;
                BindingProvider fallbackProvider = (BindingProvider) tertiary;
                // Both providers are wrapped with BindingProvider.lazy, but get() is called only
                // on the wrapper the feature flag picks. For example, with the flag off only
                // tertiary's client is requested.
                LazyBinding enabledClient = BindingProvider.lazy((BindingProvider) primary);
                LazyBinding fallbackClient = BindingProvider.lazy(fallbackProvider);
                TrackingClient client;
                if (((FeatureFlags) flagsBinding.instance).isEnabled()) {
                    client = (TrackingClient) enabledClient.get();
                } else {
                    client = (TrackingClient) fallbackClient.get();
                }
                Checks.checkNotNull(client);
                return client;
            default:
                // The context and executor are taken straight from instance bindings, and the
                // settings always use TrackingSettings.DEFAULT_CONFIG.
                Context appContext = (Context) ((InstanceBinding) tertiary).instance;
                EventTracker eventTracker = (EventTracker) ((BindingProvider) primary).get();
                ExecutorService trackingExecutor = (ExecutorService) ((InstanceBinding) secondary).instance;
                return new TrackingSettings(appContext, trackingExecutor, TrackingSettings.DEFAULT_CONFIG);
        }
    }
}
