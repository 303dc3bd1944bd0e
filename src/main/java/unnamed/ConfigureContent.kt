package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.work.WorkManager
import app.elrovan.WidgetConfigureActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * The configuration screen: one row per option, the widget's current choice selected.
 */
class ConfigureContent(
    private val options: List<WidgetOption>,
    private val activity: WidgetConfigureActivity,
    private val selectedTags: StateFlow<String>,
    id: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val selected by selectedTags.collectAsState()
        // The window is edge to edge, so the rows keep clear of the system bars.
        Column(Modifier.systemBarsPadding()) {
            for (option in options) {
                activity.optionRow(option, option.value == selected, { choose(option) }, currentComposer, 0)
            }
        }
    }

    /** A configure activity hands the widget id back with RESULT_OK, so the launcher keeps the widget. */
    private fun choose(option: WidgetOption) {
        val widgetId = activity.widgetId
        (activity.widgetStateHolder.value as WidgetStateHolder).save(widgetId, option.value)
        // The refresh work redraws the widget with its new choice.
        WorkManager.getInstance(activity).enqueue(WidgetRefreshScheduler.refreshRequest())
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        activity.finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** Reruns one option row with the arguments it was composed with. */
class OptionRowRestart(
    private val activity: WidgetConfigureActivity,
    private val option: WidgetOption,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = activity.optionRow(option, selected, onClick, composer, changed or 1)
}
