package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Where a loaded layer image came from. */
enum class ImageSource {
    LOCAL,
}

/** A layer image as loaded for one render scope; the image is null when it cannot be decoded. */
class ImageLoadResult(val scope: RenderScope, val source: ImageSource, val image: ImageBitmap?)

object ImageBytesDecoder {
    /** Missing bytes and bytes that are no image both give null. */
    fun decode(bytes: ByteArray?): ImageBitmap? =
        bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap()
}

/** The platform bitmap that RemoteViews take. */
fun ImageBitmap.toBitmap(): Bitmap = asAndroidBitmap()
