/*
 * A one-line divider whose height is forced to exactly Dimens.dp(1) and whose whole area is filled
 * with one fixed grey.
 */
package app.elrovan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import unnamed.Dimens;

import android.graphics.Color;

public final class DividerView extends android.view.View {
    public static final int dividerColor = Color.parseColor("#cfcfcf");

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void draw(Canvas canvas) {
        // draw is overridden without calling super, so no background, foreground or onDraw pass
        // runs and only this fill is painted.
        canvas.drawColor(dividerColor);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Dimens.dp(1), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
