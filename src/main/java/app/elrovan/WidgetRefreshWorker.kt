/*
 * Refreshes the home-screen widgets in a background WorkManager job. For each widget id it looks
 * up the widget's name, fetches that name's drawing and background layers on the IO dispatcher,
 * loads the stored layers, decodes them to bitmaps and pushes them to the widget. A failed update
 * stops the loop, calls refresh instead and still reports success. Any throwable is reported and
 * the run returns failure, which WorkManager does not retry.
 */
package app.elrovan

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RemoteSyncRepository
import unnamed.RenderScope
import unnamed.WidgetStore
import unnamed.WidgetUpdater
import unnamed.reportError
import unnamed.toBitmap

class WidgetRefreshWorker(
    context: Context,
    parameters: WorkerParameters,
    val source: RemoteSyncRepository,
) : CoroutineWorker(context, parameters) {
    val widgetStore = WidgetStore(context)

    override suspend fun doWork(): Result {
        return try {
            val ids = WidgetUpdater.ids(applicationContext)
            // Layers shared by several widgets are fetched only once per run.
            var cached = emptySet<String>()
            for (id in ids) {
                val widgetName = widgetStore.nameFor(id)
                // Two ids with the same name share one fetch, but each id still loads and renders
                // its own widget.
                if (widgetName !in cached) {
                    withContext(Dispatchers.IO) {
                        source.fetchLayers(arrayOf(RenderScope.DRAWING, RenderScope.BACKGROUND), widgetName)
                    }
                    cached = cached + widgetName
                }
                val layers = withContext(Dispatchers.IO) { source.loadWidget(widgetName) }
                // A missing layer or image becomes a null bitmap, which is passed on to update as
                // it is.
                val drawing = layers.drawing?.image?.toBitmap()
                val background = layers.background?.image?.toBitmap()
                // When update returns false, the ids after this one are skipped and refresh runs
                // in their place.
                if (!WidgetUpdater.update(id, applicationContext, drawing, background)) {
                    WidgetUpdater.refresh(applicationContext)
                    return Result.success()
                }
            }
            Result.success()
        } catch (error: Throwable) {
            reportError(error)
            Result.failure()
        }
    }
}
