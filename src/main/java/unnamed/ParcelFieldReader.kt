/*
 * Decodes protocol-buffer-style tagged fields by sending each wire type to abstract write
 * callbacks that a subclass implements. The companion object adds helpers of several kinds. The
 * Parcel field readers take a header int, derive a payload size from it, and then seek to the
 * payload's end. The HTTP helpers wrap a fetch in retries and turn the body into bytes, text or a
 * decoded value. The rest are matrix conversions, an int max-heap, a binary search, saturating
 * time arithmetic and two composable functions that follow the Compose changed-bit and
 * remembered-slot protocol.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.Closeable
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Subclasses decide where decoded values go: parseField reads the tag and payload, and each
 * abstract write method receives the field number, the value and the target message or group being
 * filled.
 */
abstract class ParcelFieldReader {

    abstract fun onError(error: Throwable)

    abstract fun onResult(result: FetchResult)

    /**
     * Receives wire type 0 values as a full 64-bit varint, whatever the field's declared type.
     */
    abstract fun writeVarint(fieldNumber: Int, value: Long, target: Any?)

    abstract fun writeFixed32(fieldNumber: Int, target: Any?, value: Int)

    abstract fun writeFixed64(fieldNumber: Int, value: Long, target: Any?)

    /**
     * Receives the length-delimited payload of wire type 2 as produced by readBytes.
     */
    abstract fun writeBytes(target: Any?, fieldNumber: Int, bytes: CodedInput)

    abstract fun writeGroup(target: Any?, fieldNumber: Int, group: GroupMessage)

    /**
     * parseField calls newGroup before reading a group's fields, fills the group by recursion, and
     * calls finishGroup and then writeGroup only after the matching end tag is read.
     */
    abstract fun newGroup(): GroupMessage

    abstract fun finishGroup(group: GroupMessage): GroupMessage

    abstract fun newMessage(target: Any?): GroupMessage

    abstract fun finishMessage(target: Any?)

