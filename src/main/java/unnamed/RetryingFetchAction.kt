/*
 * Runs one of two suspending actions chosen by constructor: kind 0 animates toward 1.0f with a
 * tween built from limit, reporting through a ProgressCallback on the ValueHolder; kind 1 scrolls
 * the ListController's scroller to index limit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryingFetchAction private constructor(
    private val kind: Int,
    private val limit: Int,
    private val source: Any,
) {
    constructor(limit: Int, source: ValueHolder) : this(0, limit, source)
    constructor(source: ListController, limit: Int) : this(1, limit, source)

    suspend operator fun invoke(value: CoroutineScope) {
        if (kind == 0) {
            val delayPolicy = UiFactories.tween(limit, 2, Easings.standard)
            val source = source as ValueHolder
            Animations.animate(1.0f, delayPolicy, ProgressCallback(5, source), 4)
            return
        }
        val future = (source as ListController).scroller
        future.scrollToIndex(limit)
    }
}
