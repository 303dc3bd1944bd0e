/*
 * Performs one scroll step inside a ScrollScope. The component of initialValue chosen by the
 * animator's orientation goes through adjust and is handed to a DispatchBlock run in the
 * dispatcher's context. The adjusted result is then written back into target through
 * copyWithDefaults, applied to the value read beforehand.
 */
package unnamed

class AnimateValueContinuation(
    val animator: DragScroller,
    val target: OffsetHolder,
    val initialValue: Long,
) : suspend (ScrollScope) -> Unit {

    override suspend fun invoke(scope: ScrollScope) {
        val horizontal = Axis.Horizontal
        val current = this.animator
        val callback = ScrollCallback(current, scope)
        val dispatcher = current.dispatcher
        val holder = this.target
        // Read before the suspending dispatch, so the stored value builds on the offset as it
        // stood when the step began.
        val start = holder.value
        val orientation = current.orientation
        val delta = current.adjust(
            if (orientation == horizontal) PackedOffset.getX(this.initialValue) else PackedOffset.getY(this.initialValue)
        )
        val result = Dispatching.runIn(dispatcher.context, DispatchBlock(delta, dispatcher, callback, null))
        val consumed = current.adjust((result as Number).toFloat())
        holder.value = if (current.orientation == horizontal) {
            PackedOffset.copyWithDefaults(start, consumed, 0.0f, 2)
        } else {
            PackedOffset.copyWithDefaults(start, 0.0f, consumed, 1)
        }
    }
}
