package unnamed

/**
 * What the server said of one cached layer, as the cache applies it.
 */
sealed class CacheUpdate {
    abstract val sessionId: String
    abstract val scope: RenderScope
    abstract val cacheInfo: CacheHeaders?
}

/** New content: the image and its validators are stored. */
class CacheUpdateWritten(
    override val sessionId: String,
    override val scope: RenderScope,
    override val cacheInfo: CacheHeaders?,
    val bytes: ByteArray,
) : CacheUpdate()

/** The layer is gone: the image and its validators are removed. */
class CacheUpdateCleared(
    override val sessionId: String,
    override val scope: RenderScope,
    override val cacheInfo: CacheHeaders?,
) : CacheUpdate()

/** The cached layer is still current. */
class CacheUpdateUnchanged(
    override val sessionId: String,
    override val scope: RenderScope,
    override val cacheInfo: CacheHeaders?,
) : CacheUpdate()
