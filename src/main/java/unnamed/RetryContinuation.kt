/*
 * Runs as a suspend block: kind 0 reloads the owner's conversation, and any other kind fetches it
 * on the IO dispatcher and renders the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetryContinuation(
    private val owner: ConversationViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.loadConversation(owner.conversationId)
            else -> try {
                val repository = owner.repository
                val conversationId = owner.conversationId
                val forceRefresh = owner.forceRefresh.value
                val result = withContext(Dispatchers.IO, rm5(repository, conversationId, forceRefresh, null))
                owner.render(result)
            } catch (error: Throwable) {
                // On failure, loading is switched off and the error message, or "Error" when it is
                // null, is sent to events.
                owner.isLoading.value = false
                owner.events.send(ErrorMessage(error.message ?: "Error"))
            }
        }
    }
}
