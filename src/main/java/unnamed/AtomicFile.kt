package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

class AtomicFile(val file: FilePath) {

    /**
     * One lock per instance. Two AtomicFile objects for the same path do not share it.
     */
    val mutex: LazyValue = LazyValue(InstanceFactory(2))

    constructor(first: String, vararg more: String) : this(PathResolver.resolve(first, *more))

    @Throws(FileNotFoundException::class)
    suspend fun appendBytes(bytes: ByteArray): Boolean {
        val lock = mutex.value as AsyncLock
        lock.lock()
        try {
            // Opened in append mode, so existing content is kept.
            val stream = FileOutputStream(file.javaFile, true)
            StreamConfig.flag
            ByteSink(StreamSink(stream)).use { it.write(bytes.size, bytes) }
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
        var parent: FilePath? = null
        return if (!isDirectory) {
            val name = path.javaFile.name
            // A name already ending in .tmp is refused, so temp files never get a second suffix.
            if (name.endsWith(".tmp", false)) {
                Errors.failWithValue("File is already temporary: ", this)
                null
            } else {
                val parentFile = path.javaFile.parentFile
                // A bare file name has no parent, so the temp file is resolved against ".".
                if (parentFile != null) parent = FilePath(parentFile)
                AtomicFile(PathResolver.resolve((parent ?: FilePath(File("."))).toString(),
                    *arrayOf(path.javaFile.name + ".tmp")))
            }
        } else {
            Errors.failWithValue("Cannot create temporary file for a directory: ", this)
            null
        }
    }

    fun delete(): Boolean =
        try {
            ioHelper.delete(file, false)
            true
        } catch (e: Exception) {
            ErrorReporter.report(e)
            false
        }

    /** Moves this file onto [target]; if the atomic move fails, reads it with a [ReadTask] for the target and deletes it. */
    fun moveTo(target: AtomicFile) {
        try {
            (FileAccess.mover.value as FileMover).atomicMove(this.file, target.file)
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            // Fallback when the atomic move throws: this file is read with a ReadTask built for
            // the target, then deleted.
            readWith(ReadTask(10, target))
            this.delete()
        }
    }

    fun readWith(block: (ByteSource) -> Any?): Any? {
        val stream = FileInputStream(file.javaFile)
        StreamConfig.flag
        return ByteSource(StreamSource(stream)).use { block(it) }
    }

    fun readBytes(): ByteArray? {
        // A missing file, an empty file and any read failure all give null.
        if (!file.javaFile.exists()) return null
        return runCatching {
            val stream = FileInputStream(file.javaFile)
            StreamConfig.flag
            val bytes = ByteSource(StreamSource(stream)).use { ByteReading.readBytes(it, -1) }
            if (bytes.isEmpty()) null else bytes
        }.getOrNull()
    }

    suspend fun readBytesLocked(): ByteArray? {
        val lock = mutex.value as AsyncLock
        lock.lock()
        try {
            return readBytes()
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun writeWith(block: WriteAction): Any? {
        val lock = mutex.value as AsyncLock
        lock.lock()
        try {
            val temp = tempFile()
            try {
                // The target is touched only after block has finished writing the temp file. If
                // block throws, the temp file is deleted and the error is rethrown.
                val result = ByteSink(openWriter(temp!!)).use { block.invoke(it) }
                temp.moveTo(this)
                return result
            } catch (e: Throwable) {
                ErrorReporter.report(e)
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
                ByteSink(openWriter(temp!!)).use { it.write(bytes.size, bytes) }
                temp.moveTo(this)
                return true
            } catch (e: Throwable) {
                ErrorReporter.report(e)
                temp!!.delete()
                throw e
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
            return false
        }
    }

    suspend fun writeBytesLocked(bytes: ByteArray): Boolean {
        val lock = mutex.value as AsyncLock
        lock.lock()
        try {
            // writeBytesSync takes no lock itself; this wrapper runs it under the instance lock.
            return writeBytesSync(bytes)
        } finally {
            lock.unlock(null)
        }
    }

    override fun toString(): String = file.toString()

    companion object {
        @JvmField
        val ioHelper: LocalFileSystem = FileAccess.local

        /** Opens [target] for writing, truncating any existing content. */
        @JvmStatic
        fun openWriter(target: AtomicFile): StreamSink {
            val stream = FileOutputStream(target.file.javaFile, false)
            StreamConfig.flag
            return StreamSink(stream)
        }
    }
}
