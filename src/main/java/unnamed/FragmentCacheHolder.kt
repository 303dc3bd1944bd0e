/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on which constructor or
 * factory built the instance and on which method is later called. Each method casts the slots to
 * the types it expects, so calling a method on an instance built for another role fails with
 * ClassCastException. Roles include forwarding fragment lifecycle events to a parent manager, a
 * saved-state provider registry, splash-screen setup, per-session widget cache files, a
 * cross-process file lock, HTTP and ad callbacks, and applying text-edit batches. Some methods
 * replace a slot: getBackendFactory caches a map, applyCommands stores the latest edit state, and
 * enableAutoRecreation and setKeepOnScreenCondition overwrite secondary. acquireLock must come
 * before release, and a fragment's resumed event before its paused event.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View

import app.elrovan.MainActivity
import app.elrovan.R

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.perf.metrics.Trace

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.net.SocketTimeoutException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class FragmentCacheHolder : InstanceProvider, ElementTrimmer, HttpCallback, Cancellable, ChunkReader, KeyEquivalence,
    ConnectionListener, WebViewLoadListener, NativeAd.OnNativeAdLoadedListener, RewardedAdPresenter {

    /**
     * First slot; its type is fixed by the constructor used and read by casting in every method
     * that needs it.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; some methods fill or replace it after construction, for example with a cached
     * backend map or a recreator.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * With i equal to 8, the context goes into primary and secondary stays null, which is the
     * state getBackendFactory expects before its first call; any other i builds a Cronet provider
     * client with an AtomicLong starting at -1 in secondary.
     */
    constructor(context: Context, i: Int) {
        when (i) {
            8 -> {
                secondary = null
                primary = context
            }
            else -> {
                secondary = AtomicLong(-1L)
                val options = ModuleOptions("module:cronet_dynamite")
                primary = CronetProviderClient(context, CronetProviderClient.API, options, ApiClientSettings.DEFAULT)
            }
        }
    }

    /**
     * Keeps the argument order, unlike the two-argument constructor; acquireLock uses it so
     * release finds the channel in primary and the lock in secondary.
     */
    constructor(primary: Any?, secondary: Any?, z: Boolean) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Stores the first argument in secondary and the second in primary, so fromHost ends up with
     * the host in secondary and the resolved service in primary.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.secondary = primary
        this.primary = secondary
    }

    /**
     * With i equal to 24, primary gets an empty SparseIntArray and secondary the shared
     * availability object; any other i gets two empty insertion-ordered maps.
     */
    constructor(i: Int) {
        when (i) {
            24 -> {
                val availability = ApiAvailability.shared
                this.primary = SparseIntArray()
                this.secondary = availability
            }
            else -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Binds the activity that install and setKeepOnScreenCondition read from primary;
     * setKeepOnScreenCondition later replaces the task stored in secondary.
     */
    constructor(activity: MainActivity) {
        this.primary = activity
        this.secondary = IndexedTask(25)
    }

    constructor()

    /**
     * Like every dispatchOnFragment method, it first forwards the event to the parent manager's
     * dispatcher with onlyRecursive set to true, then walks the registered callback holders in
     * secondary.
     */
    fun dispatchOnFragmentViewCreated(fragment: Fragment, view: View, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentViewCreated(fragment, view, true)
        }
        // A CopyOnWriteArrayList lets this loop iterate a snapshot even if callbacks are added or
        // removed meanwhile.
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    fun dispatchOnFragmentActivityCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentActivityCreated(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Builds the name-to-class map from the discovery service's metadata on the first call and
     * caches it in secondary. Later calls reuse that map, including an empty one cached after a
     * lookup failure.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<*, *>
            // Any failure above leaves bundle null, and the empty map is cached, so later calls do
            // not query the package manager again.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.EMPTY_MAP
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only string values under keys with the "backend:" prefix count; a non-string
                    // value or another key is skipped.
                    if (value is String && key.startsWith("backend:")) {
                        val names = value.split(",")
                        for (entry in names) {
                            // Each comma-separated name is trimmed of whitespace and control
                            // characters, and empty pieces are dropped, so "a, ,b" yields a and b.
                            val trimmed = entry.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                // The class name is the key after its 8-character prefix. For key
                                // "backend:com.x.Factory" with value "cct,legacy", both cct and
                                // legacy map to com.x.Factory; a name repeated under another key
                                // keeps whichever key is read last.
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        // An unknown name returns null before any reflection.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        // Needs a public no-arg constructor on a CctBackendFactory subclass; each reflection
        // failure is logged and ends in null.
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Returns the first provider whose key equals the given key, searching under the registry
     * lock, or null when none matches.
     */
    fun getSavedStateProvider(key: String): SavedStateProvider? {
        val registry = primary as SavedStateRegistryImpl
        synchronized(registry.lock) {
            val iterator = registry.providers.entries.iterator()
            var provider: SavedStateProvider?
            do {
                val hasNext = iterator.hasNext()
                provider = null
                if (!hasNext) {
                    return provider
                }
                val entry = iterator.next()
                val entryKey = entry.key as String
                val value = entry.value as SavedStateProvider
                if (ObjectEquality.areEqual(entryKey, key)) {
                    provider = value
                }
            } while (provider == null)
            return provider
        }
    }

    /**
     * One TypedValue is reused for every attribute lookup, so each resolve overwrites the previous
     * result.
     */
    fun install() {
        val value = TypedValue()
        val activity = primary as MainActivity
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            // Preloads the animated icon drawable only when the theme defines that attribute.
            ResourceLoader.preloadDrawable(activity, value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            // A resource id of 0 means no usable theme, so the current theme is kept.
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    /**
     * Each session has its own file, named after sessionId, under the storage root held in
     * primary.
     */
    fun getWidgetMessagesFile(sessionId: String): AtomicFile {
        return StorageFiles.fileAt(primary as StorageRoot, "widget_messages_$sessionId.bin")
    }

    /**
     * Ignores messages without a name. An "_o" parameter equal to "clx" routes the event to the
     * receiver in primary; any other origin, including missing params, goes to the receiver in
     * secondary.
     */
    fun onAnalyticsMessage(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
        // The message string is built on every call but written only when the tag is loggable at
        // the level checked.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                // Missing params become an empty bundle, so the "_o" lookup returns null and the
                // event goes to the breadcrumb receiver.
                params = Bundle()
            }
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                primary as CrashlyticsEventReceiver?
            } else {
                secondary as BreadcrumbEventReceiver?
            }
            receiver?.onEvent(name, params)
        }
    }

    /**
     * Returns null when the file has no content or when any throwable occurs; errors are reported,
     * not rethrown.
     */
    fun readWidgetMessages(sessionId: String): WidgetMessages? {
        try {
            val bytes = getWidgetMessagesFile(sessionId).readBytes()
            if (bytes == null) {
                return null
            }
            return WidgetMessages(bytes)
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            return null
        }
    }

    /**
     * Registers under the registry lock; a key already present throws IllegalArgumentException and
     * keeps the existing provider.
     */
    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        val registry = primary as SavedStateRegistryImpl
        synchronized(registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.providers.put(key, provider)
        }
    }

    /**
     * Expects the instance built by acquireLock. The lock is released before its channel is
     * closed, and an IOException is logged and swallowed.
     */
    fun release() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Every run-map access locks on secondary; a null secondary throws NullPointerException before
     * the lock is taken.
     */
    fun remove(id: WorkKey): RunToken? {
        val token = synchronized(secondary!!) {
            ((primary as RunTokenMap).runs as LinkedHashMap<Any?, Any?>).remove(id) as RunToken?
        }
        return token
    }

    /**
     * Allowed only while the registry still permits saving state; otherwise it raises the
     * illegal-state error.
     */
    fun enableAutoRecreation() {
        if ((primary as SavedStateRegistryImpl).isAllowingSavingState) {
            val recreator = secondary as Recreator?
            secondary = recreator ?: Recreator(this)
            try {
                // Checks up front that the target class has a no-arg constructor, because
                // recreation creates it reflectively.
                RecreationTarget::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + RecreationTarget::class.java.simpleName +
                        " must have default constructor in order to be automatically recreated", e
                )
            }
            val current = secondary as Recreator?
            current?.add(RecreationTarget::class.java.name)
            return
        }
        Errors.illegalState("Can not perform this action after onSaveInstanceState")
    }

    /**
     * Replaces the shared widget name index, then writes the encoded list to the owner's file or
     * deletes it when the list is empty. Any throwable is reported and swallowed.
     */
    fun saveWidgets(ownerId: Long, widgets: List<*>) {
        try {
            val size = MapCapacity.forSize(CollectionSizes.sizeOrDefault(widgets, 10))
            // The map capacity is at least 16; a list whose size is unknown is counted as 10
            // before MapCapacity.forSize adjusts it.
            val capacity = if (size < 16) 16 else size
            val names = LinkedHashMap<String, String>(capacity)
            for (entry in widgets as List<WidgetEntry>) {
                val id = entry.id
                var name = entry.name
                if (name == null) {
                    // A widget with no name is indexed under an empty string, and a repeated id
                    // keeps the last name.
                    name = ""
                }
                names.put(id, name)
            }
            ((AppContext.getPlatform() as WidgetServices).nameIndex.value as WidgetNameIndex).replaceAll(names)
            val file = StorageFiles.fileAt(primary as StorageRoot, "widgets_$ownerId.bin")
            // The name index is replaced before this check, so an empty list still clears it.
            if (widgets.isEmpty()) {
                file.delete()
                return
            }
            file.write(WidgetListCodec(widgets).encode())
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Stores the condition for the pre-draw listener to read and replaces whatever secondary held.
     */
    fun setKeepOnScreenCondition(condition: SplashHoldCondition) {
        this.secondary = condition
        val view = (primary as MainActivity).findViewById<View>(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener(this, view))
    }

    /**
     * Same locking as remove; returns the token the run map supplies for this key.
     */
    fun tokenFor(id: WorkKey): RunToken {
        val token = synchronized(secondary!!) {
            (primary as RunTokenMap).tokenFor(id)
        }
        return token
    }

    @Throws(IOException::class)
    override fun readChunk(stream: ChunkInputStream, length: Int) {
        val offset = secondary as IntArray
        try {
            stream.read(primary as ByteArray, offset[0], length)
            offset[0] += length
        } finally {
            stream.close()
        }
    }

    /**
     * Applies each operation in order to the buffer in secondary, then builds a new TextEditState
     * and stores it in primary, so the next call compares against it.
     */
    fun applyCommands(commands: List<*>): TextEditState {
        var range: SelectionRange? = null
        var current: EditOperation? = null
        try {
            val size = commands.size
            // current tracks the operation being applied so the error report can mark which
            // command failed.
            current = null
            for (index in 0 until size) {
                current = commands[index] as EditOperation
                current.applyTo(secondary as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (secondary as EditBuffer).text.length()
            val composition = (secondary as EditBuffer).composition().toString()
            val buffer = secondary as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + SelectionRange.describe(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            Joining.joinTo(commands, builder, "\n", IndexedFormatter(9, current, this), 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = secondary as EditBuffer
        val text = buffer.text.toString()
        val styledText = StyledText(text)
        val updated = secondary as EditBuffer
        val packed = RangePacking.pack(updated.selectionStart, updated.selectionEnd)
        val newSelection = SelectionRange(packed)
        // When the previous selection was reversed, range stays null and the buffer's start and
        // end are swapped. A buffer selection of 2 to 5 then becomes 5 to 2.
        if (!SelectionRange.isReversed((primary as TextEditState).selection)) {
            range = newSelection
        }
        // a reversed previous selection keeps its direction
        val selection = if (range != null) range.packed else RangePacking.pack(SelectionRange.end(packed), SelectionRange.start(packed))
        val composition = (secondary as EditBuffer).composition()
        val state = TextEditState(styledText, selection, composition)
        primary = state
        return state
    }

    /**
     * Cancels the handle in primary only when compareAndSet on the flag in secondary reports
     * failure.
     */
    override fun cancel() {
        if (!(secondary as StateFlag).compareAndSet(1, 1)) {
            (primary as CancellationHandle).cancel()
        }
    }

    // keeps at most seven elements per key
    override fun trim(set: LinkedElementSet) {
        val counts = secondary as ObjectIntCounts
        counts.clear()
        val backing = set.backing
        val elements = backing.elements
        val links = backing.links
        var index = backing.head
        while (index != Int.MAX_VALUE) {
            // The next index is taken from the link word shifted right by 31 bits and masked to 31
            // bits, and it is read before any removal so the walk continues. Int.MAX_VALUE marks
            // the end.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as KeySelector).keyOf(element)
            val slot = counts.findSlot(key)
            var count: Int
            if (slot >= 0) {
                count = counts.values[slot]
            } else {
                count = 0
            }
            // Once a key reaches seven, its count is not raised further, so each later element
            // with that key is also removed.
            if (count == 7) {
                set.remove(element)
            } else {
                count++
                counts.putCount(count, key)
            }
            index = next
        }
    }

    /**
     * Deletes the preview image, then the drawing and background images with their cache info
     * cleared, then the sequence key in the store from secondary, then the message and local image
     * files.
     */
    suspend fun clearSession(sessionId: String) {
        getPreviewImageFile(sessionId).delete()
        val drawing = RenderScope.DRAWING
        getImageFile(sessionId, drawing).delete()
        (AppContext.getPlatform() as AppConfig).saveCacheInfo(sessionId, drawing, null)
        val background = RenderScope.BACKGROUND
        getImageFile(sessionId, background).delete()
        (AppContext.getPlatform() as AppConfig).saveCacheInfo(sessionId, background, null)
        val store = secondary as KeyValueStore
        store.remove("widget_last_received_seq_$sessionId")
        getWidgetMessagesFile(sessionId).delete()
        getLocalImageFile(sessionId).delete()
    }

    /**
     * Completes the continuation in secondary with the response only when the call's K flag is
     * false.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        if (!(call as okhttp3.internal.connection.e).K) {
            (secondary as AwaitingContinuation).complete(response)
        }
    }

    /**
     * Returns without completing when the continuation is already cancelled. Otherwise it
     * completes with a failure result whose throwable depends on the error type.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        var error: IOException = e
        var reported: Throwable = e
        val continuation = secondary as AwaitingContinuation
        if (AwaitingContinuation.STATE.get(continuation) is CancelledState) {
            return
        }
        val request = primary as HttpRequest
        // For a wrapped IOException, the cause is reported when present; otherwise the wrapper
        // itself is reported.
        if (error is WrappedIOException) {
            val cause = error.cause
            if (cause != null) {
                reported = cause
            }
        } else if (error is SocketTimeoutException) {
            val message = error.message
            // A timeout whose message contains "connect", ignoring case, becomes a connect-timeout
            // error for the request in primary; any other socket timeout becomes a socket-timeout
            // error.
            if (message != null && TextMatch.contains(message, "connect", true)) {
                error = TimeoutErrors.connectTimeout(request, error)
                reported = error
            } else {
                error = TimeoutErrors.socketTimeout(request, error)
                reported = error
            }
        }
        continuation.complete(FailureResult(reported))
    }

    /**
     * Each call asks both sources for a fresh instance and combines them in primary-then-secondary
     * order.
     */
    override fun get(): Any {
        val first = (primary as InstanceSource).get() as DependencyComponent
        val second = (secondary as InstanceSource).get() as DependencyComponent
        return CombinedComponent(first, second)
    }

    /**
     * Two elements count as equivalent when the selector in primary gives them equal keys, so
     * distinct objects with the same key match.
     */
    override fun areEquivalent(o: Any?, o1: Any?): Boolean {
        val selector = primary as KeySelector
        return ObjectEquality.areEqual(selector.keyOf(o), selector.keyOf(o1))
    }

    /**
     * Returns the saved bundle for the key at most once: the key is removed after reading, and the
     * whole restored state becomes null when its last key is consumed.
     */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        val registry = primary as SavedStateRegistryImpl
        if (registry.isRestored) {
            val restored = registry.restoredState
            if (restored == null) {
                return null
            }
            // A missing key still runs the removal and emptiness check and returns null.
            val bundle = if (restored.containsKey(key)) Bundles.bundleAt(key, restored) else null
            restored.remove(key)
            if (restored.isEmpty) {
                registry.restoredState = null
            }
            return bundle
        }
        // Reached only before the registry is restored.
        Errors.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    fun contains(id: WorkKey): Boolean {
        val containsKey = synchronized(secondary!!) {
            ((primary as RunTokenMap).runs as LinkedHashMap<Any?, Any?>).containsKey(id)
        }
        return containsKey
    }

    fun dispatchOnFragmentDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentDestroyed(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Reads the host context before forwarding, so a manager without a host fails here.
     */
    fun dispatchOnFragmentPreAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val hostContext = manager.host.hostContext
        val parent = manager.parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentPreAttached(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    fun dispatchOnFragmentDetached(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentDetached(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    fun dispatchOnFragmentPreCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentPreCreated(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    fun dispatchOnFragmentSaveInstanceState(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentSaveInstanceState(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Hands the loaded ad to the registry in primary, keyed by the string in secondary.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (primary as NativeAdRegistry).onNativeAdReady(secondary as String, nativeAd)
    }

    override fun onConnectionSuspended(cause: Int) {
        // The capacity is the digit count of cause plus 23, the length of "onConnectionSuspended:
        // "; for cause 3 that is 24.
        val capacity = cause.toString().length + 23
        val message = StringBuilders.finishWithInt(StringBuilder(capacity), "onConnectionSuspended: ", cause)
        val error = RuntimeException(message)
        (primary as ResultCallback).onFailure(error)
    }

    /**
     * For each monitor, removes the fragment's trace, measures frames since the matching resumed
     * event, applies the counts and stops the trace. A missing trace or a failed measurement skips
     * that monitor.
     */
    fun dispatchOnFragmentPaused(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentPaused(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val monitor = holder.callback
            val logger = FragmentTraceMonitor.logger
            logger.debugf("FragmentMonitor %s.onFragmentPaused ", fragment.javaClass.simpleName)
            val traces = monitor.fragmentTraces
            if (!traces.containsKey(fragment)) {
                logger.warnf("FragmentMonitor: missed a fragment trace from %s", fragment.javaClass.simpleName)
                continue
            }
            val trace = traces[fragment] as Trace
            // The trace leaves the map before the recorder checks, so when the frame result is
            // absent it is neither stopped nor kept.
            traces.remove(fragment)
            val recorder = monitor.frameRecorder
            val subRecordings = recorder.subRecordings
            val recorderLogger = FrameMetricsRecorder.logger
            val result: OptionalValue
            if (!recorder.isRecording) {
                recorderLogger.debug("Cannot stop sub-recording because FrameMetricsAggregator is not recording")
                result = OptionalValue()
            } else if (!subRecordings.containsKey(fragment)) {
                recorderLogger.debugf(
                    "Sub-recording associated with key %s was not started or does not exist",
                    fragment.javaClass.simpleName
                )
                result = OptionalValue()
            } else {
                val start = subRecordings.remove(fragment) as FrameCounts
                val snapshot = recorder.snapshot()
                if (!snapshot.isPresent()) {
                    recorderLogger.debugf("stopFragment(%s): snapshot() failed", fragment.javaClass.simpleName)
                    result = OptionalValue()
                } else {
                    val end = snapshot.get() as FrameCounts
                    // Counts are end minus start: a start of 100, 5, 1 and an end of 160, 8, 1
                    // give 60 total, 3 slow and 0 frozen.
                    val total = end.total - start.total
                    val slow = end.slow - start.slow
                    val frozen = end.frozen - start.frozen
                    val difference = FrameCounts(total, slow, frozen)
                    result = OptionalValue(difference)
                }
            }
            if (!result.isPresent()) {
                logger.warnf("onFragmentPaused: recorder failed to trace %s", fragment.javaClass.simpleName)
                continue
            }
            TraceMetrics.applyFrameCounts(trace, result.get() as FrameCounts)
            trace.stop()
        }
    }

    /**
     * On success, marks the end of HTML loading only when the rendering-timing flag is on, then
     * reports success with null.
     */
    override fun onLoadFinished(description: String?, errorCode: Int, failingUrl: String?, succeeded: Boolean) {
        val callback = secondary as ResultCallback
        if (succeeded) {
            val flag = AdFlags.RENDERING_TIMING
            if (zzba.zzc().readFlag(flag) as Boolean) {
                val reporter = primary as RenderingReporter
                TimingLogger.mark(zzt.zzk() as AdClock, reporter, "rendering-webview-load-html-end")
            }
            callback.onSuccess(null)
            return
        }
        // The capacity adds the two fixed label lengths, 55 and 15, to the printed lengths of the
        // values; a null description or URL counts as the four characters of "null".
        val capacity = errorCode.toString().length + 55 + description.toString().length + 15 + failingUrl.toString().length
        val message = StringBuilders.finishWithString(
            StringBuilder(capacity).append("Ad Web View failed to load. Error code: ").append(errorCode)
                .append(", Description: ").append(description), ", Failing URL: ", failingUrl
        )
        callback.onFailure(Exception(message))
    }

    @Throws(AdAdapterException::class)
    override fun showAd(immersive: Boolean, context: Context, listener: AdEventListener) {
        try {
            val ad = (primary as RewardedAdHolder).ad as RewardedAdController
            ad.setImmersiveMode(immersive)
            ad.show()
        } catch (e: AdShowException) {
            val logLevel = zze.zza
            zzo.zzj("Cannot show rewarded video.", e)
            throw AdAdapterException(e.cause)
        }
    }

    fun dispatchOnFragmentAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val hostContext = manager.host.hostContext
        val parent = manager.parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentAttached(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Passes the connected service to the callback in primary; a DeadObjectException while
     * fetching it is reported as a failure instead.
     */
    override fun onConnected(bundle: Bundle?) {
        val callback = primary as ResultCallback
        try {
            callback.onSuccess((secondary as RemoteServiceClient).client().getService() as RemoteService)
        } catch (e: DeadObjectException) {
            callback.onFailure(e)
        }
    }

    fun dispatchOnFragmentStarted(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentStarted(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Starts a "_st_" trace named after the fragment class, tagged with its parent fragment or "No
     * parent" and its hosting activity when present. It then records a starting frame snapshot for
     * the paused event to subtract.
     */
    fun dispatchOnFragmentResumed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentResumed(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val monitor = holder.callback
            FragmentTraceMonitor.logger.debugf("FragmentMonitor %s.onFragmentResumed", fragment.javaClass.simpleName)
            val trace = Trace(
                "_st_" + fragment.javaClass.simpleName,
                monitor.transportManager,
                monitor.clock,
                monitor.appStateMonitor
            )
            trace.start()
            val parentFragment = fragment.parentFragment
            trace.putAttribute(
                "Parent_fragment",
                if (parentFragment == null) "No parent" else parentFragment.javaClass.simpleName
            )
            if (fragment.hostActivity() != null) {
                trace.putAttribute("Hosting_activity", fragment.hostActivity()!!.javaClass.simpleName)
            }
            // The trace is stored even when the frame sub-recording below is not started, and a
            // later paused event then stops the monitor without frame counts.
            monitor.fragmentTraces.put(fragment, trace)
            val recorder = monitor.frameRecorder
            val subRecordings = recorder.subRecordings
            val recorderLogger = FrameMetricsRecorder.logger
            if (!recorder.isRecording) {
                recorderLogger.debug("Cannot start sub-recording because FrameMetricsAggregator is not recording")
                continue
            }
            // Only one sub-recording per fragment is kept; a second resume without a pause leaves
            // the first snapshot in place.
            if (subRecordings.containsKey(fragment)) {
                recorderLogger.debugf(
                    "Cannot start sub-recording because one is already ongoing with the key %s",
                    fragment.javaClass.simpleName
                )
                continue
            }
            val snapshot = recorder.snapshot()
            if (!snapshot.isPresent()) {
                recorderLogger.debugf("startFragment(%s): snapshot() failed", fragment.javaClass.simpleName)
                continue
            }
            subRecordings.put(fragment, snapshot.get() as FrameCounts)
        }
    }

    fun dispatchOnFragmentCreated(fragment: Fragment, bundle: Bundle?, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentCreated(fragment, bundle, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    fun dispatchOnFragmentStopped(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentStopped(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    fun dispatchOnFragmentViewDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchOnFragmentViewDestroyed(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentCallbackHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Returns the config object stored in secondary.
     */
    override fun getConfig(): AdConfig {
        return secondary as AdConfig
    }

    companion object {

        /**
         * Volatile, so a write from one thread is seen by the others that read it.
         */
        @Volatile
        @JvmField
        var instance: FragmentCacheHolder? = null

        @JvmField
        val lock: Any = Any()

        /**
         * Each session's local and preview images sit in the directory the widget cache manager
         * assigns to that session.
         */
        @JvmStatic
        fun getLocalImageFile(sessionId: String): AtomicFile {
            val cacheManager = (AppContext.getPlatform() as AppConfig).widgetCacheManager()
            val dir = cacheManager.directoryFor(sessionId)
            val path = File(dir, "local.png").absolutePath
            return AtomicFile(path)
        }

        @JvmStatic
        fun getPreviewImageFile(sessionId: String): AtomicFile {
            val cacheManager = (AppContext.getPlatform() as AppConfig).widgetCacheManager()
            val dir = cacheManager.directoryFor(sessionId)
            val path = File(dir, "preview.png").absolutePath
            return AtomicFile(path)
        }

        /**
         * A null image deletes the stored preview instead of writing.
         */
        @JvmStatic
        fun savePreviewImage(sessionId: String, image: DecodedImage?) {
            val file = getPreviewImageFile(sessionId)
            if (image == null) {
                file.delete()
                return
            }
            file.write(ImageEncoding.toBytes(image))
        }

        /**
         * Through the two-argument constructor, the host lands in secondary and the resolved
         * service in primary.
         */
        @JvmStatic
        fun fromHost(host: ServiceHost): FragmentCacheHolder {
            return FragmentCacheHolder(host, ServiceRegistry.resolve(host.serviceName()))
        }

        @JvmStatic
        fun acquireLock(context: Context): FragmentCacheHolder? {
            var channel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                fileLock = channel.lock()
                return FragmentCacheHolder(channel, fileLock, false)
            } catch (e: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are caught here; any
                // other throwable is rethrown.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Releases whatever was acquired before the failure, ignoring further
                // IOExceptions, and returns null so the caller continues without the lock.
                if (fileLock != null) {
                    try {
                        fileLock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }
    }
}
