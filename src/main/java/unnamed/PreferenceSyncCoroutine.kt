/*
 * Runs one of four suspend routines chosen by kind: relaying an event channel into launched tasks,
 * folding data through preference migrations, running a block while holding an exclusive mutation
 * slot and a mutex, or emitting a store's values for a key list and then following its updates.
 * invoke casts its one argument to whatever the chosen routine expects.
 */
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException

class PreferenceSyncCoroutine private constructor(
    val kind: Int,
    val stateC: Any?,
    val stateD: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
) {
    constructor(
        channel: EventChannel,
        handler: ItemHandler,
        first: ValueHolder,
        second: ValueHolder,
    ) : this(0, channel, handler, first, second)

    /**
     * Meant for kinds 1 to 3. stateC and stateD stay null here, and syncAll cannot accept that.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, null, null, first, second)

    suspend operator fun invoke(scopeArg: Any?): Any? =
        when (kind) {
            0 -> syncAll(scopeArg as TaskScope)
            1 -> syncEach(scopeArg, firstArg as List<*>, secondArg as ArrayList<Any?>)
            2 -> replaceState(scopeArg as TaskScope)
            else -> updateKeys(scopeArg as Sink, firstArg as List<*>, secondArg as KeyValueStore)
        }

    private suspend fun syncAll(scope: TaskScope): Any? {
        val channel = stateC as EventChannel
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            // Prefers the newest queued element over the one just received.
            val latest = ChannelResults.valueOrNull(channel.poll()) ?: element
            Launcher.launch(
                scope,
                null,
                null,
                ElementTask(latest, stateD as ItemHandler, firstArg as ValueHolder, secondArg as ValueHolder, null, 1),
                3
            )
        }
        return Unit
    }

    private suspend fun syncEach(current: Any?, migrations: List<*>, cleanups: ArrayList<Any?>): Any? {
        // Migrations run in list order, and each one that applies receives the previous result.
        // For example, if A and B both apply, B migrates A's output and both cleanups are queued,
        // A first.
        var data = current
        for (item in migrations) {
            val migration = item as PreferenceMigration
            if (migration.shouldMigrate(data)) {
                cleanups.add(MigrationCleanup(migration, null, 0))
                val migrator = migration.migrator
                val prefs = migration.sharedPrefs.value as SharedPreferences
                val keys = migration.keys
                data = migrator.migrate(PreferencesView(prefs, keys), data)
            }
        }
        return data
    }

    private suspend fun replaceState(scope: TaskScope): Any? {
        val lock = firstArg as MutationLock
        val job = scope.taskContext().get(ContextKeys.JOB) as TaskJob
        val mutator = Mutator(job)
        val holder = lock.current
        // Loops until compare-and-set installs this mutator over whatever the slot held. A
        // previous holder's job is cancelled only after it has been displaced.
        acquire@ while (true) {
            val previous = holder.get() as Mutator?
            if (previous != null) {
                val priority = MutationPriority.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            do {
                if (holder.compareAndSet(previous, mutator)) {
                    if (previous != null) previous.job.cancel(MutationCancelled())
                    break@acquire
                }
            } while (holder.get() === previous)
        }
        val mutex = lock.mutex
        val block = secondArg as SuspendBlock
        // The mutex is taken only after the slot is claimed, so a newer caller can still cancel
        // this job while it waits for the lock.
        mutex.lock()
        try {
            try {
                return block.invoke()
            } finally {
                // Clears the slot only while it still holds this mutator, so a newer mutator that
                // replaced it is left in place.
                while (!lock.current.compareAndSet(mutator, null) && lock.current.get() === mutator) {
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    private suspend fun updateKeys(sink: Sink, list: List<*>, store: KeyValueStore): Any? {
        // An empty key list emits once and returns without reading the store or collecting
        // updates.
        if (list.isEmpty()) {
            sink.emit(EmptyEntries.INSTANCE)
            return Unit
        }
        val requested: Set<Any?> = CollectionOps.toSet(list)
        val values = ObjectHolder()
        values.value = KeyValueStore.readCached(store, list)
        sink.emit(values.value)

        // Keys that the first read did not return.
        val known: Iterable<Any?> = (values.value as Map<Any?, Any?>).keys
        val other: Collection<Any?> = if (known is Collection<Any?>) known else CollectionOps.toList(known)
        // When the read returned no keys, every requested key counts as missing. For example,
        // requesting a, b and c with only a returned leaves b and c.
        val missing: Collection<Any?> = when {
            other.isEmpty() -> CollectionOps.toSet(requested)
            other is Set<Any?> -> {
                val result = LinkedHashSet<Any?>()
                for (key in requested) {
                    if (!other.contains(key)) result.add(key)
                }
                result
            }
            else -> LinkedHashSet<Any?>(requested).apply { removeAll(other) }
        }

        if (!missing.isEmpty()) {
            val fetched = KeyValueStore.fetch(store, CollectionOps.toList(missing)) as Map<Any?, Any?>
            // A second emit happens only when the fetch returns something. In the merge, fetched
            // entries overwrite cached ones with the same key.
            if (!fetched.isEmpty()) {
                val merged = LinkedHashMap<Any?, Any?>(values.value as Map<Any?, Any?>)
                merged.putAll(fetched)
                values.value = merged
                sink.emit(merged)
            }
        }
        // The update handler shares the value holder, so later updates build on the latest merged
        // map.
        return UpdateStream.collect(store.updates, KeyUpdateHandler(requested, values, sink, 4))
    }
}
