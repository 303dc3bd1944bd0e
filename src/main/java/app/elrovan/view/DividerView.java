package app.elrovan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.viewpager2.adapter.a_2;

import colors.ColorParser;

public final class DividerView extends android.view.View {
    public static final int dividerColor = ColorParser.parseColor("#cfcfcf");

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Replaces draw without calling super, so background and foreground are never drawn; only the
     * flat fill shows.
     */
    @Override
    public final void draw(Canvas canvas) {
        canvas.drawColor(dividerColor);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced exact; width follows the parent.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(a_2.o(1), 1073741824);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
