/*
 * A button that takes its theme's buttonStyle and then forces its own look: the bg_button
 * background, the bold font, white 18 sp text, and a height fixed at Dimens.dp(42). Dimens.init
 * runs right after the superclass constructor, so it runs before any of this styling.
 */
package app.elrovan.view;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import unnamed.Dimens;

import app.elrovan.R;

public final class Button extends AppCompatButton {

    public Button(Context context, AttributeSet attrs) {
        // Passing R.attr.buttonStyle as the default style lets XML and theme values apply first,
        // and the calls below then override them.
        super(context, attrs, R.attr.buttonStyle);
        Dimens.init(this);
        this.setBackgroundResource(R.drawable.bg_button);
        this.setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.bold));
        this.setTextColor(Color.WHITE);
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exact, so the parent's height is ignored and every button gets the same height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Dimens.dp(42), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
