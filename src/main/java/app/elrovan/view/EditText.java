/*
 * An input field with the bg_input background that keeps the bold or regular weight set by its XML
 * and style but replaces the typeface with the app's own bold or regular font.
 */
package app.elrovan.view;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import unnamed.Dimens;

import app.elrovan.R;

public final class EditText extends AppCompatEditText {
    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
        Dimens.init(this);
        Typeface typeface = this.getTypeface();
        // getTypeface already reflects the textStyle applied by the superclass constructor, so a
        // bold style selects R.font.bold.
        if (typeface.isBold()) {
            this.setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.bold));
        } else {
            this.setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.regular));
        }

        this.setBackgroundResource(R.drawable.bg_input);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }
}
