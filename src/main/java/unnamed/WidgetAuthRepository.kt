/*
 * Keeps the widget's sign-in state and cached config in step with the server. Construction wires a
 * ConfigDataSource over a config file and a lazily built store, derives flows from the store's
 * data, and starts three background tasks on the IO dispatcher. _authState moves from
 * Uninitialized through Authorizing to AuthorizedUser or AuthorizationFailed. Most server
 * refreshes go through verifyWidget, which persists the result via saveWidgetId, and failures
 * reach handleError, where a 401 starts reauthenticate.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WidgetAuthRepository(
    context: ContextProvider,
    store: KeyValueStore,
    scope: CoroutineScope,
    val api: ApiService,
    val settings: SessionStore,
    val widgetConfig: WidgetSync,
) {
    val dataSource: ConfigDataSource

    /**
     * This block must stay above the property initializers below: Kotlin runs init blocks and
     * initializers in declaration order, so configFlow would otherwise read dataSource before it
     * is set.
     */
    init {
        val source = ConfigDataSource()
        source.prefs = store
        source.configFile = openConfigFile(context, "config.bin")
        source.storeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreInitializer(context, 0))
        val data = source.store().data
        source.configFlow = StoreDataFlow(data, 1).distinctUntilChanged()
        source.preferencesFlow = StoreDataFlow(data, 2)
        val transformed = TransformingFlow(StoreTransform(source, null, 0), data)
        source.mergedFlow = MappedFlow(1, transformed).distinctUntilChanged()
        dataSource = source
    }

    val configFlow: Flow<*> = dataSource.configFlow as Flow<*>
    val _authState: MutableStateFlow<UserState> = MutableStateFlow(Uninitialized)
    val authState: StateFlow<UserState> = _authState.asStateFlow()
    val userState = DerivedAuthFlow(authState, 0)
    val userPreferences = MappedFlow(0, userState)
    val userId = DerivedAuthFlow(authState, 1).stateIn(scope, SharingStarted.Eagerly, InitialState)
    val enabledFlow =
        CombinedFlow(userId, SharedStates.status, StatusCombiner(3, null), 0)
            .stateIn(scope, SharingStarted.Eagerly, false)
    /**
     * Shared eagerly so value is readable at once; getPreferences returns the default
     * Preferences() until the store emits.
     */
    val widgetFlow =
        (dataSource.preferencesFlow as StoreDataFlow).stateIn(scope, SharingStarted.Eagerly, Preferences())

    /**
     * Placed after every property so the launched tasks start only once all flows exist.
     */
    init {
        scope.launch(Dispatchers.IO, block = RepositoryTask(this, null, 2))
        scope.launch(Dispatchers.IO, block = RepositoryTask(this, null, 0))
        scope.launch(Dispatchers.IO, block = RepositoryTask(this, null, 1))
    }

    // Returns the cached config, or fetches it from the server when none is stored
    suspend fun resolveUser(): Any? {
        val cachedState = dataSource.load() as ConfigFbs?
        if (cachedState != null) {
            return cachedState
        }
        val enabled = getPreferences().isEnabled()
        return api.fetchUserConfig(ConfigRequestSetup(0, enabled))
    }

    suspend fun updateWidgetState() {
        // With a cached config the user is marked authorized at once and then refreshed from the
        // server; without one, checkAccess fetches it and sets AuthorizationFailed if that fails.
        val requestBody = dataSource.load() as ConfigFbs?
        if (requestBody == null) {
            checkAccess()
            return
        }
        _authState.value = AuthorizedUser(requestBody)
        verifyWidget()
    }

    suspend fun saveLastPushHash(pushHash: PushHash) {
        try {
            val lastHash = (dataSource.prefs as KeyValueStore).getString("last_saved_push_hash") as String?
            val newHash = pushHash.hash()

            // The hash is written only after registerDevice succeeds, so an identical hash skips
            // the call while a failed registration is retried on the next call.
            if (lastHash == newHash) return

            api.registerDevice(
                pushHash.deviceId,
                pushHash.token,
                pushHash.channel,
                pushHash.enabled,
            )
            (dataSource.prefs as KeyValueStore).putString("last_saved_push_hash", newHash)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    suspend fun handleError(error: Throwable) {
        logError(error)
        // Only a 401 from the API leads to reauthentication; any other error is just logged.
        if (error is ApiException && error.statusCode() == 401) {
            reauthenticate()
        }
    }

    suspend fun reauthenticate() {
        _authState.value = Authorizing
        // On success the new token goes into the settings store and _authState is left at
        // Authorizing by this method; only a failure sets AuthorizationFailed here.
        try {
            val token =
                performRequest(ApiService.httpClient, TokenResponse.serializer, TokenRequestSetup(3)) as TokenResponse
            val credentials = StoredToken(token.token, token.id.toString(), false)
            updateStore(
                settings.preferences.dataStore.value as SettingsStore,
                TokenUpdate(credentials, null, 6),
            )
        } catch (e: Exception) {
            logError(e)
            _authState.value = AuthorizationFailed
        }
    }

    suspend fun checkWidgetName(configName: String): Boolean {
        // Throws outside the try when no user is authorized; an unchanged name returns true
        // without any request.
        val currentName = getAuthorizedUser().configFile.name
        if (currentName == configName) return true
        return try {
            val builder = JsonBodyBuilder(1)
            builder.put("name", configName)
            val body = builder.build()
            val user =
                performBodyRequest(ApiService.httpClient, UserProfile.serializer, JsonBodySetup(body, 0)) as UserProfile
            // Without a cached config the whole config is refetched; otherwise the cached one is
            // copied with the returned profile and saved.
            val cached = dataSource.load() as ConfigFbs?
            if (cached == null) {
                verifyWidget()
            } else {
                saveWidgetId(cached.copy(user))
            }
            true
        } catch (e: Exception) {
            logError(e)
            false
        }
    }

    suspend fun updateEnabled(en: Boolean) {
        val currentValue = getPreferences().isEnabled()
        // An unchanged flag does nothing; otherwise the flag is stored and the config refetched,
        // since the fetch request carries it.
        if (currentValue == en) return
        updateStore(dataSource.store(), EnabledUpdate(en, null, 1))
        verifyWidget()
    }

    fun getAuthorizedUser(): AuthorizedUser {
        // getUserId and checkWidgetName rely on this throwing whenever the state is not
        // AuthorizedUser, for example Authorizing during reauthenticate.
        val t = _authState.value

        if (t is AuthorizedUser) {
            return t
        } else {
            throw IllegalStateException("User not authorized")
        }
    }

    fun getPreferences(): Preferences = widgetFlow.value as Preferences

    fun getUserId(): Long = getAuthorizedUser().configFile.id

    suspend fun checkAccess() {
        _authState.value = Authorizing
        val hasWidget = verifyWidget()
        if (!hasWidget) {
            _authState.value = AuthorizationFailed
        }
    }

    suspend fun saveWidgetId(requestBody: ConfigFbs) {
        val platform = AppContext.platform() as AndroidPlatform
        val widgetId = requestBody.widget.id
        val sharedPreferences: SharedPreferences = platform.storage().sharedPreferences

        sharedPreferences
            .edit()
            .putString(
                "main_widget_id",
                widgetId,
            ).apply()
        // State changes before the sync restart and before the config file write.
        _authState.value = AuthorizedUser(requestBody)

        val newClientId =
            requestBody.name
        val oldClientId = widgetConfig.clientId

        // The old sync job is cancelled and cleared before restart, so only one job runs for the
        // new client id.
        if (oldClientId != newClientId) {
            val job = widgetConfig.job
            if (job != null) {
                widgetConfig.job = null
                job.cancel(null)
            }
            widgetConfig.clientId = newClientId
            widgetConfig.restart()
        }

        (dataSource.configFile as ConfigFile).write(requestBody.serialize())
    }

    suspend fun verifyWidget(): Boolean =
        try {
            val enabled = getPreferences().isEnabled()
            val configFile =
                api.fetchUserConfig(
                    ConfigRequestSetup(0, enabled),
                ) as ConfigFbs
            saveWidgetId(configFile)
            true
        } catch (e: Exception) {
            // A false result lets checkAccess set AuthorizationFailed; a 401 here also starts
            // reauthenticate through handleError.
            handleError(e)
            false
        }
}
