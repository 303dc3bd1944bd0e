/*
 * Caches remote config values in an AtomicReference and launches a background ConfigLoadBlock at
 * construction. configs() loads the values synchronously with runBlocking when none are stored
 * yet. isExpired reads configs() to compare the age of the cache against its duration.
 * updateConfigs writes new values through the store and logs an IOException instead of throwing
 * it.
 */
package unnamed

import android.util.Log

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RemoteConfigFetcher(
    context: CoroutineContext,
    val clock: Clock,
    val store: ConfigStore
) {

    val cachedConfigs = AtomicReference<CachedConfigs?>()

    init {
        CoroutineScope(context).launch(block = ConfigLoadBlock(this, null, 0))
    }

    fun configs(): CachedConfigs {
        if (cachedConfigs.get() == null) {
            val loader = ConfigLoadBlock(this, null, 1)
            val loaded = runBlocking(
                EmptyCoroutineContext,
                loader
            )
            // compareAndSet fails only when another thread stored a value first; the loop then
            // breaks and keeps that value, so the first configs stored win.
            while (! cachedConfigs.compareAndSet(
                    null,
                    loaded
                )
            ) {
                if (cachedConfigs.get() != null) break
            }
        }
        return cachedConfigs.get()!!
    }

    fun isExpired(): Boolean {
        val updatedAt = configs().cacheUpdatedAt
        val duration = configs().cacheDuration
        // A missing timestamp or duration counts as expired; otherwise, for example, updatedAt
        // 1000 with duration 500 and a clock at 1600 gives elapsed 600, which is expired.
        return if (updatedAt != null && duration != null) {
            val elapsed: Long = clock.currentTime().millis - updatedAt
            elapsed >= duration
        } else {
            true
        }
    }

    suspend fun updateConfigs(configs: CachedConfigs) {
        try {
            val update = ConfigUpdateBlock(configs, null, 3)
            store.updateData(update)
        } catch (e: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $e")
        }
    }
}
