/*
 * Holds screen state: a selection, a loading flag, screen state and an item list built from stored
 * preferences. One-off UI effects go out through a buffered channel exposed as a flow. handleEvent
 * turns screen events into message, loading, result and done effects, and several branches reset
 * the stored event to IdleEvent afterwards. Three IO jobs start at construction, and the typeface
 * is loaded under a mutex and cached.
 */
package unnamed

import android.graphics.Typeface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class TypefaceViewModel(
    private val settings: SettingsStore,
    private val api: MessageApi,
    private val prefs: EventStore,
) : ViewModel() {

    private var typeface: Typeface? = null

    /**
     * The channel is buffered, so emit suspends only when the buffer is full, and receiveAsFlow
     * delivers each effect to just one collector.
     */
    private val requestChannel = Channel<UiEffect>(Channel.BUFFERED)
    val requestReceiver = requestChannel.receiveAsFlow()

    /**
     * Starts at NoSelection; findSelectedItem compares item keys against this value.
     */
    private val stateFlow = MutableStateFlow<Any?>(NoSelection)

    val stateFlowReadOnly = stateFlow.asStateFlow()

    private val loadingFlow = MutableStateFlow(true)

    val loadingFlowReadOnly = loadingFlow.asStateFlow()

    // First 8 bytes of each half of the generated pair, placed at offsets 0 and 16.
    private val keyString: String = run {
        // Bytes 8 to 15 and 24 to 31 are never written, so they keep the array's zero fill.
        val keyBytes = IdSource.next().let {
            ByteArray(32).also { bytes ->
                it.high.copyInto(
                    bytes, 0,
                    0, 8
                )
                it.low.copyInto(
                    bytes, 16,
                    0, 8
                )
            }
        }
        BytesEncoder.encode(keyBytes)
    }

    // Guards the lazily loaded typeface.
    private val completion = Mutex()
    private val fontFlow = MutableStateFlow(ScreenState())

    val fontFlowReadOnly = fontFlow.asStateFlow()

    /**
     * Starts as ItemsLoading in viewModelScope; findSelectedItem finds items only once the value
     * has become ItemsLoaded.
     */
    val combinedFlow =
        FlowStep(2, FlowStep(1, MappedFlow(prefs.items, 1)))
            .stateIn(
                viewModelScope,
                mk4.a,
                ItemsLoading
            )

    val mappedFlow = MappedFlow(prefs.details, 2)

    init {
        viewModelScope.launch(
            Dispatchers.IO, block = StartupTask(this, null, 28)
        )
        viewModelScope.launch(
            Dispatchers.IO, block = CollectorTask(0, null, this)
        )
        viewModelScope.launch(
            Dispatchers.IO, block = CollectorTask(1, null, this)
        )
    }

    suspend fun loadTypeface(): Typeface =
        completion.withLock {
            // The lock makes concurrent first callers wait, so the font is loaded once. A load
            // that throws leaves the cache empty for the next call.
            typeface ?: getTypeface().also { typeface = it }
        }

    suspend fun emit(effect: UiEffect) {
        requestChannel.send(effect)
    }

    fun findSelectedItem(): ListItem? {
        // Returns null if the list is not ItemsLoaded or no item's key equals the current
        // selection; with duplicate keys the first match wins.
        return (combinedFlow.value as? ItemsLoaded)?.items()?.firstOrNull {
            it.key == stateFlow.value
        }
    }

    suspend fun getTypeface(): Typeface {
        return FontLoader.load(
            Fonts.primary()
        ) ?: Typeface.DEFAULT
    }

    suspend fun fetchName(value: Int): String =
        runCatching {
            api.fetchMessage(
                settings.snapshot().user.name,
                keyString,
                value,
            )
        }.getOrDefault("Love you")

    suspend fun handleEvent(event: ScreenEvent) {
        when (event) {
            is NoticeEvent -> {
                showMessage(Strings.notice.value)
                prefs.events().set(IdleEvent)
            }

            is ClosingEvent -> {
                showMessage(Strings.closingNotice.value)
                // The three-second pause keeps the notice showing before DoneEffect is sent.
                delay(3.seconds)
                emit(DoneEffect)
            }

            is LoadingEvent -> {
                setLoading(
                    true,
                )
            }

            is RunEvent -> {
                runOperation()
            }

            is FinishedEvent -> {
                // Loading is cleared before the message, and the stored event is reset only after
                // DoneEffect has been sent.
                setLoading(false)
                showMessage(Strings.finishedNotice.value)
                delay(1.seconds)
                emit(DoneEffect)
                prefs.events().set(IdleEvent)
            }

            is StoppedEvent, is AbortedEvent -> {
                setLoading(false)
                showMessage(Strings.notice.value)
                prefs.events().set(IdleEvent)
            }

            else -> Unit
        }
    }

    suspend fun setLoading(loading: Boolean) {
        emit(LoadingEffect(loading))
    }

    suspend fun runOperation() {
        setLoading(true)
        // RepositoryTask runs on the main dispatcher; each result type picks one effect, and any
        // other result emits nothing.
        val state = withContext(
            Dispatchers.Main.immediate,
            RepositoryTask(prefs, null, 17),
        )
        when (state) {
            is OperationData -> emit(ResultEffect(state.data()))
            is OperationFailed -> showMessage(Strings.operationFailed.value)
            is OperationDone -> showMessage(Strings.operationDone.value)
        }
        setLoading(
            false,
        )
        // A finished operation also closes the screen.
        if (state is OperationDone) {
            emit(DoneEffect)
        }
    }

    suspend fun showMessage(message: TextResource) {
        emit(MessageEffect(message))
    }

}
