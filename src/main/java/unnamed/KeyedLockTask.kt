/*
 * Runs one of two suspending jobs, picked by a kind tag that only the two public constructors set.
 * Kind 0 registers a LockHolder for the calling coroutine's Job with a PriorityMutex, runs the
 * block under that mutex, then clears the holder and unlocks. Kind 1 resolves a ContentRequest
 * through a RequestCoordinator, then, under the coordinator's lock, drops the in-flight entry for
 * its key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class KeyedLockTask private constructor(
    private val kind: Int,
    private val stage: Any,
    private val type: Any,
    private val key: Any,
    private val store: Any,
) {
    constructor(
        priority: LockPriority,
        lockCoordinator: PriorityMutex,
        block: suspend (LockReceiver) -> Any?,
        receiver: LockReceiver,
    ) : this(0, lockCoordinator, priority, block, receiver)

    constructor(
        coordinator: RequestCoordinator,
        name: String,
        request: ContentRequest,
        key: String,
    ) : this(1, name, request, key, coordinator)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scopeValue: CoroutineScope): Any? {
        if (kind == 0) {
            val lockCoordinator = stage as PriorityMutex
            // The `!!` throws if the scope's context carries no Job.
            val request = LockHolder(type as LockPriority, scopeValue.coroutineContext[Job]!!)
            PriorityMutex.takeOver(lockCoordinator, request)
            val lock = lockCoordinator.mutex
            lock.lock()
            try {
                try {
                    return (key as suspend (LockReceiver) -> Any?)(store as LockReceiver)
                } finally {
                    // Clears the holder unless another one has already replaced it.
                    val current = lockCoordinator.current
                    // The loop repeats only while the CAS fails and the slot still holds this
                    // request, so a different holder ends it at once.
                    while (!current.compareAndSet(request, null) && current.get() === request) {
                    }
                }
            } finally {
                lock.unlock(null)
            }
        }
        // Reached only for kind 1, because the kind 0 branch returns or throws inside its try.
        val coordinator = store as RequestCoordinator
        val lock = coordinator.lock as SuspendingLock
        val currentKey = key as String
        // The finally runs even when resolve throws, so a failed request also frees its key before
        // the exception propagates.
        val result = try {
            RequestCoordinator.resolve(coordinator, stage as String, type as ContentRequest) as ContentResult
        } finally {
            lock.lock()
            try {
                // Drops the in-flight entry only if it still belongs to this job.
                val inFlight = coordinator.inFlight as LinkedHashMap<String, Any?>
                if (inFlight[currentKey] === scopeValue.coroutineContext[Job]) {
                    inFlight.remove(currentKey)
                }
            } finally {
                lock.unlock(null)
            }
        }
        return result
    }
}
