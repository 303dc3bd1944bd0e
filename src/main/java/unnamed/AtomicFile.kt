/*
 * Wraps one okio Path with read, append and replace operations. Replacing writes go to a sibling
 * ".tmp" file, which moveTo then moves onto the real path; if the atomic move throws, it copies
 * the content and deletes the temp file instead. A lazily created Mutex serialises appendBytes,
 * readBytesLocked, writeWith and writeBytesLocked, while readWith, readBytes and writeBytesSync
 * take no lock. Failures go to reportError, after which writeBytesSync and delete return false and
 * writeWith rethrows.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.sync.Mutex
import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Sink
import okio.buffer
import okio.sink
import okio.source

class AtomicFile(val file: Path) {

    /**
     * Shared only by the locked methods of one instance; two AtomicFile objects for the same path
     * lock separately.
     */
    val mutex: Lazy<Mutex> = lazy { Mutex() }

    /**
     * Nests the segments as File children, e.g. ("a", "b", "c") becomes a/b/c.
     */
    constructor(first: String, vararg more: String) : this(more.fold(File(first)) { dir, name -> File(dir, name) }.toOkioPath())

    @Throws(FileNotFoundException::class)
    suspend fun appendBytes(bytes: ByteArray): Boolean {
        val lock = mutex.value
        lock.lock()
        try {
            // Append mode writes in place, bypassing the temp file and the move.
            val stream = FileOutputStream(file.toFile(), true)
            stream.sink().buffer().use { it.write(bytes) }
            return true
        } finally {
            lock.unlock(null)
        }
    }

    /** Sibling file with a `.tmp` suffix, used as the target of writes before they are moved into place. */
    fun tempFile(): AtomicFile? {
        val fileSystem = ioHelper
        val path = file
        val metadata = fileSystem.metadataOrNull(path)
        val isDirectory = metadata?.isDirectory ?: false
        var parent: Path? = null
        return if (!isDirectory) {
            val name = path.toFile().name
            if (name.endsWith(".tmp", false)) {
                error("File is already temporary: $this")
                null
            } else {
                val parentFile = path.toFile().parentFile
                if (parentFile != null) parent = parentFile.toOkioPath()
                // Without a parent the temp file goes under ".", e.g. data.bin becomes
                // ./data.bin.tmp.
                AtomicFile((parent ?: File(".").toOkioPath()).toString(),
                    *arrayOf(path.toFile().name + ".tmp"))
            }
        } else {
            error("Cannot create temporary file for a directory: $this")
            null
        }
    }

    fun delete(): Boolean =
        try {
            ioHelper.delete(file, false)
            true
        } catch (e: Exception) {
            reportError(e)
            false
        }

    /** Moves this file onto [target]; if the atomic move fails, reads it with a [ReadTask] for the target and deletes it. */
    fun moveTo(target: AtomicFile) {
        try {
            FileSystem.SYSTEM.atomicMove(this.file, target.file)
        } catch (e: Throwable) {
            reportError(e)
            // Copies the whole content into target, truncating it, then deletes this file: the
            // same result as a move, but not atomic.
            readWith { source -> openWriter(target).buffer().use { it.write(source.readByteArray()) } }
            this.delete()
        }
    }

    fun readWith(block: (BufferedSource) -> Any?): Any? {
        val stream = FileInputStream(file.toFile())
        return stream.source().buffer().use { block(it) }
    }

    fun readBytes(): ByteArray? {
        // A missing file, an empty file and a read failure all give null, so callers cannot tell
        // them apart.
        if (!file.toFile().exists()) return null
        return runCatching {
            val stream = FileInputStream(file.toFile())
            val bytes = stream.source().buffer().use { it.readByteArray() }
            if (bytes.isEmpty()) null else bytes
        }.getOrNull()
    }

    suspend fun readBytesLocked(): ByteArray? {
        val lock = mutex.value
        lock.lock()
        try {
            return readBytes()
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun writeWith(block: (BufferedSink) -> Any?): Any? {
        val lock = mutex.value
        lock.lock()
        try {
            val temp = tempFile()
            try {
                // use closes the sink before the move, so every buffered byte is in the temp file
                // first.
                val result = openWriter(temp!!).buffer().use { block.invoke(it) }
                temp.moveTo(this)
                return result
            } catch (e: Throwable) {
                reportError(e)
                temp!!.delete()
                throw e
            }
        } finally {
            lock.unlock(null)
        }
    }

    fun writeBytesSync(bytes: ByteArray): Boolean {
        try {
            val temp = tempFile()
            try {
                openWriter(temp!!).buffer().use { it.write(bytes) }
                temp.moveTo(this)
                return true
            } catch (e: Throwable) {
                reportError(e)
                temp!!.delete()
                throw e
            }
        } catch (e: Exception) {
            reportError(e)
            return false
        }
    }

    suspend fun writeBytesLocked(bytes: ByteArray): Boolean {
        val lock = mutex.value
        lock.lock()
        try {
            // The lock is held around the unlocked writeBytesSync so it cannot interleave with
            // this instance's other locked methods.
            return writeBytesSync(bytes)
        } finally {
            lock.unlock(null)
        }
    }

    override fun toString(): String = file.toString()

    companion object {
        @JvmField
        val ioHelper: FileSystem = FileSystem.SYSTEM

        /** Opens [target] for writing, truncating any existing content. */
        @JvmStatic
        fun openWriter(target: AtomicFile): Sink {
            val stream = FileOutputStream(target.file.toFile(), false)
            return stream.sink()
        }
    }
}
