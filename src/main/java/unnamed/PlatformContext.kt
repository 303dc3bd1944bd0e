package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's one platform object: the application context, what the user agent reports, error
 * reporting.
 */
class PlatformContext(val context: Context) {

    val appInfo = MutableStateFlow(AppInfo("", Build.MODEL, Build.DEVICE, ""))

    /** Reads the version from the installed package, so the user agent names the real build. */
    fun initialize() {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        appInfo.value = appInfo.value.copy(version = info.versionName ?: "", build = info.longVersionCode.toString())
    }

    fun reportError(error: Throwable) = unnamed.reportError(error)
}

/** What the user agent reports of the app and the device. */
data class AppInfo(val version: String, val deviceName: String, val deviceDetail: String, val build: String)

/** Errors that are caught and not rethrown end here, in the log. */
fun reportError(error: Throwable) {
    Log.e("Elrovan", "reported error", error)
}
