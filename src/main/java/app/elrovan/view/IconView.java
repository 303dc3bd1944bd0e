/*
 * An image view for icons that centers its drawable without enlarging it and tints it with a
 * single color. The color comes from the iconColor attribute at construction and can be changed
 * later through setColor.
 */
package app.elrovan.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import unnamed.Dimens;

import app.elrovan.R;

public final class IconView extends AppCompatImageView {
    public IconView(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so the XML attributes are kept.
        this(context, attrs, 4);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    // Bit 2 of defaultMask discards the given attributes.
    public IconView(Context context, AttributeSet attrs, int defaultMask) {
        super(context, (defaultMask & 2) != 0 ? null : attrs, 0);
        if ((defaultMask & 2) != 0) {
            // attrs is cleared as well, so the styled-attribute lookup below sees only theme
            // values, matching what the superclass received.
            attrs = null;
        }
        Dimens.init(this);
        this.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Resources.Theme theme = context.getTheme();
        TypedArray arr = theme.obtainStyledAttributes(attrs, R.styleable.IconView, 0, 0);

        try {
            // iconColor is the tint; primaryDark is used when it is unset.
            this.setColor(arr.getColor(R.styleable.IconView_iconColor, this.getContext().getColor(R.color.primaryDark)));
        } finally {
            arr.recycle();
        }

    }

    public final void setColor(int value) {
        // ColorStateList.valueOf gives the same color for every state, so pressed or disabled
        // states are not tinted differently.
        this.setImageTintList(ColorStateList.valueOf(value));
    }
}
