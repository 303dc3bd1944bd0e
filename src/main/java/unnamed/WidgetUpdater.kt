package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import app.elrovan.R
import app.elrovan.WidgetProvider

/**
 * Sets the layers on the placed widgets.
 */
object WidgetUpdater {

    fun ids(context: Context): IntArray =
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))

    /**
     * Shows the layers and the refresh button in place of the loading state, keeping the refresh
     * tap. False when the widget refused the update.
     */
    fun update(id: Int, context: Context, drawing: Bitmap?, background: Bitmap?): Boolean {
        val views = RemoteViews(context.packageName, R.layout.widget)
        views.setImageViewBitmap(R.id.snapshot, drawing)
        views.setImageViewBitmap(R.id.bg, background)
        views.setViewVisibility(R.id.snapshot, View.VISIBLE)
        views.setViewVisibility(R.id.bg, View.VISIBLE)
        views.setViewVisibility(R.id.loading, View.GONE)
        views.setViewVisibility(R.id.refresh_now, View.VISIBLE)
        views.setOnClickPendingIntent(R.id.refresh_now, WidgetProvider.refreshIntent(context, id))
        return try {
            AppWidgetManager.getInstance(context).updateAppWidget(id, views)
            true
        } catch (error: RuntimeException) {
            reportError(error)
            false
        }
    }

    /** Draws every widget anew. */
    fun refresh(context: Context) {
        WidgetProvider.updateWidgets(context, AppWidgetManager.getInstance(context), ids(context))
    }
}
