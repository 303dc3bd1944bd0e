package unnamed

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import app.elrovan.WidgetProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * What onUpdate launches: draws the given widgets, with the layers already in the cache where there
 * are some, then finishes the broadcast.
 */
class UpdateWidgetsTask(
    private val provider: WidgetProvider,
    private val context: Context,
    private val manager: AppWidgetManager,
    private val ids: IntArray,
    private val pendingResult: BroadcastReceiver.PendingResult?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            WidgetProvider.updateWidgets(context, manager, ids)
            val repository = GlobalContext.get().get<RemoteSyncRepository>()
            val store = WidgetStore(context)
            for (id in ids) {
                val layers = repository.loadWidget(store.nameFor(id))
                if (layers.drawing != null || layers.background != null) {
                    WidgetUpdater.update(id, context, layers.drawing?.image?.toBitmap(), layers.background?.image?.toBitmap())
                }
            }
        } finally {
            // Null when onUpdate was called outside a broadcast, as a host may do.
            pendingResult?.finish()
        }
    }
}
