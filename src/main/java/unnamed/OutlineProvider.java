/*
 * Outline provider that null-checks the view, looks it up through ViewTags twice and then throws
 * NullPointerException.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        view.getClass();
        ViewTags.lookup(view);
        ViewTags.lookup(view);
        throw null;
    }
}
