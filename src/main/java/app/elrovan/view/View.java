/*
 * A base view for custom drawing whose constructors run Dimens.init after the framework setup and
 * which reports no overlapping rendering; LoadingView extends it.
 */
package app.elrovan.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.Dimens;

public class View extends android.view.View {
    public View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Dimens.init(this);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }
}
