/*
 * Logs a flow failure, then waits runAttempt times 30 s, capped at ab5.b, before returning true.
 * Attempt 0 waits nothing, and attempt 2 waits 60 s unless the cap is lower.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UnfinishedWorkChecker : suspend (FlowCollector<*>, Throwable, Long) -> Boolean {
    override suspend operator fun invoke(
        ignored: FlowCollector<*>,
        e: Throwable,
        runAttempt: Long
    ): Boolean {
        lv2.e().d(
            ab5.a,
            "Cannot check for unfinished work",
            e
        )
        // Wait longer with each attempt, up to the configured maximum.
        delay(
            minOf(
                (runAttempt * 30000L),
                ab5.b
            )
        )
        return true
    }
}
