package app.elrovan.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.adapter.a_2;

public class View extends android.view.View {
    public View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a_2.i(this);
    }

    /**
     * Alpha skips the offscreen layer; correct only while drawing does not overlap itself.
     */
    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }
}
