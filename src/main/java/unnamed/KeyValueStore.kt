/*
 * Keeps a key-value map in memory that is loaded on first access through a StoreLoad run on the
 * backup's context. After that, loadMap returns the same map instance every time. Writes change
 * that map directly and then call record to log a StoreEvent to the backup. flush writes the whole
 * map to the preferences store and then runs BackupReset on the backup's context. init prepares a
 * "keyValue" directory under config.directory and builds both stores on that path.
 */
package unnamed

import kotlinx.coroutines.withContext

class KeyValueStore(config: StoreConfig) {
    val preferences: PreferencesStore
    val backup: BackupStore
    var cache: MutableMap<String, StoredValue>? = null

    init {
        val dir = PathResolver.resolve(config.directory, "keyValue")
        val fileSystem = FileSystems.local
        val metadata = fileSystem.metadataOrNull(dir)
        // An existing file at that path is deleted with the recursive flag set, so
        // Directories.create can make the directory in its place. An existing directory is kept.
        if (metadata != null && !metadata.isDirectory) {
            fileSystem.delete(dir, true)
        }
        Directories.create(dir)
        val path = dir.toString()
        this.preferences = PreferencesStore(path)
        this.backup = BackupStore(path)
    }

    // Falls back to a full flush when the backup write fails or the backup size exceeds 1000
    suspend fun record(event: StoreEvent) {
        val backup = this.backup
        // The write runs on the backup's own context, and its result is cast to Boolean to decide
        // whether to flush.
        val written = withContext(backup.context, BackupWrite(backup, event, null, 17)) as Boolean
        if (written) {
            if (backup.size > 1000) {
                flush()
            }
        } else {
            flush()
        }
    }

    suspend fun remove(key: String) {
        val currentTimeMillis = System.currentTimeMillis()
        val map = loadMap()
        map.remove(key)
        // A removal is logged with only the key and time, while putValue's StoreEntry2 also
        // carries the value.
        record(StoreEntry(key, currentTimeMillis))
    }

    suspend fun getLong(key: String): Long? {
        val map = loadMap()
        val entry = map[key]
        val value = entry?.value
        // A stored value of any other type gives null, the same result as a missing key.
        if (value is Long) {
            return value
        }
        return null
    }

    suspend fun getString(key: String): String? {
        val map = loadMap()
        val entry = map[key]
        val value = entry?.value
        if (value is String) {
            return value
        }
        return null
    }

    suspend fun loadMap(): MutableMap<String, StoredValue> {
        val map = this.cache
        if (map != null) {
            return map
        }
        val backup = this.backup
        val loader = StoreLoad(this, null, 12)
        @Suppress("UNCHECKED_CAST")
        val loaded = withContext(backup.context, StoreLoad(backup, loader, null, 11)) as MutableMap<String, StoredValue>
        // The map is cached here, so later reads and writes all share this instance until the
        // object is discarded.
        this.cache = loaded
        return loaded
    }

    suspend fun putValue(key: String, value: Any?) {
        val currentTimeMillis = System.currentTimeMillis()
        val map = loadMap()
        map[key] = StoredValue(value, currentTimeMillis)
        record(StoreEntry2(key, currentTimeMillis, value))
    }

    suspend fun flush() {
        val map = this.cache
        // Before the first loadMap there is nothing to write, so flush returns without touching
        // either store.
        if (map == null) {
            return
        }
        val preferences = this.preferences
        // The preferences update comes before the backup reset, so the backup is reset only after
        // the full map has been handed to preferences.
        preferences.store.update(PreferencesWrite(18, map, preferences))
        val backup = this.backup
        withContext(backup.context, BackupReset(backup, null, 0))
    }
}
