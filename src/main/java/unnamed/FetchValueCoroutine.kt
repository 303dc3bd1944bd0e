/*
 * Runs one of four config fetches chosen by variant. Each one sends a ConfigRequest for key and
 * the session's current active value through repository.api, then saves the returned ConfigFbs to
 * the session. Variants 0 and 2 also invalidate key in the cache, remove key from pending and
 * return Unit. Variant 1 returns the payload. Any other variant puts the payload into pending and
 * then returns it. invoke ignores its scope and delegates to invokeSuspend, so an instance can be
 * passed wherever a suspend (CoroutineScope) -> Any? lambda is expected.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FetchValueCoroutine(
    val repository: RemoteSyncRepository,
    val key: String,
    val variant: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        when (variant) {
            0 -> {
                val api = repository.api
                val active = repository.session.current().active
                // The cast throws ClassCastException if execute returns anything other than a
                // ConfigFbs, before any cache, session or pending change is made.
                val config: ConfigFbs = api.execute(
                    ConfigRequest(key, active, 2)
                ) as ConfigFbs
                // These updates run only after execute returns, so a request that throws leaves
                // the cache, the session and pending as they were.
                repository.cache.invalidate(key)
                repository.session.save(config)
                repository.pending.remove(key)
            }

            1 -> {
                val api = repository.api
                val active = repository.session.current().active
                val config: ConfigFbs = api.execute(
                    ConfigRequest(
                        key,
                        active,
                        1
                    )
                ) as ConfigFbs
                repository.session.save(config)
                return config.payload
            }

            2 -> {
                val session = repository.session
                val api = repository.api
                val active = session.current().active
                val config: ConfigFbs = api.execute(
                    ConfigRequest(key, active, 4)
                ) as ConfigFbs
                repository.cache.invalidate(key)
                session.save(config)
                repository.pending.remove(key)
            }

            else -> {
                val api = repository.api
                val active = repository.session.current().active
                val config: ConfigFbs = api.execute(
                    ConfigRequest(key, active, 3)
                ) as ConfigFbs
                repository.session.save(config)
                val pending = repository.pending
                val payload = config.payload
                pending.put(payload)
                return config.payload
            }
        }
        // Only variants 0 and 2 reach this line, because variant 1 and the else branch return
        // early.
        return Unit
    }
}
