package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * One colour swatch of ColorPicker: a filled circle, ringed while it is the active one.
 */
class ColorView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var active = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        paint.style = Paint.Style.FILL
        paint.color = color
        canvas.drawCircle(width / 2f, height / 2f, radius * 0.7f, paint)
        if (active) {
            // Gray, so the ring shows around the black and the white swatch alike.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = radius * 0.1f
            paint.color = Color.GRAY
            canvas.drawCircle(width / 2f, height / 2f, radius * 0.9f, paint)
        }
    }
}
