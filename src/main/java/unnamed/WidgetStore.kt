package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Which widget name each home-screen widget shows, as the configuration screen saved it.
 */
class WidgetStore(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("widget_choices", Context.MODE_PRIVATE)

    /** A widget that was never configured shows the main widget. */
    fun nameFor(id: Int): String = preferences.getString(id.toString(), null) ?: "main"

    fun save(id: Int, name: String) {
        preferences.edit().putString(id.toString(), name).apply()
    }
}
