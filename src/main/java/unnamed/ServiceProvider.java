/*
 * Maps an integer id, fixed when the object is built, to one value each time provide() is called.
 * Ids 0 to 28 each have their own case, and any other id, negative or above 28, falls to the last
 * branch. Some cases throw IllegalStateException, some read a static holder field and return a
 * fixed default, some build new objects, some read shared static state, and the rest build string
 * resources that list one file per language plus a default file. Only providerId is stored and
 * nothing is cached, so every call re-runs its case from scratch.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

/**
 * Creates the default value or string resource selected by its id.
 */
public final class ServiceProvider implements Provider {
    /**
     * Chosen once in the constructor and never changed, so one instance always runs the same
     * branch of provide(); callers wanting another value need another instance.
     */
    public final int providerId;

    /**
     * Accepts any int without checking; an id outside 0..28 is not rejected here but silently
     * resolves to the join_by_code string resource in provide().
     */
    public ServiceProvider(int providerId) {
        this.providerId = providerId;
    }

    /**
     * Each call evaluates its case afresh: constructing cases return a new object per call,
     * throwing cases throw on every call, and case 20 repeats its side effect each time.
     */
    @Override
    public Object provide() {
        // A switch expression, so every case must yield a value or throw; the default branch means
        // no id can fall through without a result.
        return switch (providerId) {
            // Reading the static field forces its class to initialize under the Java rules for a
            // first static access; the local itself is never used and the caller gets null.
            case 0 -> {
                // The holder fields below are only read, which initializes their classes.
                var lifecycleOwnerKey = LocalLifecycleOwnerKeys.value;
                yield null;
            }
            // Ids 1, 3 and 8 never return a value: any caller that resolves them gets an
            // IllegalStateException with the message shown, on every call.
            case 1 -> throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            // Like case 0 the holder read only runs for its class-loading effect; unlike case 0 a
            // non-null shared default object is returned.
            case 2 -> {
                var defaultsKey = Defaults.value;
                yield FallbackEntries.DEFAULT;
            }
            // Throws in the same way as id 1, differing only in its message, so a caller can tell
            // the two missing values apart from the text.
            case 3 -> throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            // Returns null after the holder read, the same shape as ids 0, 18 and 19.
            case 4 -> {
                var savedStateRegistryOwnerKey = LocalSavedStateRegistryOwnerKeys.value;
                yield null;
            }
            // Returns the boxed constant Boolean.FALSE after the holder read; id 11 has the same
            // shape with a different holder class.
            case 5 -> {
                var flagHolder = LocalFlagHolders.value;
                yield Boolean.FALSE;
            }
            // Builds a new Engine from four collaborators on every call: the first comes from
            // TrueProvider.create(), the next two are new instances, and the scheduler is the
            // shared singleton. Two calls therefore give engines that share only the scheduler.
            case 6 -> new Engine(
                TrueProvider.create(),
                new Store(),
                new Clock(),
                Scheduler.INSTANCE
            );
            // A new container wrapping a new state object, so state is never shared between two
            // results of this id.
            case 7 -> new StateContainer(new ContainerState());
            // Id 8 throws while id 9 builds an OverlayManagerImpl, so which one a caller gets
            // depends only on the id it was created with.
            case 8 -> throw new IllegalStateException("No OverlayManager provided");
            // A new manager per call; no instance is reused across calls.
            case 9 -> new OverlayManagerImpl();
            // Holder read followed by a shared default, the same pattern as id 2 with different
            // classes.
            case 10 -> {
                var valueKey = ValueKeys.value;
                yield ValueDefaults.DEFAULT;
            }
            // Returns Boolean.FALSE after initializing FlagKeys, matching id 5.
            case 11 -> {
                var flagKey = FlagKeys.value;
                yield Boolean.FALSE;
            }
            // Unlike most branches nothing is created: the current content of a static field is
            // returned, so all callers with this id see the same object, or null if the field
            // holds null.
            case 12 -> SharedStates.value;
            // Returns the shared NullableDefaults.DEFAULT after the holder read.
            case 13 -> {
                var nullableKey = NullableKeys.value;
                yield NullableDefaults.DEFAULT;
            }
            // A new, separate Registry per call.
            case 14 -> new Registry();
            // Ids 15 and 16 build routes that differ only in their name string and parameter
            // singleton; both get an empty Annotation array, a fresh one per call.
            case 15 -> new Route("app.elrovan.ui.scenes.Route.Root", PreviewParams.INSTANCE, new Annotation[0]);
            case 16 -> new Route("app.elrovan.ui.scenes.Route.Settings", SettingsParams.INSTANCE, new Annotation[0]);
            // Backs the store with a new LinkedHashMap, so each store starts empty and, through
            // that map type, keeps entries in insertion order.
            case 17 -> new MapBackedStore(new LinkedHashMap<>());
            // Holder read for its initialization effect, then null, as in ids 0 and 4.
            case 18 -> {
                var localKey = LocalKeys.value;
                yield null;
            }
            // Same shape as id 18, with ResourceKeys as the holder.
            case 19 -> {
                var resourceKey = ResourceKeys.value;
                yield null;
            }
            // The only case that changes outside state: if a pending signal is stored in
            // AppContext it is completed with true, then a unit marker is returned either way.
            case 20 -> {
                // Read once into a local so the null check and the complete() call use the same
                // object even if the static field is replaced in between.
                PendingSignal pending = AppContext.pending;
                // When no signal is pending the call is skipped and the case still returns
                // normally; a signal that stays stored gets complete(true) again on each later
                // call.
                if (pending != null) {
                    pending.complete(true);
                }
                // The unit marker is returned on both paths, so the caller cannot tell from the
                // result whether a signal was completed.
                yield UnitValue.INSTANCE;
            }
            // A standalone Clock, separate from the one built inside the engine of id 6.
            case 21 -> new Clock();
            case 22 -> {
                // Read only as an expression; the local is unused and getPlatform() is then called
                // statically on AppContext.
                var appContext = AppContext.INSTANCE;
                // The cast requires the platform object to be an AppConfig; any other type makes
                // this case throw ClassCastException.
                AppConfig appConfig = (AppConfig) AppContext.getPlatform();
                // The flag value is cast to Boolean and unboxed, so a null value throws
                // NullPointerException. When true, a PurchaseManager is built with the config's
                // billing object, otherwise a FallbackManager with no arguments, and a new object
                // is made on every call.
                yield (Boolean) appConfig.enabled.getValue()
                    ? new PurchaseManager(appConfig.billing)
                    : new FallbackManager();
            }
            // String resource cases each build a new StringResource from a key and a set of
            // seventeen files: sixteen language-qualified ones, cs through zh, and one with
            // DefaultQualifier pointing at the unqualified values folder. Each file also carries
            // two long values given per entry.
            case 23 -> new StringResource("string:done", SetFactory.setOf(new QualifiedResourceFile[] {
                new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 479L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 483L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 455L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 483L, 28L),
                new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 483L, 24L),
                new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 439L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 575L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 627L, 28L),
                new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 515L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 619L, 28L),
                new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 471L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 435L, 28L),
                new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 487L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 699L, 28L),
                new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 467L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 439L, 20L),
                new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 443L, 20L)
            }));
            // Same seventeen languages and paths as id 23 under the invalid_link key; only the two
            // long values per entry differ, so each row must be kept with its own numbers.
            case 24 -> new StringResource("string:invalid_link", SetFactory.setOf(new QualifiedResourceFile[] {
                new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 926L, 44L),
                new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 998L, 44L),
                new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 906L, 44L),
                new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 966L, 40L),
                new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 978L, 48L),
                new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 898L, 44L),
                new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 1122L, 56L),
                new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 1258L, 64L),
                new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 1042L, 68L),
                new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 1266L, 72L),
                new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 934L, 48L),
                new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 890L, 40L),
                new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 954L, 48L),
                new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 1302L, 76L),
                new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 966L, 60L),
                new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 882L, 40L),
                new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 878L, 40L)
            }));
            // invite_code resource, built the same way; adding a language means adding a row here
            // and in every sibling case, since each case lists its files separately.
            case 25 -> new StringResource("string:invite_code", SetFactory.setOf(new QualifiedResourceFile[] {
                new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 971L, 39L),
                new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 1043L, 39L),
                new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 951L, 51L),
                new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 1007L, 35L),
                new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 1027L, 39L),
                new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 943L, 39L),
                new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 1179L, 39L),
                new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 1323L, 47L),
                new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 1111L, 39L),
                new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 1339L, 47L),
                new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 983L, 39L),
                new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 931L, 43L),
                new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 1003L, 35L),
                new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 1379L, 55L),
                new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 1027L, 31L),
                new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 923L, 31L),
                new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 919L, 35L)
            }));
            // Unlike the other string cases, the first long value is 52 for most languages but
            // differs for ja, kk, mn, pt and uk, so rows cannot be copied between languages
            // unchanged.
            case 26 -> new StringResource("string:block_user_description", SetFactory.setOf(new QualifiedResourceFile[] {
                new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 52L, 154L),
                new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 52L, 166L),
                new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 52L, 142L),
                new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 52L, 154L),
                new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 52L, 166L),
                new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 52L, 138L),
                new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 60L, 190L),
                new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 68L, 222L),
                new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 52L, 186L),
                new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 68L, 226L),
                new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 52L, 158L),
                new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 56L, 142L),
                new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 52L, 178L),
                new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 56L, 250L),
                new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 52L, 170L),
                new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 52L, 142L),
                new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 52L, 154L)
            }));
            // invite_friends resource with the same seventeen-file layout; the uk row carries the
            // largest values in this set, 1435 and 66.
            case 27 -> new StringResource("string:invite_friends", SetFactory.setOf(new QualifiedResourceFile[] {
                new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 1011L, 42L),
                new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 1083L, 46L),
                new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 1003L, 50L),
                new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 1043L, 46L),
                new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 1067L, 38L),
                new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 983L, 46L),
                new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 1219L, 50L),
                new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 1371L, 62L),
                new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 1151L, 50L),
                new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 1387L, 58L),
                new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 1023L, 46L),
                new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 975L, 42L),
                new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 1039L, 58L),
                new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 1435L, 66L),
                new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 1059L, 42L),
                new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 955L, 38L),
                new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 955L, 42L)
            }));
            // join resource; note that ids 28 and the default branch share a key prefix but are
            // separate resources with different per-file values.
            case 28 -> new StringResource("string:join", SetFactory.setOf(new QualifiedResourceFile[] {
                new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 1143L, 28L),
                new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 1215L, 24L),
                new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 1139L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 1171L, 24L),
                new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 1191L, 28L),
                new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 1107L, 24L),
                new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 1359L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 1531L, 28L),
                new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 1275L, 28L),
                new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 1543L, 28L),
                new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 1159L, 24L),
                new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 1091L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 1159L, 20L),
                new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 1651L, 44L),
                new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 1167L, 24L),
                new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 1055L, 20L),
                new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 1059L, 20L)
            }));
            // Reached by id 29 and by every id outside 0..28, for example -1 or 100, so a wrong id
            // silently yields the join_by_code resource instead of an error.
            default -> new StringResource("string:join_by_code", SetFactory.setOf(new QualifiedResourceFile[] {
                new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 1054L, 88L),
                new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 1130L, 84L),
                new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 1054L, 84L),
                new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 1090L, 80L),
                new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 1106L, 84L),
                new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 1030L, 76L),
                new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 1270L, 88L),
                new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 1434L, 96L),
                new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 1202L, 72L),
                new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 1446L, 96L),
                new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 1070L, 88L),
                new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 1018L, 72L),
                new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 1098L, 60L),
                new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 1502L, 148L),
                new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 1102L, 64L),
                new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 994L, 60L),
                new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 998L, 60L)
            }));
        };
    }
}
