/*
 * A seek bar that maps its integer progress linearly onto the float range minValue to maxValue. It
 * starts from the progress saved under "size.progress" (20 if none) and, after every layout pass,
 * passes the mapped value to doOnValueChanged. The change listener is installed before the initial
 * progress is set, and in this class the stored value is written only through applyDefaultSize.
 */
package app.elrovan.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import unnamed.Dimens;

import app.elrovan.R;

import unnamed.PreferenceStore;

import unnamed.RangeBarChangeListener;

import unnamed.ColorListener;

public final class RangeBar extends AppCompatSeekBar {
    public float minValue;
    public float maxValue = 100.0F;
    public ColorListener doOnValueChanged;

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        Dimens.init(this);
        this.setOnSeekBarChangeListener(new RangeBarChangeListener(this));
        this.setProgress(this.getDefaultSize());
    }

    public final float getValue() {
        float value = this.minValue;
        float valueRatio = this.maxValue - value;
        // Progress is taken as a fraction of maxValue: with minValue 10 and maxValue 100, a
        // progress of 50 gives 10 + 90 * 0.5 = 55.
        float progressRatio = (float)(this.getProgress()) / this.maxValue;
        return value + valueRatio * progressRatio;
    }

    public final void setValue(float source) {
        source -= this.minValue;
        float range = this.maxValue - this.minValue;
        // This inverts getValue, and the int cast truncates toward zero: setValue(55) with the
        // range above gives 100 * 45 / 90 = 50.
        this.setProgress((int)(this.maxValue * (source / range)));
    }

    public final ColorListener getDoOnValueChanged() {
        return this.doOnValueChanged;
    }

    public final void setDoOnValueChanged(ColorListener listener) {
        this.doOnValueChanged = listener;
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ColorListener listener = this.doOnValueChanged;
        if (listener != null) {
            // Layout runs before any user input, so the listener also gets the restored value on
            // the first pass.
            listener.onValueChanged(this.getValue());
        }

    }

    private final int getDefaultSize() {
        return PreferenceStore.preferences.getInt("size.progress", 20);
    }

    private final void setDefaultSize(int value) {
        PreferenceStore.saveInt(value, "size.progress");
    }

    public static final void applyDefaultSize(RangeBar bar, int value) {
        bar.setDefaultSize(value);
    }
}
