package app.elrovan.view;

import fonts.FontLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager2.adapter.a_2;

import app.elrovan.R;

public final class EditText extends AppCompatEditText {
    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
        a_2.i(this);
        Typeface typeface = this.getTypeface();
        Context viewContext;
        // Runs after super has applied the style, so a bold text style picks the bold font and
        // anything else the regular one.
        if (typeface.isBold()) {
            viewContext = this.getContext();
            this.setTypeface(FontLoader.load(viewContext, R.font.bold));
        } else {
            viewContext = this.getContext();
            this.setTypeface(FontLoader.load(viewContext, R.font.regular));
        }

        // Replaces the editTextStyle background.
        this.setBackgroundResource(R.drawable.bg_input);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }
}
