package unnamed

import android.util.Log
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocketSession
import unnamed.Frame
import io.ktor.websocket.close
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.io.Buffer
import kotlinx.io.readLongLe
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds

/**
 * Websocket client that keeps a connection to [url] while the app is active, reconnects after
 * failures and publishes the decoded incoming frames.
 */
internal class WebSocketClient {
    /** Address of the websocket server used by [connect]. */
    var url: String? = null

    /** Currently open websocket session. */
    private var pendingFrame: DefaultClientWebSocketSession? = null

    /**
     * Job of the most recent connect() launch; each call replaces the reference.
     */
    private var job: Job? = null

    /** External listener that is notified when a connection is established. */
    var listener: Listener? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and the other loops in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Changed only through updateState, so the listener sees every transition into Connected.
     */
    private val state: MutableStateFlow<ConnectionState> =
        MutableStateFlow(ConnectionState.Disconnected)

    val stateFlow: StateFlow<ConnectionState> = state.asStateFlow()

    /**
     * Every status emission calls connect(), which does nothing unless the app is Active and url
     * is set.
     */
    init {
        AppContext.status.onEach {
            connect()
        }.launchIn(scope)
    }

    /** Decoded events of the first two opcode categories, delivered in order. */
    private val sendChannel = Channel<Any>(Channel.UNLIMITED)

    /**
     * Exposes only the receive side so callers cannot send into it.
     */
    val sendChannelRef: ReceiveChannel<Any> = sendChannel

    /** Decoded messages of the third opcode category. */
    private val incomingChannel = MutableSharedFlow<Any>()
    val incomingFlow: SharedFlow<Any> = incomingChannel.asSharedFlow()

    /** Decoded messages of the fourth opcode category. */
    private val outgoingChannel = MutableSharedFlow<Any>()
    val outgoingFlow: SharedFlow<Any> = outgoingChannel.asSharedFlow()

    /** Establish a connection to the server at [url] while the app is active. */
    fun connect() {
        // A null url or a non-Active status leaves the client disconnected without an error.
        if (AppContext.statusState.value === AppContext.Status.Active) url?.let {
            job = scope.launch { connectWithRetry(url = it) }
        }
    }

    /**
     * Establishes and manages a websocket connection to the server located at the provided [url].
     *
     * After the session ends it is closed and a new one is opened; after a failure the next
     * attempt waits three seconds.
     */
    private suspend fun connectWithRetry(url: String) {
        // Loop while the job is active, which can be cancelled externally
        while (currentCoroutineContext().isActive) {
            // Each pass reports Connecting, even right after a normal session end.
            updateState(ConnectionState.Connecting)
            try {
                val session = ApiClient.client.webSocketSession(url)
                // Returns when the server closes the incoming channel; the loop then reconnects
                // with no delay.
                handleMessage(session)
            } catch (error: CancellationException) {
                // Rethrown so cancelling the job stops the loop instead of counting as a failure.
                throw error
            } catch (error: Throwable) {
                // Errors that shouldCancel accepts end the loop for good as a cancellation.
                if (shouldCancel(error)) {
                    throw CancellationException(error.toString(), error)
                }
                reportError(error)
                // Only failed attempts wait; a session that ended cleanly is retried at once.
                delay(3.seconds)
            } finally {
                // Close the current session
                flushPending()

                // Set client state to disconnected
                updateState(ConnectionState.Disconnected)
            }
        }
    }

    private fun launchSend(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        scope.launch(context, CoroutineStart.DEFAULT, block)
    }

    /** Closes the current session, if it is still active. */
    private suspend fun flushPending() {
        // Cleared before closing so sendFrame stops using the session.
        val session = pendingFrame ?: return
        pendingFrame = null
        if (session.isActive) {
            session.close()
        }
    }

    /** Decodes every binary frame received by [session] until its incoming channel closes. */
    private suspend fun readFrames(
        session: DefaultClientWebSocketSession,
    ) {
        var current: Buffer? = null
        try {
            for (frame in session.incoming) {
                // Non-binary frames are skipped; each binary frame is decoded from its own Buffer.
                val binary = frame as? Frame.Binary ?: continue
                val data = binary.data
                if (current != null) {
                    val buffer = current ?: Buffer()
                    buffer.write(data)
                    decodeFrame(buffer)
                    current = null
                } else {
                    val buffer = Buffer()
                    buffer.write(data)
                    decodeFrame(buffer)
                }
            }
        } finally {
            current?.close()
        }
    }

