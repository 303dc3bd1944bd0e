package unnamed

/**
 * The name each render scope goes by in cache file names and keys.
 */
object ScopeKeys {
    fun keyFor(ql: RenderScope): String = when (ql.ordinal) {
        0 -> "drawing"
        1 -> "background"
        else -> throw NoWhenBranchMatchedException()
    }
}
