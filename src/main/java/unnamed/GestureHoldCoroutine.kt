package unnamed

/**
 * kind picks the body. 0 waits for a press using delayMs and offset, and 1 waits for a down at
 * least 40 ms after the given one.
 */
class GestureHoldCoroutine private constructor(
    val kind: Int,
    val arg: Any?,
    val delayMs: Long,
) {
    constructor(delayMs: Long, offset: LongHolder) : this(0, offset, delayMs)

    constructor(down: Pointer) : this(1, down, 0L)

    suspend operator fun invoke(scope: GesturePointerScope): Any? =
        when (kind) {
            0 -> run0(scope)
            else -> run1(scope)
        }

    /**
     * Returns Drag only if the wait yields a result and the offset was set. Otherwise it returns
     * Up if the first change is still pressed, or Cancel.
     */
    private suspend fun run0(scope: GesturePointerScope): Any? {
        val offset = arg as LongHolder
        // The masked value equals the packed form of an offset whose halves are both NaN (unspecified).
        if (PressWaits.waitForPress(scope, delayMs, GestureCallback(15, offset)) != null &&
            (offset.value and 0x7fffffff7fffffffL) != 9205357640488583168L
        ) return GestureState.Drag
        (CollectionOps.first(scope.node.lastEvent.changes) as Pointer).takeIf { PointerChanges.isPressed(it) }?.apply {
            release()
            return GestureState.Up
        }
        return GestureState.Cancel
    }

    private suspend fun run1(scope: GesturePointerScope): Any? {
        val down = arg as Pointer
        scope.viewConfiguration()
        // Waits for a pointer that arrives at least 40 ms after the given one.
        val end = down.uptimeMillis + 40L
        // Earlier downs are dropped, and the loop exits only by returning.
        while (true) {
            val next = PointerWaits.awaitDown(scope, 3)
            if (next.uptimeMillis >= end) return next
        }
    }
}
