/*
 * View holding one EditTextView, added full width with left and right margins equal to the theme's
 * dialog padding. getText and setText read and write the field, and setValue also moves the cursor
 * to the end. On attach the field asks for focus, and only when focus is granted does the view
 * fetch the insets controller and call R on its a member.
 */
package unnamed;

import android.text.Editable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.elrovan.MainActivity;

public final class PasswordInputView extends PasswordBaseView {
    public final ov4 insetsControllerLazy;
    public final EditTextView inputField;

    public final String getText() {
        Editable editable = this.inputField.getText();
        String text;
        if (editable != null) {
            text = editable.toString();
        } else {
            text = null;
        }

        // Both a null Editable and a null string become "", so callers never get null.
        if (text == null) {
            text = "";
        }

        return text;
    }

    public final tp5 getInsetsController() {
        return (tp5)this.insetsControllerLazy.getValue();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.inputField.requestFocus()) {
            tp5 controller;
            if ((controller = this.getInsetsController()) != null) {
                controller.a.R();
            }
        }

    }

    public final void setText(String text) {
        text.getClass();
        this.inputField.setText(text);
    }

    public final void setValue(String value) {
        value.getClass();
        this.setText(value);
        // Places the cursor after the last character.
        this.inputField.setSelection(value.length());
    }

    public PasswordInputView(MainActivity activity) {
        super(activity);
        ViewLambda lambda = new ViewLambda(0, activity, this);
        this.insetsControllerLazy = new ov4(lambda);
        this.inputField = new EditTextView(activity);
        float density = Dimens.density;
        TypedValue value = new TypedValue();
        // A missing attribute fails through Errors.fail with the attribute id in the message.
        if (!activity.getTheme().resolveAttribute(app.elrovan.R.attr.dialogPreferredPadding, value, true)) {
            Errors.fail(LanguageQualifiers.concat(app.elrovan.R.attr.dialogPreferredPadding, "Theme attr not found: "));
            throw null;
        }
        int padding;
        // A reference to a dimension resource is read from resources; an inline value must be
        // TypedValue.TYPE_DIMENSION, type 5, and is converted with the display metrics.
        if (value.resourceId != 0) {
            padding = activity.getResources().getDimensionPixelSize(value.resourceId);
        } else {
            if (value.type != 5) {
                throw new IllegalStateException(new StringBuilder("Attr ")
                        .append(app.elrovan.R.attr.dialogPreferredPadding).append(" is not a dimension").toString()
                        .toString());
            }
            padding = TypedValue.complexToDimensionPixelSize(value.data,
                    activity.getResources().getDisplayMetrics());
        }
        this.inputField.setInputType(16385);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(padding, 0, padding, 0);
        this.addView(this.inputField, params);
    }
}
