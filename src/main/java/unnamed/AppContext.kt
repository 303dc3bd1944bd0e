/*
 * Process-wide singleton holding the platform hook, a one-shot start routine, and flows for
 * events, push-token state and app status. The platform must be assigned before start or userAgent
 * is called, since getPlatform throws while it is null. Events replay the last value to new
 * subscribers and drop the oldest when full, so emitters never suspend.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object AppContext {
    @JvmField
    var platform: PlatformContext? = null

    fun getPlatform(): PlatformContext? {
        if (platform == null) {
            throw IllegalStateException("CRITICAL: PlatformProvider not initialized from iOS/Android!")
        }
        return platform
    }

    var started: Boolean = false

    @JvmField
    var ready: Boolean = false

    @JvmField
    var pending: (() -> Any?)? = null

    suspend fun start() {
        // started is set only after initialize succeeds, so a failed start returns early with
        // started still false and the next call retries.
        if (started) return
        try {
            (getPlatform() as PlatformContext).initialize()
        } catch (t: Throwable) {
            (getPlatform() as PlatformContext).reportError(t)
            return
        }
        try {
            started = true
        } catch (t: Throwable) {
            (getPlatform() as PlatformContext).reportError(t)
        }
    }

    @JvmField
    val events = MutableSharedFlow<String>(1, 2, BufferOverflow.DROP_OLDEST)

    val eventFlow = events.asSharedFlow()

    @JvmField
    val state = MutableStateFlow(PushTokenState(null, null))

    val stateFlow = state.asStateFlow()

    @JvmField
    val statusState = MutableStateFlow(AppStatus.Unknown)

    /**
     * Emits true only for Active, and distinctUntilChanged drops repeats, so moving between two
     * non-Active statuses emits nothing new.
     */
    val status = statusState.asStateFlow().map { it == AppStatus.Active }.distinctUntilChanged()

    fun userAgent(): String {
        val env = (getPlatform() as PlatformContext).appInfo.value
        // Product token, OS release, device name and detail, then build, all read from the
        // platform's current appInfo value.
        return "ElroVan/${env.version} (Android ${Build.VERSION.RELEASE}; ${env.deviceName}; ${env.deviceDetail}) Build/${env.build}"
    }
}
