package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

/** Helper class to convert a pointer icon description to an Android {@link PointerIcon} and set it on a {@link View}. */
public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public static PointerIcon getSystemPointerIcon(Context context, PointerIconSpec pointerIcon) {
        if (pointerIcon instanceof SystemPointerIcon) {
            return PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIcon).type);
        }
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
    }

    /**
     * Convert the pointer icon and apply this conversion on the view.
     *
     * @param view The {@link View} to apply pointer icon.
     * @param pointerIcon The pointer icon description.
     */
    public final void apply(View view, PointerIconSpec pointerIcon) {
        PointerIcon systemPointerIcon = getSystemPointerIcon(view.getContext(), pointerIcon);
        if (!Checks.areEqual(view.getPointerIcon(), systemPointerIcon)) {
            view.setPointerIcon(systemPointerIcon);
        }
    }
}
