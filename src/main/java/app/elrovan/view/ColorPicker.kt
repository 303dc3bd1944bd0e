/*
 * Shows a horizontal row of equal-width swatches, one ColorView per preset color, and keeps the
 * chosen color in PreferenceStore under "color.selected". At construction, the swatch matching the
 * stored color is marked active. A tap goes through selectColor, which activates only the matching
 * swatch, notifies doOnColorPicker and saves the color. The listener also hears about colors when
 * it is assigned and after each layout pass.
 */
package app.elrovan.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.Dimens
import unnamed.PreferenceStore
import unnamed.ColorView
import unnamed.ColorListener

class ColorPicker(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private companion object {
        /**
         *  Preset of colors
         **/
        val presetColors = arrayOf(
                Color.parseColor("#d93831"),
                Color.parseColor("#53b7f8"),
                Color.parseColor("#ee8532"),
                Color.parseColor("#76fb4c"),
                Color.parseColor("#fefc53"),
                Color.parseColor("#e933f3"),

                // black & white
                Color.BLACK,
                Color.WHITE
        )

        fun selectColor(view: ColorPicker, color: Int) {
            // Child index i lines up with the preset index because init adds one ColorView per
            // preset, in array order. A color missing from the presets gives -1 and leaves the
            // swatches, the listener and the stored value unchanged.
            val mark = presetColors.indexOfFirst { it == color }
            if (mark == -1) return
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i) as ColorView
                child.active = i == mark
                if (child.active) {
                    view.doOnColorPicker?.onColorSelected(color)
                    view.setDefaultColor(color)
                }
            }
        }

    }

    var doOnColorPicker: ColorListener? = null
        set(value) {
            // Assigning a listener reports the first preset at once, whatever color is stored; the
            // next onLayout then reports the stored color.
            field = value
            /***first color selected***/
            value?.onColorSelected(presetColors.first())
        }

    init {
        orientation = HORIZONTAL
        // colors
        presetColors.forEach { color ->
            // color holder
            val colorHolder = ColorView(context).apply {
                this.color = color
                if(color == getDefaultColor()) {
                    active = true
                    doOnColorPicker?.onColorSelected(color)
                }
                setOnClickListener {
                    selectColor(this@ColorPicker, color)
                }
            }
            addView(colorHolder, LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT).apply {
                weight = 1f
            })
        }
    }

    /**
     * With nothing saved yet, this falls back to Color.BLACK, which is in the presets, so the
     * black swatch starts active.
     */
    private fun getDefaultColor() : Int = PreferenceStore.preferences.getInt("color.selected", Color.BLACK)

    private fun setDefaultColor(value: Int) {
        PreferenceStore.saveInt(value, "color.selected")
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // This runs on every layout pass, so the listener can receive the same stored color many
        // times.
        doOnColorPicker?.onColorSelected(getDefaultColor())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width follows the parent, but the height is forced to exactly Dimens.dp(56).
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                        Dimens.dp(56),
                        MeasureSpec.EXACTLY
                )
        )
    }
}
