package unnamed

/**
 * The validators the server sent with a layer, sent back to ask whether it changed.
 */
data class CacheHeaders(val etag: String?, val lastModified: String?) {
    fun isEmpty(): Boolean = etag == null && lastModified == null
}
