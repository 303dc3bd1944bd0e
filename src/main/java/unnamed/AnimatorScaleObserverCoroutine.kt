/*
 * Streams the global animator duration scale into a sink. Each element received from the channel
 * triggers a fresh read of the setting, which defaults to 1, and then an emit.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

class AnimatorScaleObserverCoroutine(
    val resolver: ContentResolver,
    val uri: Uri,
    val observer: ScaleObserver,
    val flow: Channel2,
    val context: Context,
) {
    private var scopeValue: Any? = null

    suspend operator fun invoke(scope: Sink) {
        // This must be stored before run starts, because the loop casts this field back to Sink
        // for every emit.
        scopeValue = scope
        run()
    }

    private suspend fun run() {
        resolver.registerContentObserver(uri, false, observer)
        try {
            val iterator = ChannelCursor(flow)
            while (iterator.hasNext()) {
                iterator.next()
                AnimationScale.state
                val value = Settings.Global.getFloat(
                    context.contentResolver,
                    "animator_duration_scale",
                    1f
                )
                (scopeValue as Sink).emit(value)
            }
        } finally {
            // This runs on normal end, on failure and on cancellation alike.
            resolver.unregisterContentObserver(observer)
        }
    }
}
