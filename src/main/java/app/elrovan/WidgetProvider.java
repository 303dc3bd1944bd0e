/*
 * Home-screen widget receiver. onUpdate hands the redraw to UpdateWidgetsTask on an IO coroutine,
 * with goAsync keeping the broadcast open. The refresh-now action shows a loading state on every
 * widget and enqueues one refresh. An options change redraws that one widget and also enqueues a
 * refresh. Removing the last widget cancels all WorkManager work. The static helpers build each
 * widget's refresh PendingIntent and its initial views.
 */
package app.elrovan;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.UpdateWidgetsTask;
import unnamed.WidgetRefreshScheduler;

public final class WidgetProvider extends AppWidgetProvider {

  /**
   * A supervisor job on the IO dispatcher means one failing launch does not cancel the scope for
   * the launches after it. The scope belongs to this receiver instance.
   */
  public final CoroutineScope scope;

  public WidgetProvider() {
    CompletableJob job = SupervisorKt.SupervisorJob(null);
    this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
  }

  /**
   * The refresh-now tap of one widget.
   */
  public static PendingIntent refreshIntent(Context context, int widgetId) {
    Intent intent = new Intent(context, WidgetProvider.class);
    intent.setAction("app.elrovan.action.REFRESH_NOW");
    // "appWidgetId" is the same key that WidgetConfigureActivity reads from its extras.
    intent.putExtra("appWidgetId", widgetId);
    // Unique data URI so each widget keeps its own PendingIntent
    intent.setData(Uri.parse("app.elrovan.widget://refresh/" + widgetId + "/" + System.currentTimeMillis()));
    return PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  public static void updateWidgets(Context context, AppWidgetManager manager, int[] widgetIds) {
    // This runs on every call, even with an empty id array, before any views are pushed.
    WidgetRefreshScheduler.ensureScheduled(context);
    for (int widgetId : widgetIds) {
      // Each widget gets a fresh RemoteViews, so each one carries its own refresh PendingIntent.
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
      views.setOnClickPendingIntent(R.id.refresh_now, refreshIntent(context, widgetId));
      // The refresh button starts out hidden.
      views.setViewVisibility(R.id.refresh_now, View.GONE);
      // updateAppWidget replaces the widget's whole view, so any view not set here keeps the
      // layout's defaults.
      manager.updateAppWidget(widgetId, views);
    }
  }

  @Override
  public final void onEnabled(Context context) {
    super.onEnabled(context);

    WidgetRefreshScheduler.ensureScheduled(context);
  }

  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    // goAsync keeps the broadcast open after onUpdate returns. The PendingResult is passed to the
    // task so that the task can end the broadcast.
    final BroadcastReceiver.PendingResult pendingResult = this.goAsync();
    UpdateWidgetsTask task = new UpdateWidgetsTask(this, context, appWidgetManager, appWidgetIds, pendingResult);
    // The task is started at once on the IO scope, and onUpdate returns without waiting for it.
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // super.onReceive still routes the standard widget broadcasts to the callbacks in this class.
    // The custom action passes through it without being handled there.
    super.onReceive(context, intent);
    if (Objects.equals(intent.getAction(), "app.elrovan.action.REFRESH_NOW")) {
      AppWidgetManager mgr = AppWidgetManager.getInstance(context);
      ComponentName cn = new ComponentName(context, WidgetProvider.class);

      // Every widget of this provider is switched to loading, not only the widget that was tapped,
      // and the appWidgetId extra is not read here.
      int[] ids = mgr.getAppWidgetIds(cn);
      for (int i = 0, count = ids.length; i < count; ++i) {
        int widgetId = ids[i];
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget);
        // Only the loading view stays visible.
        rv.setViewVisibility(R.id.loading, View.VISIBLE);
        rv.setViewVisibility(R.id.refresh_now, View.GONE);
        rv.setViewVisibility(R.id.bg, View.GONE);
        rv.setViewVisibility(R.id.snapshot, View.GONE);
        // The click intent is set again because this RemoteViews replaces the whole view of the
        // widget.
        rv.setOnClickPendingIntent(R.id.refresh_now, refreshIntent(context, widgetId));
        mgr.updateAppWidget(widgetId, rv);
      }

      // One refresh request covers all widgets, and it is enqueued after the loading state is
      // shown on each of them.
      OneTimeWorkRequest request = WidgetRefreshScheduler.refreshRequest();
      WorkManager.getInstance(context).enqueue(request);
    }
  }

  @Override
  public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    // Only the changed widget is redrawn with the initial view, in which the button is hidden, and
    // then fresh content is requested.
    updateWidgets(context, appWidgetManager, new int[]{appWidgetId});
    OneTimeWorkRequest request = WidgetRefreshScheduler.refreshRequest();
    WorkManager.getInstance(context).enqueue(request);
  }

  @Override
  public final void onDisabled(Context context) {
    super.onDisabled(context);
    // onDisabled runs when the last widget is removed. cancelAllWork cancels every WorkManager
    // request of the app, including work not enqueued here.
    WorkManager.getInstance(context).cancelAllWork();
  }
}
