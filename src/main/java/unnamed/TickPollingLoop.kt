/*
 * Polls a frame source about every fourth frame while the scope is active. When a frame comes
 * back, it launches a FrameUpdate on the holder's own scope. The tick reference goes to that
 * update and is moved to the current time right after the launch.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TickPollingLoop(
    private val holder: PollingController,
    private val periodMs: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val tick = Ref.LongRef()
        tick.element = System.currentTimeMillis()
        var tickCount = 0
        while (scope.isActive) {
            // A 16 ms delay with a poll every fourth tick gives about 64 ms between polls, plus
            // the time the fetch takes.
            delay(16L)
            tickCount++

            // Poll the source on every fourth frame.
            if (tickCount % 4 == 0) {
                // The fetch runs on the main dispatcher; a null result skips the update and leaves
                // tick unchanged.
                val ri = withContext(
                    Dispatchers.Main.immediate,
                    FrameFetch(holder.source as FrameSource, null, 1),
                )
                if (ri != null) {
                    val now = System.currentTimeMillis()
                    (holder.scope as PollingScope).launch(
                        block = ControllerTask(holder, FrameUpdate(holder, periodMs, ri, now, tick), null, 19),
                    )
                    tick.element = now
                }
            }
        }
    }

}
