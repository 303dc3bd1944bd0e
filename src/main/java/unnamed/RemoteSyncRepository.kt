package unnamed

/**
 * The widget layers: fetched from the server into the layer cache, and loaded from it.
 */
class RemoteSyncRepository(
    val config: ApiClient,
) {
    /** Asks the server for each scope, with the cached validators, and applies the answer to the cache. */
    suspend fun fetchLayers(scopes: Array<RenderScope>, name: String) {
        for (scope in scopes) {
            WidgetLayerCache.applyCacheUpdate(config.fetchLayer(name, scope, WidgetLayerCache.readCacheInfo(name, scope)))
        }
    }

    fun loadWidget(name: String): WidgetLayers = WidgetLayers(
        WidgetLayerCache.loadCachedImage(name, RenderScope.DRAWING),
        WidgetLayerCache.loadCachedImage(name, RenderScope.BACKGROUND),
    )
}

/** The cached layers of one widget name; a layer is null when nothing is cached for it. */
class WidgetLayers(val drawing: ImageLoadResult?, val background: ImageLoadResult?)
