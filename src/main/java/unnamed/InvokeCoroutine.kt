/*
 * Suspending block that hands one entry to the host's event sink: variants 0 and 1 wrap it as
 * PrimaryEntryEvent, 2 sends it as is, and any other wraps it as SecondaryEntryEvent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class InvokeCoroutine(
    private val service: EventHost,
    private val request: Entry,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to deliver while no sink is attached
        val sink = service.eventSink ?: return
        when (variant) {
            0 -> sink.emit(PrimaryEntryEvent(request))
            1 -> sink.emit(PrimaryEntryEvent(request))
            2 -> sink.emit(request)
            else -> sink.emit(SecondaryEntryEvent(request))
        }
    }
}
