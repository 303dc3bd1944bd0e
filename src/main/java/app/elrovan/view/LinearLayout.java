/*
 * A LinearLayout whose constructors all run Dimens.init after the framework setup and which
 * reports no overlapping rendering; the two-argument form uses no default style.
 */
package app.elrovan.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.Dimens;

public class LinearLayout extends android.widget.LinearLayout {
    public LinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Dimens.init(this);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }
}
