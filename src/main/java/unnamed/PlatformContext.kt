package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Parcel
import android.util.Base64
import android.util.Log
import app.elrovan.R
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Cache

/**
 * The app's one platform object: the application context, the server and its HTTP cache, the widget
 * layer cache, what the user agent reports, error reporting.
 */
class PlatformContext(val context: Context) {

    val appInfo = MutableStateFlow(AppInfo("", Build.MODEL, Build.DEVICE, ""))

    val cache = Cache(File(context.cacheDir, "http"), 10L * 1024 * 1024)

    private val cacheManager = WidgetCacheManager(context)

    /** The "server_url" setting, or the built-in address when it is not set. */
    fun serverUrl(): String =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("server_url", null)
            ?: context.getString(R.string.server_url)

    fun widgetCacheManager(): WidgetCacheManager = cacheManager

    /** Stores the validators as WidgetLayerCache.readCacheInfo reads them; null removes them. */
    fun saveCacheInfo(sessionId: String, scope: RenderScope, cacheInfo: CacheHeaders?) {
        val key = cacheManager.infoKey(sessionId, scope)
        val editor = cacheManager.preferences.edit()
        if (cacheInfo == null) {
            editor.remove(key)
        } else {
            val parcel = Parcel.obtain()
            parcel.writeString(cacheInfo.etag)
            parcel.writeString(cacheInfo.lastModified)
            editor.putString(key, Base64.encodeToString(parcel.marshall(), Base64.DEFAULT))
            parcel.recycle()
        }
        editor.apply()
    }

    /** Reads the version from the installed package, so the user agent names the real build. */
    fun initialize() {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        appInfo.value = appInfo.value.copy(version = info.versionName ?: "", build = info.longVersionCode.toString())
    }

    fun reportError(error: Throwable) = unnamed.reportError(error)
}

/** Where the widget layers of each widget name are kept, and the validators stored for them. */
class WidgetCacheManager(private val context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("widget_cache", Context.MODE_PRIVATE)

    /** The preferences entry that holds the validators of one layer. */
    fun infoKey(sessionId: String, scope: RenderScope): String = "widget_cache_info_" + sessionId + "_" + ScopeKeys.keyFor(scope)

    fun directoryFor(sessionId: String): File = File(context.filesDir, "widgets/$sessionId").apply { mkdirs() }
}

/** What the user agent reports of the app and the device. */
data class AppInfo(val version: String, val deviceName: String, val deviceDetail: String, val build: String)

/** Errors that are caught and not rethrown end here, in the log. */
fun reportError(error: Throwable) {
    Log.e("Elrovan", "reported error", error)
}
