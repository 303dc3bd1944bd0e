package app.elrovan.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.adapter.a_2;

public class FrameLayout extends android.widget.FrameLayout {
    public FrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a_2.i(this);
    }

    /**
     * Alpha is applied without an offscreen layer, so overlapping translucent children may blend
     * wrongly.
     */
    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }
}
