/*
 * Holds nothing; both constructors ignore their arguments, and the second delegates to the first.
 */
package unnamed;

import android.content.res.Configuration;

public final class ScreenConfigHolder {
    public ScreenConfigHolder(boolean z) {
    }

    public ScreenConfigHolder(boolean z, Configuration configuration) {
        this(z);
    }
}
