package app.elrovan.view;

import fonts.FontLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.adapter.a_2;

import app.elrovan.R;

/**
 * Button with the bold font, white 18sp text and a fixed height.
 */
public final class Button extends AppCompatButton {

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.buttonStyle);
        a_2.i(this);
        // Set after super, so it replaces any background that buttonStyle supplied.
        this.setBackgroundResource(R.drawable.bg_button);
        Context viewContext = this.getContext();
        this.setTypeface(FontLoader.load(viewContext, R.font.bold));
        this.setTextColor(-1);
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 1073741824 is MeasureSpec.EXACTLY, so the parent's height is ignored and every button
        // gets the same height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(a_2.o(42), 1073741824);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
