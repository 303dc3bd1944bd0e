package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The custom views' stored choices (the picked colour, the range size).
 */
public final class PreferenceStore {
    // Opened on the application that App.onCreate publishes, so a view needs no context for it.
    public static final SharedPreferences preferences =
            ((Context) AppContext.pending.invoke()).getSharedPreferences("views", Context.MODE_PRIVATE);

    public static void saveInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }
}
