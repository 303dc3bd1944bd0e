package unnamed

/**
 * The name each render scope goes by in cache file names and keys.
 */
object ScopeKeys {
    fun keyFor(scope: RenderScope): String = when (scope) {
        RenderScope.DRAWING -> "drawing"
        RenderScope.BACKGROUND -> "background"
    }
}
