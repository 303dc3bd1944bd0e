package unnamed

/**
 * The name each render scope goes by in cache file names and keys.
 */
object ScopeKeys {
    fun keyFor(scope: RenderScope): String = when (scope.ordinal) {
        0 -> "drawing"
        1 -> "background"
        else -> throw NoWhenBranchMatchedException()
    }
}
