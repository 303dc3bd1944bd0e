package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The widget options the configuration screen offers, and each widget's choice among them.
 */
class WidgetStateHolder(context: Context) {
    /** The options: each String entry maps the shown title to a widget name. */
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("widget_options", Context.MODE_PRIVATE)

    private val store = WidgetStore(context)
    private val choices = HashMap<Int, MutableStateFlow<String>>()

    fun choiceFor(widgetId: Int): StateFlow<String> = choices.getOrPut(widgetId) { MutableStateFlow(store.nameFor(widgetId)) }

    /** Saved where the refresh work reads it; the flow follows, so the selection moves at once. */
    fun save(widgetId: Int, name: String) {
        store.save(widgetId, name)
        choices[widgetId]?.value = name
    }

    companion object {
        /** The widget name offered when no options are stored; while unset the screen offers "main". */
        @JvmStatic
        @get:JvmName("storedDefault")
        var storedDefault: String? = null
    }
}

/** One option row: the title shown and the widget name it stands for. */
data class WidgetOption(@JvmField val title: String, @JvmField val value: String)

/** Builds the activity's WidgetStateHolder on first use, when the activity has its context. */
class StateHolderInitializer(id: Int, private val context: Context) : () -> WidgetStateHolder {
    override fun invoke() = WidgetStateHolder(context)
}