    // Reads one tagged field; fieldNumber here is the current group nesting depth.
    @Throws(IOException::class)
    open fun parseField(fieldNumber: Int, wd: CodedReader, target: Any?): Boolean {
        // The low three bits of the tag are the wire type and the rest is the field number; for
        // example, tag 26 gives field 3 with wire type 2.
        val tag = wd.readTag()
        val fieldNo = tag ushr 3
        val wireType = tag and 7
        when (wireType) {
            0 -> { writeVarint(fieldNo, wd.readVarint64(), target); return true }
            1 -> { writeFixed64(fieldNo, wd.readFixed64(), target); return true }
            2 -> { writeBytes(target, fieldNo, wd.readBytes()); return true }
            3 -> {
                val group = newGroup()
                // The expected closing tag has the same field number with wire type 4; for field 5
                // it is (5 shl 3) or 4 = 44.
                val endTag = (fieldNo shl 3) or 4
                val nextGroupLevel = fieldNumber + 1
                // A top-level call passes 0, so groups can nest at most 99 levels. A group at
                // depth 99 would reach 100 and is refused here, after newGroup has already been
                // called.
                if (nextGroupLevel >= 100) {
                    ProtoLog.error("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    return false
                }
                // Inner fields are parsed into the group until peekTag yields Int.MAX_VALUE or a
                // nested call returns false, which happens on an end-group tag and on any error.
                while (wd.peekTag() != Int.MAX_VALUE) {
                    if (!parseField(nextGroupLevel, wd, group)) break
                }
                // The group reaches its parent only if the tag read here equals endTag; any other
                // tag logs and fails the whole parse.
                if (endTag == wd.readTag()) {
                    finishGroup(group)
                    writeGroup(target, fieldNo, group)
                    return true
                }
                ProtoLog.error("Protocol message end-group tag did not match expected tag.")
                return false
            }
            4 -> {
                // At depth 0 an end-group tag has no open group, so it is logged as a mismatch;
                // inside a group it returns false silently, which ends the caller's loop.
                if (fieldNumber != 0) return false
                ProtoLog.error("Protocol message end-group tag did not match expected tag.")
                return false
            }
            5 -> { writeFixed32(fieldNo, target, wd.readFixed32()); return true }
            else -> { ProtoLog.unknownWireType(); return false }
        }
    }

    /**
     * The companion values are created once and shared by every caller of these static helpers;
     * emptyLongObjectMap is built from zero-length arrays.
     */
    companion object {
        val objectPool: ObjectPool = ObjectPool(20)
        val emptyLongObjectMap = LongKeyMap(0, LongArray(0), arrayOfNulls<Any>(0))

        val instancePool: InstanceFactory = InstanceFactory(8)

        val queueLimiter: QueueLimiter = QueueLimiter(2)

        /**
         * Zero counts as non-negative and maps to positive infinity.
         */
        fun signedInfinity(l: Long): Long =
            if (l < 0L) TimeSpan.NEGATIVE_INFINITE else TimeSpan.POSITIVE_INFINITE

        /**
         * Appends the offset element with then, so it comes after every element already in x.
         */
        fun offset(x: UiModifier, f: Float, f1: Float): UiModifier {
            return x.then(PositionOffsetElement(f, f1))
        }

        /**
         * Runs the fetch under retryDefault and decodes the response. It differs from
         * requestDecoded only in passing 1 instead of 0 as FetchBlock's last argument.
         */
        suspend fun fetchAndDecode(o: ApiHttpClient, x: ResponseDecoder, nt: Function1<*, *>): Any? {
            val y = retryDefault(FetchBlock(o, nt, null, 1))
            return decodeResponse(y as ApiResponse, x)
        }

        // Retries the block after failures; the last attempt is made without catching.
        suspend fun retry(delayMillis: Long, attempts: Int, block: suspend () -> Any?): Any? {
            // With attempts = 5 the loop makes four guarded tries and the fifth call lets any
            // exception escape. Throwables that are not Exceptions are never caught. Rethrowing
            // CancellationException keeps coroutine cancellation from being retried. HTTP 429
            // waits 2 s and 521 waits 5 s. Other status errors are rethrown at once when
            // isPermanent() is true and otherwise wait 1 s. Non-HTTP exceptions wait delayMillis.
            require(attempts > 0)
            for (attempt in 0 until attempts - 1) {
                try {
                    return block()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    if (e is HttpStatusException) {
                        if (e.statusCode() == 429) {
                            NodeSerializer.delay(2000L)
                        } else if (e.statusCode() == 521) {
                            NodeSerializer.delay(5000L)
                        } else {
                            if (e.isPermanent()) throw e
                            NodeSerializer.delay(1000L)
                        }
                    } else {
                        NodeSerializer.delay(delayMillis)
                    }
                }
            }
            return block()
        }

        suspend fun retryDefault(block: suspend () -> Any?): Any? {
            // Five attempts, with a 1 s pause after each failing non-HTTP attempt.
            return retry(1000L, 5, block)
        }

        // Difference of two nanosecond readings that saturates instead of overflowing.
        fun saturatingDiff(l: Long, l1: Long): Long {
            // The check is negative exactly when l and l1 have different signs and l2's sign
            // differs from l's, which is when l - l1 overflowed.
            val l2 = l - l1
            val unit = SpanUnit.NANOSECONDS
            if (((l2 xor l) and (l2 xor l1).inv()) < 0L) {
                val millis = SpanUnit.MILLISECONDS
                // Subtracting whole milliseconds and nanosecond remainders separately avoids the
                // overflow. For l = Long.MAX_VALUE and l1 = -1000000 this gives 9223372036855 ms
                // plus 775807 ns, which are then summed as spans.
                if (unit < millis) {
                    val l3 = l / 1000000L - l1 / 1000000L
                    val l4 = l % 1000000L - l1 % 1000000L
                    return TimeSpan.plus(TimeConversions.toTimeSpan(l3, millis), TimeConversions.toTimeSpan(l4, unit))
                }
                // The wrapped result has the wrong sign, so negating the infinity of l2's sign
                // gives the direction of the true difference.
                return TimeSpan.negate(signedInfinity(l2))
            }
            return TimeConversions.toTimeSpan(l2, unit)
        }

        // Loads a 4x4 column-major matrix into the 3x3 Android matrix, keeping the array unchanged.
        fun applyToMatrix(matrix: Matrix, fs: FloatArray) {
            // In the column-major source, entry (row r, column c) sits at c*4 + r. The nine values
            // written below are the row-major 3x3 order setValues expects: x, y and w rows and
            // columns, with the z row and column dropped. fs needs at least 16 entries.
            val f = fs[0]
            val f1 = fs[1]
            val f2 = fs[2]
            val f3 = fs[3]
            val f4 = fs[4]
            val f5 = fs[5]
            val f6 = fs[6]
            val f7 = fs[7]
            val f8 = fs[8]
            val f9 = fs[12]
            val f10 = fs[13]
            val f11 = fs[15]
            fs[0] = f
            fs[1] = f4
            fs[2] = f9
            fs[3] = f1
            fs[4] = f5
            fs[5] = f10
            fs[6] = f3
            fs[7] = f7
            fs[8] = f11
            matrix.setValues(fs)
            // The first nine entries are restored after setValues, and entries 9 to 15 are never
            // written, so the caller's array ends exactly as it began.
            fs[0] = f
            fs[1] = f1
            fs[2] = f2
            fs[3] = f3
            fs[4] = f4
            fs[5] = f5
            fs[6] = f6
            fs[7] = f7
            fs[8] = f8
        }

        // Expands the 3x3 Android matrix into a 4x4 column-major array.
        fun readFromMatrix(matrix: Matrix, fs: FloatArray) {
            // getValues fills fs[0..8] row-major. Those nine values are then spread into
            // column-major 4x4 positions, and the z row and column become identity (fs[10] = 1).
            // fs must hold 16 entries.
            matrix.getValues(fs)
            val f = fs[0]
            val f1 = fs[1]
            val f2 = fs[2]
            val f3 = fs[3]
            val f4 = fs[4]
            val f5 = fs[5]
            val f6 = fs[6]
            val f7 = fs[7]
            val f8 = fs[8]
            fs[0] = f
            fs[1] = f3
            fs[2] = 0.0f
            fs[3] = f6
            fs[4] = f1
            fs[5] = f4
            fs[6] = 0.0f
            fs[7] = f7
            fs[8] = 0.0f
            fs[9] = 0.0f
            fs[10] = 1.0f
            fs[11] = 0.0f
            fs[12] = f2
            fs[13] = f5
            fs[14] = 0.0f
            fs[15] = f8
        }

        // Packs width and height of the bounds into one long.
        fun packedSize(o: Bounds): Long {
            // Width goes in the high 32 bits and height in the low 32 bits as raw float bits. The
            // mask stops a negative height's sign extension from overwriting the width bits; width
            // 1f gives 0x3F800000 in the high half.
            val f = o.right - o.left
            val f1 = o.bottom - o.top
            val l = f.toRawBits().toLong()
            return (f1.toRawBits().toLong() and 0xffffffffL) or (l shl 32)
        }

        /**
         * The low 16 bits of the header must be 0x4f45. The size is read first, so an extended
         * size int is consumed even when the header is then rejected. The returned value is the
         * absolute end position that checkReadEnd later compares against.
         */
        fun validateObjectHeader(parcel: Parcel): Int {
            val readInt = parcel.readInt()
            val readSize = readSize(parcel, readInt)
            val dataPosition = parcel.dataPosition()
            if ((readInt and 0xFFFF) != 0x4f45) {
                throw ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(readInt), parcel)
            }
            val end = readSize + dataPosition
            // end < dataPosition catches a negative or overflowing size; the second test rejects
            // an object that runs past the parcel's data.
            if (end < dataPosition || end > parcel.dataSize()) {
                throw ParcelReadException("Size read is invalid start=$dataPosition end=$end", parcel)
            }
            return end
        }

        suspend fun requestInBackground(o: ApiHttpClient, s: String): Any? {
            ClientPlugins.get(o, ClientFeature.DEFAULT)
            val mj = PendingResults.create()
            val h = RequestBuilder()
            // The scheme is set to HTTP with its default port before takeFrom parses s, so a URL
            // string without a scheme or port keeps these values.
            val a = h.url
            val x = UrlScheme.HTTP
            a.scheme = x
            a.setPort(a.currentScheme().defaultPort)
            UrlParsing.takeFrom(a, s)
            val qa = PreparedRequest(h, o)
            // The request runs in a coroutine launched on the client, and this function suspends
            // until ExecuteRequest completes the pending result.
            CoroutineLaunch.launch(o, null, null, ExecuteRequest(qa, mj, null), 3)
            return mj.await()
        }

        fun decodeZigZag(i: Int): Int {
            // Zigzag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2.
            return (i ushr 1) xor -(i and 1)
        }

        /**
         * With no primary exception, an exception from close propagates. With one, a close failure
         * is attached to e as suppressed, so e stays the primary error.
         */
        fun closeWithSuppressed(closeable: Closeable?, e: Throwable?): Unit {
            if (closeable == null) return
            if (e == null) { closeable.close(); return }
            try { closeable.close() } catch (e1: Throwable) { e.addSuppressed(e1) }
        }

        fun bodyToText(s: String, bs: ByteArray): String {
            // The prefix match is case-sensitive, so "Application/JSON" falls through to
            // BinaryEncoding. Both text branches decode as UTF-8.
            if (s.startsWith("application/json", false)) {
                return bs.decodeToString()
            }
            if (s.startsWith("text/", false)) {
                return bs.decodeToString()
            }
            return BinaryEncoding.encode(bs)
        }

        // Adds a value to the max-heap unless it already sits at the root or at the end.
        fun heapPush(m: IntHeap, i: Int) {
            // Only the root and the last slot are checked, so a copy deeper in the heap can still
            // be added; heapPop removes every copy of the maximum anyway.
            if (m.size != 0 && (m.get(0) == i || m.get(m.size - 1) == i)) {
                return
            }
            var b = m.size
            m.add(i)
            while (b > 0) {
                // ((b + 1) ushr 1) - 1 is the parent index (b - 1) / 2; for b = 4 the parent is 1.
                val i1 = ((b + 1) ushr 1) - 1
                val b1 = m.get(i1)
                if (i <= b1) {
                    break
                }
                // Parents smaller than the new value are shifted down one level, and the value is
                // written once into the slot where the climb stops.
                m.set(b, b1)
                b = i1
            }
            m.set(b, i)
        }

        // Returns the insertion point as -(index + 1) when the value is missing.
        fun binarySearch(ls: LongArray, l: Long): Int {
            var i = ls.size - 1
            var i1 = 0
            while (i1 <= i) {
                // ushr keeps the midpoint correct even if i1 + i exceeds Int.MAX_VALUE.
                val i2 = (i1 + i) ushr 1
                val l1 = ls[i2]
                if (l > l1) {
                    i1 = i2 + 1
                    continue
                }
                if (l >= l1) {
                    return i2
                }
                i = i2 - 1
            }
            // For [10, 20, 30] and 25 the search ends with i1 = 2 and returns -3. A negative
            // result therefore always means the value is absent.
            return -(i1 + 1)
        }

        fun withSpec(x: UiModifier, j: ElementSpec): UiModifier {
            return x.then(HolderElement(j))
        }

        @Throws(HttpStatusException::class)
        suspend fun readBody(x: ApiResponse): ByteArray {
            // A missing Content-Type is reported as "unknown".
            var y = x.headers().get("Content-Type")
            if (y == null) {
                y = "unknown"
            }
            // The whole body is read before the status is checked, so the thrown error carries the
            // body bytes.
            val bs = ModifierFactory.readBytes(x) as ByteArray
            // Any status other than ResponseStatus.OK throws. Locale.ROOT lowercasing keeps the
            // reported content type independent of the device locale.
            if (x.status() == ResponseStatus.OK) {
                return bs
            }
            val z1 = x.call().request().getUrl().urlString
            val u = x.status().code
            val s = y.lowercase(Locale.ROOT)
            throw HttpStatusException(u, z1, s, bs)
        }

        /**
         * Status errors from readBody pass through unchanged. Any Throwable from the decoder is
         * wrapped with the URL, content type, body, decoder and cause.
         */
        suspend fun decodeResponse(x: ApiResponse, y: ResponseDecoder): Any? {
            val bs = readBody(x)
            var s = x.headers().get("Content-Type")
            if (s == null) {
                s = "unknown"
            }
            try {
                return y.decode(bs)
            } catch (e: Throwable) {
                throw DecodeException(x.call().request().getUrl().urlString, s.lowercase(Locale.ROOT), bs, y, e)
            }
        }

        /**
         * A null from getAll becomes an empty list, so the name is still added with no values.
         * Names and values are encoded with different UrlCodec arguments.
         */
        fun encodeHeaders(ds: HeaderSource): HeaderMap {
            val fz = HeaderMapBuilder(1)
            for (s in ds.names()) {
                val iterable = ds.getAll(s) ?: emptyList()
                val s1 = UrlCodec.encode(0, 0, 15, s)
                val list = iterable.map { UrlCodec.encode(0, 0, 11, it) }
                fz.putAll(s1, list)
            }
            return fz.build()
        }

        suspend fun requestDecoded(o: ApiHttpClient, x: ResponseDecoder, nt: Function1<*, *>): Any? {
            val y = retryDefault(FetchBlock(o, nt, null, 0))
            return decodeResponse(y as ApiResponse, x)
        }

        fun metaState(event: KeyEvent): Int {
            // Each modifier maps to one bit (Alt 1, Ctrl 2, Meta 4, Shift 8), so Ctrl+Shift gives
            // 10.
            var ms = 0
            if (event.isAltPressed) ms = ms or 1
            if (event.isCtrlPressed) ms = ms or 2
            if (event.isMetaPressed) ms = ms or 4
            if (event.isShiftPressed) ms = ms or 8
            return ms
        }

        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            // From API 34 the typed lookup is delegated to BundleApi34. Older releases use the
            // untyped getParcelable and keep the result only if it is a SavedParcel; a missing key
            // or any other type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return BundleApi34.getParcelable(key, bundle)
            }
            val c = SavedParcel::class.java
            @Suppress("DEPRECATION")
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if (c.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        /**
         * Composable with a restart group. Remembered slots are read in a fixed order on every
         * composition, so adding, removing or reordering any rememberedValue step shifts every
         * later slot.
         */
        fun BrushColorPicker(za: WidgetViewModel, bv: UiComposer, changed: Int) {
            bv.startRestartGroup(-1879627679)
            var dirty = changed

            // When bits 1-2 of changed are zero the caller gave no information about za, so it is
            // compared here: 4 means changed, 2 means unchanged.
            if (changed and 6 == 0) {
                dirty = (if (bv.changed(za)) 4 else 2) or changed
            }

            // A dirty value of 2 (za unchanged and no forced recomposition) skips the body;
            // anything else runs it.
            if (bv.shouldExecute(dirty and 1, dirty and 3 != 2)) {
                val h = bv.changed(za)
                var o = bv.rememberedValue()
                if (h || o == ComposerConstants.EMPTY) {
                    o = za::updateBrushColor
                    bv.updateRememberedValue(o)
                }
                val nt = o as Function1<*, *>
                val activity = bv.consume(AndroidLocals.CONTEXT) as Context
                val o1 = ComposeHelpers.rememberUpdated(nt, bv)
                val f = bv.changedInstance(activity)
                var o2 = bv.rememberedValue()
                if (f || o2 == ComposerConstants.EMPTY) {
                    o2 = activity as? HostActivity
                    if (o2 == null) {
                        Failures.illegalState("Context is not a FragmentActivity. Cannot show ColorPickerDialog.")
                        return
                    }
                    bv.updateRememberedValue(o2)
                }
                val pm1 = o2 as HostActivity
                var o3 = bv.rememberedValue()
                // The dialog state is remembered with no key, so it is built once per slot and
                // kept even if the activity or callback changes; o1 keeps the latest callback
                // reachable.
                if (o3 == ComposerConstants.EMPTY) {
                    o3 = ColorPickerDialogState(pm1, ColorLambda(2, o1))
                    bv.updateRememberedValue(o3)
                }
                val wb1 = o3 as ColorPickerDialogState
                val h1 = bv.changed(wb1)
                var o4 = bv.rememberedValue()
                if (h1 || o4 == ComposerConstants.EMPTY) {
                    o4 = DialogDismiss(6, wb1)
                    bv.updateRememberedValue(o4)
                }
                val nt2 = o4 as Function1<*, *>
                ColorPickerEffects.install(Unit, nt2, bv)
                val a1 = za.widgetSize.color
                val h2 = bv.changed(za)
                var o5 = bv.rememberedValue()
                if (h2 || o5 == ComposerConstants.EMPTY) {
                    o5 = za::updateBrushColor
                    bv.updateRememberedValue(o5)
                }
                ColorPickerDialog(null, wb1, a1, o5 as Function1<*, *>, null, (za.isPickerOpenState.value as Boolean).not(), bv, 0)
                val x = ModifierFactory.padding(BaseModifier.INSTANCE, 0f, 10f, 1)
                val b = za.widgetSize.strokeWidth
                val h3 = bv.changed(za)
                var o6 = bv.rememberedValue()
                if (h3 || o6 == ComposerConstants.EMPTY) {
                    o6 = za::updateBrushStrokeWidth
                    bv.updateRememberedValue(o6)
                }
                val mu = o6 as Function1<*, *>
                // The stroke width slider covers 2 to 92.
                val vf = ValueRange(2f, 92f)
                UiHelpers.renderProgressIndicator(b, mu, x, vf, 0f, 0f, 0L, 0L, 0L, bv, 384)
                NodeSerializer.renderBrushSettings(za, bv, dirty and 14)
            } else {
                bv.skipToGroupEnd()
            }

            // endRestartGroup returns null when the group read no state. Otherwise the update
            // block recomposes with the same za and changed flags.
            val b = bv.endRestartGroup()
            if (b != null) {
                b.updateBlock = ScopeUpdate(za, changed, 1)
            }
        }

        /**
         * Three parameters use two bits each: bits 1-2 for z, bits 4-5 for u (compared by ordinal)
         * and bits 7-8 for wz.
         */
        fun ToolbarItem(z: Boolean, u: ToolbarKind, wz: ToolbarState, bv: UiComposer, changed: Int) {
            bv.startRestartGroup(-1344558920)
            var dirty = changed

            if (changed and 6 == 0) {
                dirty = dirty or if (bv.changed(z)) 4 else 2
            }
            if (changed and 48 == 0) {
                dirty = dirty or if (bv.changed(u.ordinal)) 32 else 16
            }
            if (changed and 384 == 0) {
                dirty = dirty or if (bv.changed(wz)) 256 else 128
            }

            // 147 masks bits 0, 1, 4 and 7. A result of 146 means all three parameters are
            // unchanged and recomposition is not forced, so the body is skipped.
            if (bv.shouldExecute(dirty and 1, dirty and 147 != 146)) {
                // i == 4 means z changed, which forces both callbacks below to be rebuilt.
                val i = dirty and 14
                val z1 = (i == 4) or bv.changedInstance(wz)
                var o = bv.rememberedValue()
                if (z1 || o == ComposerConstants.EMPTY) {
                    o = ToolbarSwitch(wz, z)
                    bv.updateRememberedValue(o)
                }
                val xy = o as DragListener
                val h = (i == 4) or bv.changed(wz)
                var o2 = bv.rememberedValue()
                if (h || o2 == ComposerConstants.EMPTY) {
                    o2 = ToolbarChange(wz, z)
                    bv.updateRememberedValue(o2)
                }
                val dd = o2 as OffsetSource
                val h1 = TextDirections.isRtl(wz.textState().selection)
                val offset: Int
                // selection packs two offsets in one long: the high 32 bits are used when z is
                // true, the low 32 bits otherwise.
                if (z) {
                    offset = (wz.textState().selection shr 32).toInt()
                } else {
                    offset = wz.textState().selection.toInt()
                }

                // f stays 0 when there is no layout or result, when the offset is negative, when
                // the text is empty, or when the offset lies past the end of the clamped line.
                var f = 0f
                val d = wz.layoutHolder
                if (d != null) {
                    val f1 = d.layoutResult()
                    if (f1 != null) {
                        val a1 = f1.value
                        if (offset >= 0) {
                            val i3 = a1.input
                            val b = a1.multiParagraph
                            if (i3.text.content.length != 0) {
                                // The line index is clamped to both lineCount - 1 and lastLine -
                                // 1.
                                val min = Math.min(b.lineForOffset(offset), Math.min(b.lineCount - 1, b.lastLine - 1))
                                if (offset <= b.offsetForLine(min, false)) {
                                    b.ensureLine(min)
                                    val h = b.lines
                                    // The paragraph group that owns the line is found, and the
                                    // line index is made relative to that paragraph before its
                                    // bottom and top are read.
                                    val ni = h[LineIndex.find(min, h)] as LineGroup
                                    val a3 = ni.paragraph
                                    val i4 = min - ni.startLine
                                    val d1 = a3.layout
                                    f = d1.lineBottom(i4) - d1.lineTop(i4)
                                }
                            }
                        }
                    }
                }

                val h2 = bv.changed(xy)
                var o3 = bv.rememberedValue()
                if (h2 || o3 == ComposerConstants.EMPTY) {
                    o3 = ToolbarPointer(xy)
                    bv.updateRememberedValue(o3)
                }
                // Shifting dirty left by 3 and masking with 1008 moves the z and u bits to bits
                // 4-9, the slots of the callee's second and third parameters.
                CommonUtils.ToggleSwitchBox(dd, z, u, h1, 0L, f, PointerModifiers.pointerInput(BaseModifier.INSTANCE, xy, o3 as PointerInputEventHandler), bv, dirty shl 3 and 1008)
            } else {
                bv.skipToGroupEnd()
            }

            val b = bv.endRestartGroup()
            if (b != null) {
                b.updateBlock = ToolbarScope(z, u, wz, changed)
            }
        }

        /**
         * Throws unless the actual size i equals the expected size i1, showing i in both decimal
         * and hex.
         */
        fun enforceSize(parcel: Parcel, i: Int, i1: Int) {
            if (i == i1) return
            throw ParcelReadException("Expected size $i1 got $i (0x${Integer.toHexString(i)})", parcel)
        }

        /**
         * Fixed-width readers call this with 4 for ints and booleans and 8 for longs, so a field
         * written with another size fails before any value is read.
         */
        fun checkSize(parcel: Parcel, i: Int, i1: Int) {
            val readSize = readSize(parcel, i)
            if (readSize == i1) return
            throw ParcelReadException("Expected size $i1 got $readSize (0x${Integer.toHexString(readSize)})", parcel)
        }

        /**
         * Any position other than the end from validateObjectHeader fails, whether data was
         * under-read or over-read.
         */
        fun checkReadEnd(parcel: Parcel, i: Int) {
            if (parcel.dataPosition() == i) return
            throw ParcelReadException("Overread allowed size end=$i", parcel)
        }

        // Removes the largest value from the max-heap together with all of its copies.
        fun heapPop(m: IntHeap): Int {
            // The root is remembered, and the loop repeats while the new root still equals it. For
            // example, [5, 5, 3] first becomes [5, 3] and then [3], and 5 is returned.
            val b = m.size
            val b1 = m.get(0)
            while (m.size != 0 && m.get(0) == b1) {
                if (m.size == 0) { CollectionErrors.noSuchElement("IntList is empty."); throw NullPointerException() }
                val array = m.array
                var size = m.size
                size -= 1
                // The last element moves to the root and is then sifted down, swapping with the
                // larger child while that child is bigger. When only a left child exists (i2 >=
                // h), only it is compared.
                m.set(0, array[size])
                m.removeAt(m.size - 1)
                val h = m.size
                val i = h ushr 1
                var h1 = 0
                while (h1 < i) {
                    val b2 = m.get(h1)
                    var i2 = h1 + 1
                    i2 *= 2
                    val i3 = i2 - 1
                    val b3 = m.get(i3)
                    if (i2 >= h) {
                        if (b3 > b2) { m.set(h1, b3); m.set(i3, b2); h1 = i3; continue }
                        break
                    } else {
                        val h2 = m.get(i2)
                        if (h2 > b3) {
                            if (h2 > b2) { m.set(h1, h2); m.set(i2, b2); h1 = i2; continue }
                            break
                        } else {
                            if (b3 > b2) { m.set(h1, b3); m.set(i3, b2); h1 = i3; continue }
                            break
                        }
                    }
                }
            }
            return b1
        }

        fun skipField(parcel: Parcel, i: Int) {
            // The whole payload is skipped by its size; a zero size leaves the position unchanged.
            val readSize = readSize(parcel, i)
            parcel.setDataPosition(parcel.dataPosition() + readSize)
        }

        fun readBinder(parcel: Parcel, i: Int): IBinder? {
            // Every variable-size reader follows one pattern: a size of zero means null. Otherwise
            // it reads the payload and seeks to start + size, so bytes the reader leaves unread
            // are skipped and the next field header is found in place.
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(dataPosition + readSize)
            return binder
        }

        /**
         * Any nonzero int reads as true.
         */
        fun readBoolean(parcel: Parcel, i: Int): Boolean {
            checkSize(parcel, i, 4)
            return parcel.readInt() != 0
        }

        fun readByteArray(parcel: Parcel, i: Int): ByteArray? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val byteArray = parcel.createByteArray()
            parcel.setDataPosition(dataPosition + readSize)
            return byteArray
        }

