/*
 * Holds the state of one widget account, whose id is appDeps.widgetId, for a Compose UI.
 * Repository and connection flows are turned into StateFlows with stateIn on viewModelScope, while
 * sets of pending sequence ids and active ids live in MutableStateFlows that feed eventSink. Size,
 * picker, busy and error flags are Compose mutable state read by the config and refresh methods.
 * The init block starts the background tasks, and the companion functions take the view model as
 * an argument to apply events, load snapshots and refresh ids. onCleared recycles the cached
 * bitmaps and cancels the loader scope and the binder's jobs.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetViewModel(
    appDeps: AppDependencies,
    val authRepository: WidgetAuthRepository,
    val remoteSyncRepository: RemoteSyncRepository,
    val dataSource: WidgetDataSource,
    val connectionManager: ConnectionManager,
    val preferences: WidgetPreferences,
    val logger: Logger,
) : ViewModel() {
    /**
     * Holds the refresh started by startRefresh; cancelRefresh cancels it and sets it back to
     * null.
     */
    var refreshJob: Job? = null
    var lastRefreshAt = 0L

    val statusFlow = SessionFlow(authRepository.sessionState, 5)
    val layoutFlow = authRepository.layoutState
    val profileFlow = WidgetLookupFlow(remoteSyncRepository.widgets, appDeps.widgetId)
        .stateIn(viewModelScope, SharingPolicies.standard, appDeps)
    val accountId: String = appDeps.widgetId
    val isPrimaryFlow = combine(profileFlow, authRepository.accountFlow, PrimaryTransform(0))
        .stateIn(
            viewModelScope,
            SharingPolicies.standard,
            appDeps.widgetId == authRepository.currentSession().account.id,
        )
    val widgetBinder = WidgetBinder(accountId, authRepository.ownerId(), viewModelScope, dataSource, connectionManager)

    val _pendingSeqs = MutableStateFlow<Set<Long>>(emptySet())
    val _activeIds = MutableStateFlow<Set<Long>>(emptySet())
    /**
     * transformLatest cancels the previous transform each time the active id set changes, and the
     * result is combined with the pending sequence set.
     */
    val eventSink = MappedFlow(
        3,
        combine(_activeIds.transformLatest(LatestTransform(0, this, null)), _pendingSeqs, PairTransform(3, null, 1)),
    )
    val _snapshot = MutableStateFlow<List<Any?>>(emptyList())
    val _isBusy = mutableStateOf(false)
    val _errorMsg = mutableStateOf("")
    val _hasError = mutableStateOf(false)
    val _dataStats = mutableStateOf(WidgetDataStats(false, false))
    val _isPickerOpen = mutableStateOf(false)
    val _widgetSize = mutableStateOf(
        WidgetSize((WidgetSize.palette.first() as WidgetColor).value, 14.0f, false, false),
    )
    val cacheManager = WidgetCacheManager(authRepository.ownerId())
    val dataLoader = WidgetDataLoader(accountId, connectionManager, cacheManager)
    /**
     * The snapshot list goes through transformLatest and stateIn starting from an empty list, then
     * pairs with the binder's state.
     */
    val stateMapper = combine(
        _snapshot.transformLatest(LatestTransform(1, this, null))
            .stateIn(viewModelScope, SharingPolicies.standard, emptyList<Any?>()),
        widgetBinder.state as BinderState,
        PairTransform(3, null, 0),
    )

    init {
        // setNetworkState(true) runs synchronously between these launches; the launched tasks and
        // the two launchIn collectors all stop when viewModelScope is cancelled.
        viewModelScope.launch(block = InitTask(1, this, null))
        setNetworkState(true)
        viewModelScope.launch(block = InitTask(0, this, null))
        val ownerId = authRepository.ownerId()
        WidgetEventFlow(connectionManager.events, accountId, ownerId)
            .onEach(EventHandler(2, this, null))
            .launchIn(viewModelScope)
        viewModelScope.launch(block = SubscriptionTask(this, null))
        connectionManager.errors
            .onEach(EventHandler(0, this, null))
            .launchIn(viewModelScope)
        viewModelScope.launch(block = InitTask(3, this, null))
        viewModelScope.launch(Dispatchers.IO, block = SharedTask(this, null, 4))
    }

    fun cancelRefresh() {
        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * Emits a new set copy, because a StateFlow drops a value equal to its current one; adding an
     * id already present or removing an absent one yields an equal set, so nothing is emitted.
     */
    fun setPending(pending: Boolean, id: Long) {
        _pendingSeqs.update { current ->
            val next = current.toMutableSet()
            if (pending) {
                next.add(id)
            } else {
                next.remove(id)
            }
            next
        }
    }

    fun getWidgetSize(): WidgetSize = _widgetSize.value

    /**
     * The picker check comes first: with the picker open the result is an eraser carrying only the
     * stroke width, even in compact mode. Compact mode gives an eraser with width and color, and
     * any other case gives a brush.
     */
    fun createWidgetConfig(): WidgetConfiguration {
        if (_isPickerOpen.value) {
            return EraserConfiguration(getWidgetSize().strokeWidth)
        }
        if (getWidgetSize().compact) {
            val size = getWidgetSize()
            return EraserConfiguration(size.strokeWidth, size.color)
        }
        val size = getWidgetSize()
        return BrushConfiguration(size.strokeWidth, size.color)
    }

    /**
     * True only in compact mode with the picker closed while the session state is a ReadyState.
     */
    fun needsUpgrade(): Boolean =
        getWidgetSize().compact && !_isPickerOpen.value && authRepository.sessionState.value is ReadyState

    fun isBusy(): Boolean = _isBusy.value

    fun requestRefresh() {
        viewModelScope.launch(Dispatchers.IO, block = ViewModelJob(3, this, null))
    }

    /**
     * Draws the cache layer onto an 840 by 840 bitmap, encodes it to bytes and writes them to this
     * account's image slot; the result is whether that write succeeded.
     */
    fun hasCachedImage(): Boolean {
        val cacheManager = this.cacheManager
        val bitmap = UiFactories.createBitmap(840, 840, 0, 28)
        val canvas = CanvasFactory.create(bitmap)
        cacheManager.layer.drawTo(canvas)
        val bytes = BitmapUtils.toBytes(bitmap)
        if (!SyncStore.openImageSlot(accountId).write(bytes)) {
            return false
        }
        return true
    }

    fun startRefresh() {
        // Cancelling first means refreshJob never points at more than one live refresh from this
        // method.
        cancelRefresh()
        refreshJob = viewModelScope.launch(block = ViewModelJob(4, this, null))
    }

    override fun onCleared() {
        // Releases the bitmaps held by the loader's cache manager, the preview and overlay only
        // when present, then cancels the loader's scope and every job in the binder's map before
        // emptying it.
        super.onCleared()
        val loader = this.dataLoader
        val cache = loader.cacheManager as WidgetCacheManager
        val preview = cache.previewBitmap.value as WidgetBitmap?
        if (preview != null) {
            BitmapUtils.recycle(preview)
        }
        val layer = cache.layer
        val overlay = layer.overlayBitmap as WidgetBitmap?
        if (overlay != null) {
            BitmapUtils.recycle(overlay)
        }
        // Nulled after recycling, so later reads of the layer find no overlay rather than a
        // recycled bitmap.
        layer.overlayBitmap = null
        BitmapUtils.recycle(layer.baseBitmap as WidgetBitmap)
        (loader.scope as CoroutineScope).cancel()
        val jobs = widgetBinder.jobs as LinkedHashMap<*, Job>
        for (job in jobs.values) {
            job.cancel()
        }
        jobs.clear()
    }

    /**
     * Builds a subscription for this account and does nothing if it compares equal to the stored
     * one; otherwise it stores the new subscription and pushes it only while connected.
     */
    fun setNetworkState(isConnected: Boolean) {
        val manager = connectionManager
        val subscription = WidgetSubscription(accountId, isConnected)
        if (subscription != manager.subscription) {
            manager.subscription = subscription
            // Only pushes the new subscription while the connection is up.
            if (manager.connectionState.value == ConnectionStatus.Connected) {
                // Reads the stored subscription back and checks it for null before launching the
                // send on Dispatchers.Default.
                val current = manager.subscription
                if (current != null) {
                    ConnectionManager.launchOn(manager, Dispatchers.Default, SharedTask(manager, current, null, 23))
                }
            }
        }
    }

    fun setWidgetSize(size: Long) {
        // The Long is compared as a color; an unchanged color returns early and skips the refresh.
        if (WidgetColor.same(getWidgetSize().color, size)) {
            return
        }
        val updated = WidgetSize.copyWith(getWidgetSize(), size, 0.0f, false, false, 14)
        _widgetSize.value = updated
        requestRefresh()
    }

    fun setCompactMode(compact: Boolean) {
        if (getWidgetSize().compact == compact) {
            return
        }
        // Entering compact mode closes the picker, since createWidgetConfig checks the picker
        // before the compact flag.
        if (compact) {
            val pickerOpen = _isPickerOpen
            if (pickerOpen.value) {
                pickerOpen.value = false
            }
        }
        val updated = WidgetSize.copyWith(getWidgetSize(), 0L, 0.0f, false, compact, 7)
        _widgetSize.value = updated
        requestRefresh()
    }

    fun updateDataStats() {
        val cache = this.cacheManager
        // hasStrokes comes from the stroke list size and canRedo from the redo stack count, so
        // both are false on an empty layer.
        val hasStrokes = (cache.layer.strokes as ArrayList<*>).size > 0
        val canRedo = (cache.layer.redoStack as StrokeStack).count > 0
        _dataStats.value = WidgetDataStats(hasStrokes, canRedo)
    }

    companion object {
        @JvmStatic
        suspend fun handleEvent(viewModel: WidgetViewModel, event: WidgetEvent): Any {
            val cacheManager = viewModel.cacheManager
            withContext(Dispatchers.Main.immediate, UiTask(event, cacheManager, null, 5))
            if (event is PendingErrorEvent || event is PendingDoneEvent) {
                viewModel.updateDataStats()
            }
            if (event is SequencedEvent) {
                val repository = viewModel.remoteSyncRepository
                val key = viewModel.accountId
                val sequence = event.sequence()
                val store = repository.store
                // The account id is appended to the key, so each widget keeps its own last
                // received sequence.
                val name = "widget_last_received_seq_" + key
                (store.backend as PreferenceStore).putValue(name, sequence)
            }
            if (event !is PendingStartEvent && event !is PendingUpdateEvent && event !is PendingRetryEvent) {
                if (event !is PendingDoneEvent && event !is PendingErrorEvent) {
                    return Unit
                }
                viewModel.setPending(false, event.id())
                return Unit
            }
            viewModel.setPending(true, event.id())
            return Unit
        }

        @JvmStatic
        fun setActive(viewModel: WidgetViewModel, id: Long, active: Boolean) {
            viewModel._activeIds.update { current ->
                val next = current.toMutableSet()
                if (active) {
                    next.add(id)
                } else {
                    next.remove(id)
                }
                next
            }
        }

        @JvmStatic
        suspend fun loadSnapshot(viewModel: WidgetViewModel): Any? {
            val snapshot = viewModel.remoteSyncRepository.loadSnapshot(viewModel.accountId) as WidgetSnapshot?
            if (snapshot == null) {
                return emptyList<Any?>()
            }
            val items = snapshot.items
            if (viewModel.isBusy()) {
                viewModel._snapshot.value = emptyList()
            } else {
                viewModel._snapshot.value = items
            }
            return items
        }

        @JvmStatic
        suspend fun applyUpdates(viewModel: WidgetViewModel, requests: Array<ContentRequest>): Any {
            val repository = viewModel.remoteSyncRepository
            val key = viewModel.accountId
            val list = withContext(Dispatchers.IO, FetchTask(requests, repository, key, null, 12)) as List<*>
            withContext(Dispatchers.Main, ApplyItemsTask(viewModel, list, null))
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        suspend fun refreshActiveIds(viewModel: WidgetViewModel): Any {
            val activeIds = viewModel._activeIds
            if ((viewModel.profileFlow.value as AppDependencies).skipsSync()) {
                activeIds.value = emptySet()
                return Unit
            }
            val result = runCatching {
                viewModel.remoteSyncRepository.loadActiveIds(viewModel.accountId) as List<Long>
            }
            activeIds.value = result.getOrDefault(emptyList()).toSet()
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun pairWithDetails(list: List<*>, map: Map<*, *>): ArrayList<ItemWithDetails> {
            val result = ArrayList<ItemWithDetails>()
            for (item in list as List<WidgetItem>) {
                val details = map[item.key()] as ItemDetails? ?: continue
                result.add(ItemWithDetails(item, details))
            }
            return result
        }
    }
}
