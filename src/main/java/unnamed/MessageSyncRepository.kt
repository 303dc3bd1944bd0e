package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The message-history and participant sync that shared one class with the widget layers. It stays
 * out of the build (see the README).
 */
class MessageSyncRepository(
    val config: ApiClient,
    val preferences: WidgetAuthRepository,
    val syncer: RemoteSyncer,
    store: CacheStorage,
    backup: CacheFormat
) {
    val scope = CoroutineScope(jd.d() + Dispatchers.IO)
    val state: StateFlow<List<*>>
    val stateFlow: StateFlow<*>
    /**
     * The three components below all share this one cache holder, so it has to be initialised
     * before them.
     */
    val store2 = FragmentCacheHolder().apply {
        format = backup
        storage = store
    }
    val requestFactory = RequestFactory(config, store2)
    val remoteClient = RemoteClient(store2, config, requestFactory, scope)
    val coordinator = Coordinator(config, preferences, store2, remoteClient)

    init {
        state = co1(coordinator.observe(), preferences.configFlow, ja0(1), 0)
            .stateIn(scope, SharingStarted.WhileSubscribed(5000), emptyList())
        stateFlow = p5(state, 2).stateIn(scope, mk4.a, InitialState)
        scope.launch(Dispatchers.IO, block = xq(this, null, 21))
    }

    /**
     * Empty gives a TypedValue with a null value, while a null result means every attempt failed.
     */
    suspend fun fetchValue(path: String, scope: RenderScope): TypedValue? = when (
        val response = loadWithRetry(path, scope)
    ) {
        is LoadResult.Success -> TypedValue(scope, ValueSource.REMOTE, ValueConverter.convert(response.value))
        is LoadResult.Empty -> TypedValue(scope, ValueSource.REMOTE, null)
        else -> null
    }

    suspend fun loadOnce(path: String, scope: RenderScope): LoadResult = try {
        remoteClient.request(path, scope)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        ep9.E(error)
        LoadResult.Failure(path, scope, error)
    }

    suspend fun loadHistory(path: String): MessageHistory? {
        // On a cache miss this goes to the network. Any failure there gives null.
        val bundle = store2.read(path) ?: return refreshHistory(path)
        syncer.save(bundle.params)
        return MessageHistory(bundle.profiles, DataSource.LOCAL)
    }

    suspend fun loadParticipantIds(schemaId: String): List<Long> {
        val userId = preferences.currentSession().user.id
        val participants: List<Participant> =
            HttpRequests.fetch(ApiClient.httpClient, Participant.LIST_TYPE, m(schemaId, 2))
        syncer.save(participants)
        // The current user is left out of the returned ids.
        return participants.map { it.id }.filter { it != userId }
    }

    suspend fun refreshHistory(path: String): MessageHistory? = try {
        val fetched: SyncBundle = HttpRequests.fetch(ApiClient.httpClient, SyncBundle.TYPE, m(path, 3))
        // Write the cache first, so the next loadHistory for this path returns it as LOCAL.
        store2.entry(path).put(fetched.encode())
        syncer.save(fetched.params)
        MessageHistory(fetched.profiles, DataSource.REMOTE)
    } catch (error: Throwable) {
        ep9.E(error)
        null
    }

    suspend fun sendMessage(path: String, userId: Long, schemaId: String, timeZoneOffset: Long): Message {
        val builder = JsonBodyBuilder(1)
        builder.put("id", path)
        builder.put("text", schemaId)
        builder.put("random", timeZoneOffset.toString())
        val body = builder.build()
        val sent: Message = HttpRequests.submit(ApiClient.httpClient, Message.TYPE, t(0, body))
        val participant = syncer.cache.get(userId) ?: syncer.load(userId)
        // With no cached bundle, start from empty lists.
        val existing = store2.read(path) ?: SyncBundle(emptyList(), emptyList())
        // Append the new entries and keep only the first occurrence of each id.
        val updatedMessages = (existing.profiles + sent).distinctBy { it.id() }
        // For example, cached ids [1, 2] plus id 2 give [1, 2], and the cached entry is kept.
        val updatedParticipants = (existing.params + participant).distinctBy { it.id }
        store2.entry(path).put(SyncBundle(updatedMessages, updatedParticipants).encode())
        return sent
    }

    /**
     * Success and Empty return at once. If all five attempts fail, this returns null, and
     * fetchValue treats that the same as a Failure.
     */
    suspend fun loadWithRetry(path: String, scope: RenderScope): LoadResult? {
        // Up to five attempts, waiting one second after every failed one.
        repeat(5) {
            val response = loadOnce(path, scope)
            if (response !is LoadResult.Failure) {
                return response
            }
            delay(1.seconds)
        }
        return null
    }

    suspend fun uploadAndRefresh(path: String, bodyBytes: ByteArray) {
        requestFactory.upload(path, bodyBytes)
        // This runs only if the upload returns without throwing.
        coordinator.refresh(path)
    }
}