        /**
         * The payload is a count followed by that many byte arrays; each array can itself be null.
         */
        fun readByteArrayArray(parcel: Parcel, i: Int): Array<ByteArray?>? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val readInt = parcel.readInt()
            val arr = arrayOfNulls<ByteArray>(readInt)
            for (idx in 0 until readInt) {
                arr[idx] = parcel.createByteArray()
            }
            parcel.setDataPosition(dataPosition + readSize)
            return arr
        }

        fun readIntArray(parcel: Parcel, i: Int): IntArray? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val intArray = parcel.createIntArray()
            parcel.setDataPosition(dataPosition + readSize)
            return intArray
        }

        fun readInt(parcel: Parcel, i: Int): Int {
            checkSize(parcel, i, 4)
            return parcel.readInt()
        }

        /**
         * The payload is a count followed by that many ints, which are boxed into the list.
         */
        fun readIntegerList(parcel: Parcel, i: Int): ArrayList<Int>? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val list = ArrayList<Int>()
            val readInt = parcel.readInt()
            for (idx in 0 until readInt) {
                list.add(parcel.readInt())
            }
            parcel.setDataPosition(dataPosition + readSize)
            return list
        }

        fun readLong(parcel: Parcel, i: Int): Long {
            checkSize(parcel, i, 8)
            return parcel.readLong()
        }

        fun readBundle(parcel: Parcel, i: Int): Bundle? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val bundle = parcel.readBundle()
            parcel.setDataPosition(dataPosition + readSize)
            return bundle
        }

        /**
         * The creator reads from the current position, and the seek afterwards keeps the parcel in
         * step even if createFromParcel reads fewer bytes than size.
         */
        fun readParcelable(parcel: Parcel, i: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val parcelable = creator.createFromParcel(parcel) as Parcelable?
            parcel.setDataPosition(dataPosition + readSize)
            return parcelable
        }

        // The size sits in the high 16 bits of the header; if they are all set, it follows as an int.
        fun readSize(parcel: Parcel, i: Int): Int {
            // Header 0x00080003 gives size 8 with nothing more read; header 0xFFFF0003 makes the
            // next int the size. The low 16 bits are left for the caller.
            return if ((i and 0xFFFF0000.toInt()) != 0xFFFF0000.toInt()) {
                (i shr 16) and 0xFFFF
            } else {
                parcel.readInt()
            }
        }

        fun readString(parcel: Parcel, i: Int): String? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val str = parcel.readString()
            parcel.setDataPosition(dataPosition + readSize)
            return str
        }

        fun readStringArray(parcel: Parcel, i: Int): Array<String?>? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val arr = parcel.createStringArray()
            parcel.setDataPosition(dataPosition + readSize)
            return arr
        }

        fun readStringArrayList(parcel: Parcel, i: Int): ArrayList<String>? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val list = parcel.createStringArrayList()
            parcel.setDataPosition(dataPosition + readSize)
            return list
        }

        /**
         * createTypedArray and createTypedArrayList use the supplied creator for each element.
         */
        fun <T> readTypedArray(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val arr = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + readSize)
            return arr
        }

        fun <T> readTypedArrayList(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) return null
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + readSize)
            return list
        }
    }
}
