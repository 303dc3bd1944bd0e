package unnamed

import android.os.Parcel
import android.util.Base64
import java.io.File

/**
 * The widget layer cache: one image file per widget name and render scope, with the validators
 * the server sent for it.
 */
object WidgetLayerCache {

    @JvmStatic
    fun getImageFile(sessionId: String, scope: RenderScope): AtomicFile {
        val cacheManager = (AppContext.getPlatform() as PlatformContext).widgetCacheManager()
        val dir = cacheManager.directoryFor(sessionId)
        val scopeName = ScopeKeys.keyFor(scope)
        // The drawing is stored as png and the background as jpg.
        val extension = when (scope) {
            RenderScope.DRAWING -> "png"
            RenderScope.BACKGROUND -> "jpg"
        }
        val path = File(dir, "$scopeName.$extension").absolutePath
        return AtomicFile(path)
    }

    @JvmStatic
    fun readCacheInfo(sessionId: String, scope: RenderScope): CacheHeaders? {
        val cacheManager = (AppContext.getPlatform() as PlatformContext).widgetCacheManager()
        val key = cacheManager.infoKey(sessionId, scope)
        val stored = cacheManager.preferences.getString(key, null)
        var bytes: ByteArray?
        if (stored != null) {
            bytes = null
            try {
                // Undecodable or empty values make this return null.
                bytes = Base64.decode(stored, Base64.DEFAULT)
            } catch (e: Throwable) {
                // an undecodable value counts as missing
            }
            if (bytes == null || bytes.isEmpty()) {
                bytes = null
            }
        } else {
            bytes = null
        }
        var cacheInfo: CacheHeaders?
        if (bytes != null && bytes.size != 0) {
            val parcel = Parcel.obtain()
            // The parcel holds two strings in order. The parcel is recycled after reading.
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            cacheInfo = CacheHeaders(parcel.readString(), parcel.readString())
            parcel.recycle()
            if (cacheInfo.isEmpty()) {
                cacheInfo = null
            }
        } else {
            cacheInfo = null
        }
        return if (cacheInfo != null && !cacheInfo.isEmpty()) cacheInfo else null
    }

    @JvmStatic
    fun loadCachedImage(sessionId: String, scope: RenderScope): ImageLoadResult? {
        // The image file is read only when matching cache info exists.
        if (readCacheInfo(sessionId, scope) != null) {
            val bytes = getImageFile(sessionId, scope).readBytes()
            val image = ImageBytesDecoder.decode(bytes)
            return ImageLoadResult(scope, ImageSource.LOCAL, image)
        }
        return null
    }

    /**
     * Empty cache info is stored as null, which clears the entry.
     */
    @JvmStatic
    fun writeCacheInfo(sessionId: String, scope: RenderScope, cacheInfo: CacheHeaders?) {
        if (cacheInfo != null && !cacheInfo.isEmpty()) {
            (AppContext.getPlatform() as PlatformContext).saveCacheInfo(sessionId, scope, cacheInfo)
            return
        }
        (AppContext.getPlatform() as PlatformContext).saveCacheInfo(sessionId, scope, null)
    }

    /**
     * Cache info is written only when the file delete or write reported success. A failed file
     * operation leaves the stored info unchanged. Unchanged updates do nothing.
     */
    @JvmStatic
    fun applyCacheUpdate(update: CacheUpdate) {
        if (update !is CacheUpdateUnchanged) {
            if (update is CacheUpdateCleared) {
                val scope = update.scope
                val sessionId = update.sessionId
                if (getImageFile(sessionId, scope).delete()) {
                    writeCacheInfo(sessionId, scope, update.cacheInfo)
                    return
                }
            } else if (update is CacheUpdateWritten) {
                val scope = update.scope
                val sessionId = update.sessionId
                if (getImageFile(sessionId, scope).writeBytesSync(update.bytes)) {
                    writeCacheInfo(sessionId, scope, update.cacheInfo)
                }
            }
        }
    }
}
