package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

/** Helper class to convert a pointer icon description to an Android {@link PointerIcon} and set it on a {@link View}. */
public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public static PointerIcon getSystemPointerIcon(Context context, androidx.compose.ui.input.pointer.PointerIcon pointerIcon) {
        if (pointerIcon instanceof AndroidPointerIcon) {
            return PointerIcon.getSystemIcon(context, ((AndroidPointerIcon) pointerIcon).type);
        }
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
    }

    /**
     * Convert the pointer icon and apply this conversion on the view.
     *
     * @param view The {@link View} to apply pointer icon.
     * @param pointerIcon The pointer icon description.
     */
    public final void apply(View view, androidx.compose.ui.input.pointer.PointerIcon pointerIcon) {
        PointerIcon systemPointerIcon = getSystemPointerIcon(view.getContext(), pointerIcon);
        if (!java.util.Objects.equals(view.getPointerIcon(), systemPointerIcon)) {
            view.setPointerIcon(systemPointerIcon);
        }
    }
}
