package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * Sizes given in dp, converted with the density of the screen the app's views are shown on.
 */
public final class Dimens {
    // The system density until a view has been created, so a size read before any view still
    // converts.
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    // Every custom view passes itself in its constructor, so the density follows the display that
    // the views live on.
    public static void init(View view) {
        density = view.getResources().getDisplayMetrics().density;
    }

    public static int dp(int value) {
        return Math.round(value * density);
    }
}
