/*
 * A text view that keeps the bold or regular weight set by its XML and style but replaces the
 * typeface with the app's own bold or regular font.
 */
package app.elrovan.view;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import unnamed.Dimens;

import app.elrovan.R;

public final class TextView extends AppCompatTextView {

    public TextView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the attributes and uses android.R.attr.textViewStyle as the default style.
        this(context, attrs, 4);
    }

    // Bit 2 of defaultMask discards the given attributes; bit 4 selects the default text view style.
    public TextView(Context context, AttributeSet attrs, int defaultMask) {
        super(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? android.R.attr.textViewStyle : 0);
        Dimens.init(this);
        Typeface typeface = getTypeface();
        // The check runs after the superclass constructor has applied textStyle, so the weight
        // decided there picks the font.
        if (typeface.isBold()) {
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.bold));
        } else {
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));
        }

    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }
}
