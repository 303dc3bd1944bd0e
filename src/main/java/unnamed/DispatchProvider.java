/*
 * Implements one Producer whose integer kind decides what produce() builds from an untyped
 * payload, so each kind expects a specific payload type and a mismatch ends in a
 * ClassCastException. The static factories fix the pairing for kinds 7, 8, 3, 2, 10 and 5. The
 * other kinds are created through the public constructor, and the caller must supply the matching
 * payload. Several cases check ThreadPools schedulers for null before building tasks. Kinds 12, 13
 * and the default case build provider graphs from an AdContainer and produce an AdResult from
 * them.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchProvider implements Producer {
    /**
     * Selects the branch in produce(); any value outside 0 to 13, including a negative one, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Stays untyped on purpose, since each kind casts it to a different type inside produce() or
     * the helper methods.
     */
    public final Object payload;

    public DispatchProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Each factory pins a kind to the payload type that its case casts to, for example forRequest
     * gives kind 7 with an AdRequest.
     */
    public static DispatchProvider forRequest(AdRequest adRequest) {
        return new DispatchProvider(7, adRequest);
    }

    public static DispatchProvider forBuilder(RequestBuilder requestBuilder) {
        return new DispatchProvider(8, requestBuilder);
    }

    public static DispatchProvider forBanner(Reporter reporter) {
        return new DispatchProvider(3, reporter);
    }

    public static DispatchProvider forConfig(Dispatcher dispatcher) {
        return new DispatchProvider(2, dispatcher);
    }

    public static DispatchProvider forAdState(AdState adState) {
        return new DispatchProvider(10, adState);
    }

    public static DispatchProvider forResponse(ResponseHolder responseHolder) {
        return new DispatchProvider(5, responseHolder);
    }

    /**
     * Valid only when the payload is a Dispatcher, as it is for instances made by forConfig (kind
     * 2).
     */
    public Dispatcher getConfig() {
        return (Dispatcher) this.payload;
    }

    /**
     * Used by kind 5; it reads the ResponseHolder's value and fails through Checks.checkNotNull
     * when no response has been stored yet.
     */
    public AdResponse getAdResponse() {
        AdResponse response = (AdResponse) ((ResponseHolder) this.payload).value;
        Checks.checkNotNull(response);
        return response;
    }

    /**
     * Used by kind 9; it expects an ExecutorProvider payload and wraps its params in a
     * RequestDispatch of kind 0.
     */
    public RequestDispatch buildRequest() {
        RequestParams params = ((ExecutorProvider) this.payload).getParams();
        return new RequestDispatch(0, params);
    }

    /**
     * Used by kind 10; it only verifies that the shared scheduler and the AdState's module config
     * are present before returning a new AdLoader, and it keeps neither.
     */
    public AdLoader createAdLoader() {
        Checks.checkNotNull(ThreadPools.scheduler);
        Checks.checkNotNull(((AdConfigHolder) ((AdState) this.payload).module.configHolder).config);
        return new AdLoader();
    }

    @Override
    public final Object produce() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return ((ConfigHolder) payload).value;
            // Pulls the Context from the pair's first element and the cache key from the second
            // element's params, then wraps a new CacheStore for them.
            case 1: {
                LoaderArgs loaderArgs = (LoaderArgs) payload;
                Context context = ((ContextSource) loaderArgs.first).getContext();
                String key = ((ExecutorProvider) loaderArgs.second).getParams().key;
                CacheStore store = new CacheStore(context, key);
                return new AdLoaderWrapper(store);
            }
            case 2:
                return (Dispatcher) payload;
            case 3: {
                // Reports "banner" as the only supported format when the reporter's settings carry
                // a banner entry; otherwise it reports an empty set, which is never null.
                Set singleton;
                if (((Reporter) payload).getSettings().banner != null) {
                    singleton = Collections.singleton("banner");
                } else {
                    singleton = Collections.emptySet();
                }
                Checks.checkNotNull(singleton);
                return singleton;
            }
            case 4: {
                // Prefers JSON that was already parsed. Otherwise it parses the raw body, and a
                // malformed body yields null instead of an exception, so callers must handle null.
                ParsedResponse parsed = (ParsedResponse) ((ResponseProvider) payload).source.produce();
                Checks.checkNotNull(parsed);
                JSONObject json = parsed.json;
                if (json == null) {
                    try {
                        json = new JSONObject(parsed.response.body);
                    } catch (JSONException ex) {
                        return null;
                    }
                }
                return json;
            }
            case 5:
                return this.getAdResponse();
            case 6: {
                // Resolves the delegate producer now, then defers the work to a ResponseTask on
                // the secondary scheduler with the value wrapped in a kind 1 ResultHolder.
                ResultValue value = (ResultValue) ((Producer) ((WrappedProvider) payload).delegate).produce();
                ResultHolder holder = new ResultHolder(1, value);
                return new ResponseTask(holder, ThreadPools.secondaryScheduler);
            }
            case 7: {
                // The scheduler is checked before the providers run, so a missing pool fails
                // before any upstream work. The set has one element when the Boolean result read
                // for pipelineTaskEnabled is true and is empty otherwise. This lets set-merging
                // callers treat a disabled pipeline as contributing nothing.
                ThreadPool scheduler = ThreadPools.scheduler;
                Checks.checkNotNull(scheduler);
                AdRequest adRequest = (AdRequest) payload;
                Priority priority = (Priority) ((Provider) adRequest.first).produce();
                Map map = ((MapProvider) adRequest.second).produce();
                Pipeline pipeline = new Pipeline(priority, map);
                Flag flag = ExperimentFlags.pipelineTaskEnabled;
                Set one;
                if ((Boolean) zzba.zzc().b(flag)) {
                    one = Collections.singleton(new ResponseTask(pipeline, scheduler));
                } else {
                    one = Collections.emptySet();
                }
                Checks.checkNotNull(one);
                return one;
            }
            case 8: {
                // The payload is nested: its first element gives the RequestSource, and its second
                // is another RequestBuilder whose first is an AdRequest (for info) and whose
                // second is a ZzSource.
                RequestBuilder requestBuilder = (RequestBuilder) payload;
                RequestSource source = (RequestSource) ((Provider) requestBuilder.first).produce();
                RequestBuilder inner = (RequestBuilder) requestBuilder.second;
                RequestInfo info = ((AdRequest) inner.first).getInfo();
                zzj util = ((ZzSource) inner.second).produce();
                ZzWrapper wrapper = new ZzWrapper(info, util);
                Pipeline pipeline = new Pipeline(source, wrapper);
                ThreadPool scheduler = ThreadPools.scheduler;
                Checks.checkNotNull(scheduler);
                return new ResponseTask(pipeline, scheduler);
            }
            case 9:
                return this.buildRequest();
            case 10:
                return this.createAdLoader();
            case 11: {
                // Builds a LocalStore whose work runs on a dispatcher over the shared load
                // executor. It uses the default store settings, a codec, a context-based file
                // factory, one migration step and an error handler.
                Context context = ((ContextOwner) payload).app.context;
                Checks.checkNotNull(context);
                ExecutorService loadScheduler = ThreadPools.loadScheduler;
                Checks.checkNotNull(loadScheduler);
                ExecutorHolder executorHolder = ExecutorsUtil.wrap(loadScheduler);
                StoreDefaults defaults = StoreDefaults.INSTANCE;
                ExecutorService executor = (ExecutorService) executorHolder.executor;
                ExecutorScope scope = Scopes.create(new ExecutorDispatcher(executor));
                ContextFactory contextFactory = new ContextFactory(1, context);
                StoreFile storeFile = new StoreFile(defaults, new StoreCodec(19), contextFactory);
                ErrorHandler errorHandler = new ErrorHandler(25);
                List migrations = Lists.listOf(new StoreMigration(MigrationSteps.DEFAULT, null, 7));
                return new LocalStore(storeFile, migrations, errorHandler, scope);
            }
            case 12: {
                // Resolves the container from the holder, builds a new
                // AdUnitSessionOverrideListener around it, and produces its result provider; a
                // null result fails the check.
                ContainerHolder holder = (ContainerHolder) ((ProviderHolder) payload).produce();
                AdResult adResult = (AdResult) ((Provider) new AdUnitSessionOverrideListener((AdContainer) holder.container).resultProvider).produce();
                Checks.checkNotNull(adResult);
                return adResult;
            }
            case 13: {
                // Wires a graph of Provider.memoize nodes from the container's refs and providers.
                // Shared nodes such as combined, lookup, chosen and scheduler feed several
                // consumers, so each node has to be declared before every node that takes it.
                // Nothing runs until the final ResultProvider is produced.
                AdContainer container = (AdContainer) ((ContainerRef) ((ProviderHolder) payload).produce()).container;
                Ref context = container.contextRef;
                Ref clock = container.clockRef;
                Provider request = container.requestProvider;
                Provider lookup = Provider.memoize(new FieldLookup(context, clock, request, 2));
                Provider combined = Provider.memoize(new Combiner(context, lookup, 2));
                Provider scheduler = container.schedulerProvider;
                Provider executor = container.executorProvider;
                Ref config = container.configRef;
                Provider merged = Provider.memoize(new MergeStep(combined, scheduler, executor, config, 1));
                Provider types = container.typeProvider;
                // Each Selector picks an entry from the type provider by index, and the matching
                // numbered Transform combines that entry with the registry and scheduler; indices
                // 20, 22, 24, 17, 18 and 19 map to transforms 4, 5, 6, 1, 2 and 3.
                Provider selected20 = Provider.memoize(new Selector(types, 20));
                Provider registry = container.registryProvider;
                Provider transformed4 = Provider.memoize(new Transform(4, registry, selected20, scheduler));
                Provider selected22 = Provider.memoize(new Selector(types, 22));
                Provider transformed5 = Provider.memoize(new Transform(5, registry, selected22, scheduler));
                Provider selected24 = Provider.memoize(new Selector(types, 24));
                Provider transformed6 = Provider.memoize(new Transform(6, registry, selected24, scheduler));
                Provider selected17 = Provider.memoize(new Selector(types, 17));
                Provider transformed1 = Provider.memoize(new Transform(1, registry, selected17, scheduler));
                Provider selected18 = Provider.memoize(new Selector(types, 18));
                Provider transformed2 = Provider.memoize(new Transform(2, registry, selected18, scheduler));
                Provider selected19 = Provider.memoize(new Selector(types, 19));
                Provider transformed3 = Provider.memoize(new Transform(3, registry, selected19, scheduler));
                Provider selected21 = Provider.memoize(new Selector(types, 21));
                // Index 21 is the one selection passed to the Assembler directly rather than
                // through a Transform.
                Provider assembled = Provider.memoize(new Assembler(transformed4, transformed5, transformed6, transformed1, transformed2, transformed3, selected21, clock, scheduler));
                Provider combinedStep = Provider.memoize(new Transform(combined, scheduler, context));
                Provider transformed7 = Provider.memoize(new Transform(7, clock, combinedStep, scheduler));
                // The chosen node is shared by the finalizer, the joiner and the result provider.
                Provider chosen = Provider.memoize(new Chooser(1, config, assembled, transformed7));
                Provider selected23 = Provider.memoize(new Selector(types, 23));
                Provider constants = Provider.memoize(Constants3.FACTORY);
                Provider chosenDefault = Provider.memoize(new Chooser(0, scheduler, selected23, constants));
                Provider finalized = Provider.memoize(new Finalizer(context, combined, chosen, scheduler, clock, chosenDefault, lookup));
                Provider logger = container.loggerProvider;
                Provider joined = Provider.memoize(new Joiner(merged, finalized, chosen, scheduler, logger, config));
                Provider store = container.storeProvider;
                Provider storeLookup = Provider.memoize(new FieldLookup(context, config, store, 1));
                Provider wrapped = Provider.memoize(new Wrapper(context, storeLookup, lookup, config, constants));
                Provider wrappedFinal = Provider.memoize(new Wrapper(wrapped, chosen, merged, scheduler, clock, 2));
                // Only this call pulls values through the graph; the 10 and false arguments go
                // unchanged to ResultProvider.
                AdResult adResult = (AdResult) Provider.memoize(new ResultProvider(joined, wrappedFinal, chosen, config, 10, false)).produce();
                Checks.checkNotNull(adResult);
                return adResult;
            }
            default: {
                // Builds a smaller graph of the same shape from the container of a SessionHolder,
                // adding the container's session provider to the first Joiner.
                AdContainer container = (AdContainer) ((SessionHolder) ((ProviderHolder) payload).produce()).container;
                Provider executor = container.executorProvider;
                Provider scheduler = container.schedulerProvider;
                Ref config = container.configRef;
                Provider lookup = Provider.memoize(new FieldLookup(executor, scheduler, config, 3));
                Provider defaults = Provider.memoize(CommonUtils.DEFAULT_FACTORY);
                Ref context = container.contextRef;
                Ref clock = container.clockRef;
                Provider session = container.sessionProvider;
                Provider joined = Provider.memoize(new Joiner(context, clock, config, session, scheduler, defaults, 9));
                Provider types = container.typeProvider;
                // Indices 25, 26 and 27 each pass through their own Transform (8, 9 and 10) before
                // the kind 3 Wrapper combines them with the clock and scheduler.
                Provider selected25 = Provider.memoize(new Selector(types, 25));
                Provider registry = container.registryProvider;
                Provider transformed8 = Provider.memoize(new Transform(8, registry, selected25, scheduler));
                Provider selected26 = Provider.memoize(new Selector(types, 26));
                Provider transformed9 = Provider.memoize(new Transform(9, registry, selected26, scheduler));
                Provider selected27 = Provider.memoize(new Selector(types, 27));
                Provider transformed10 = Provider.memoize(new Transform(10, registry, selected27, scheduler));
                Provider wrapped = Provider.memoize(new Wrapper(transformed8, transformed9, transformed10, clock, scheduler, 3));
                Provider logger = container.loggerProvider;
                Provider joinedFinal = Provider.memoize(new Joiner(lookup, joined, wrapped, scheduler, logger, config));
                Provider request = container.requestProvider;
                Provider store = container.storeProvider;
                Provider finalized = Provider.memoize(new Finalizer(request, lookup, wrapped, store, scheduler, config, clock));
                // As in kind 13, the memoized ResultProvider is produced at once, and a null
                // result fails the check.
                AdResult adResult = (AdResult) Provider.memoize(new ResultProvider(joinedFinal, finalized, wrapped, config, 10, false)).produce();
                Checks.checkNotNull(adResult);
                return adResult;
            }
        }
    }
}
