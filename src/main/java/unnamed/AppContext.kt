package unnamed

import android.os.Build

object AppContext {
    @JvmField
    var platform: PlatformImpl? = null

    /**
     * Throws instead of returning null, so callers cast the result without a null check.
     */
    fun getPlatform(): Platform? {
        if (platform == null) {
            throw IllegalStateException("CRITICAL: PlatformProvider not initialized from iOS/Android!")
        }
        return platform
    }

    var started: Boolean = false

    var ready: Boolean = false

    var pending: hm? = null

    suspend fun start() {
        // A failed initialize returns before started is set, so a later call retries it.
        if (started) return
        try {
            (getPlatform() as PlatformImpl).initialize()
        } catch (t: Throwable) {
            (getPlatform() as AppConfig).reportError(t)
            return
        }
        try {
            started = true
        } catch (t: Throwable) {
            (getPlatform() as AppConfig).reportError(t)
        }
    }

    val events = pb2.g(1, 2, h50.DROP_OLDEST)

    val eventFlow = lz3(events)

    val state = sx2.d(NativeEvent(null, null))

    val stateFlow = nz3(state)

    val statusState = sx2.d(Outcome.Unknown)

    val status = ep9.n(sp(nz3(statusState), 0))

    /**
     * Reads appInfo on every call, so the string always reflects its current value.
     */
    fun userAgent(): String {
        val env = (getPlatform() as AppConfig).appInfo.value
        val name = env.version
        val osVer = Build.VERSION.RELEASE
        val deviceName = env.deviceName
        val deviceDetail = env.deviceDetail
        val build = env.build

        return "ElroVan/$name (Android $osVer; $deviceName; $deviceDetail) Build/$build"
    }
}