    private suspend fun setState(newState: ConnectionState) {
        // Notify listener, if any, when connected
        if (newState === ConnectionState.Connected) {
            listener?.let {
                // Runs the listener in a separate coroutine so a slow listener does not hold up
                // reading frames.
                launchSend(Dispatchers.Default) {
                    it.onEvent(this@WebSocketClient)
                }
            }
        }
    }

    /** Reads the opcode of [buffer] and publishes the decoded payload on the matching flow. */
    private suspend fun decodeFrame(buffer: Buffer) {
        // An empty frame carries no opcode and is ignored.
        if (buffer.exhausted()) {
            return
        }
        // An unknown first byte drops the whole frame.
        val opcode = Opcodes.byCode[buffer.readByte()] ?: return
        // Opcode ordinals with no branch in their category decode to null and are dropped.
        when (opcode.category.ordinal) {
            0 -> {
                val event = when (opcode.ordinal) {
                    0 -> decodeOpcode0(buffer)
                    1 -> decodeOpcode1(buffer)
                    2 -> decodeOpcode2(buffer)
                    3 -> decodeOpcode3(buffer)
                    4 -> decodeOpcode4(buffer)
                    5 -> decodeOpcode5(buffer)
                    6 -> decodeOpcode6(buffer)
                    7 -> decodeOpcode7(buffer)
                    else -> null
                }
                if (event != null) {
                    // The channel is unlimited, so send never suspends the reader.
                    sendChannel.send(event)
                }
            }
            1 -> {
                val event = when (opcode.ordinal) {
                    8 -> decodeOpcode8(buffer)
                    9 -> decodeOpcode9(buffer)
                    10 -> decodeOpcode10(buffer)
                    11 -> decodeOpcode11(buffer)
                    12 -> decodeOpcode12(buffer)
                    13 -> decodeOpcode13(buffer)
                    else -> null
                }
                if (event != null) {
                    sendChannel.send(event)
                }
            }
            2 -> {
                val message = when (opcode.ordinal) {
                    14 -> {
                        // Field order is string, flag byte, then a little-endian id; bytes 01 00
                        // 00 00 00 00 00 00 give id 1.
                        val text = readPacketString(buffer)
                        val flag = buffer.readByte() != 0.toByte()
                        TextFlagMessage(buffer.readLongLe(), text, flag)
                    }
                    16 -> {
                        val first = readPacketString(buffer)
                        val second = readPacketString(buffer)
                        TextPairMessage(buffer.readLongLe(), first, second)
                    }
                    // The rest of the buffer is handed over as the payload.
                    17 -> PayloadMessage(buffer, false)
                    18 -> RawPayloadMessage(buffer)
                    19 -> PayloadMessage(buffer, true)
                    20 -> {
                        val text = readPacketString(buffer)
                        TextIdMessage(text, buffer.readLongLe())
                    }
                    else -> null
                }
                if (message != null) {
                    // With no subscribers the message is lost; otherwise emit waits for every
                    // subscriber.
                    incomingChannel.emit(message)
                }
            }
            3 -> when (opcode.ordinal) {
                22 -> outgoingChannel.emit(IdNotice(buffer.readLongLe()))
                23 -> {
                    // Here the flag byte comes before the string, unlike opcode 14.
                    val flag = buffer.readByte() != 0.toByte()
                    val text = readPacketString(buffer)
                    outgoingChannel.emit(TextFlagNotice(buffer.readLongLe(), text, flag))
                }
                24 -> outgoingChannel.emit(EmptyNotice)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun sendFrame(frame: Frame.Binary): Boolean {
        // Returns false instead of throwing when there is no open session.
        val session = pendingFrame ?: return false
        if (!session.isActive) {
            return false
        }
        return try {
            session.send(frame)
            true
        } catch (t: Throwable) {
            val state = state.value
            Log.d("WebSocket", "Failed to send frame(state=$state): ${t.message}", t)
            false
        }
    }

    /** Sends [bin] as a binary frame; returns `false` when not connected or sending failed. */
    suspend fun sendBinary(bin: ByteArray): Boolean {
        return if (state.value === ConnectionState.Connected) {
            sendFrame(Frame.Binary(true, bin))
        } else false
    }

    private suspend fun handleMessage(session: DefaultClientWebSocketSession) {
        // Stored before Connected is published so a listener can send at once.
        pendingFrame = session
        updateState(ConnectionState.Connected)
        readFrames(session)
    }

    private suspend fun updateState(newState: ConnectionState) {
        // Repeating the current state does nothing, so the listener is not notified twice.
        if (state.value !== newState) {
            state.value = newState
            setState(newState)
        }
    }
}
