/*
 * Forwards to delegate only chat events that match type, skipping those whose sender is
 * ignoredValue.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(
    val delegate: FlowCollector<Any?>,
    val type: String,
    val ignoredValue: Long
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a ChatEvent throws here.
        val typedValue = value as ChatEvent
        if (typedValue.chatId() == type && typedValue.senderId() != ignoredValue) {
            delegate.emit(value)
        }
    }
}
