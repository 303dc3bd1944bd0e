package unnamed

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.elrovan.WidgetRefreshWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules the widget refresh work: the periodic refresh and the one-off refreshes.
 */
object WidgetRefreshScheduler {
    const val PERIODIC_WORK = "widget_refresh"

    /**
     * One refresh of every widget. Asks for expedited work but runs it as normal work when the
     * expedited quota is used up.
     */
    @JvmStatic
    fun refreshRequest(): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(WidgetRefreshWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

    /** Unique periodic work, so calling this again keeps the schedule that is already there. */
    @JvmStatic
    fun ensureScheduled(context: Context) {
        val request = PeriodicWorkRequest.Builder(WidgetRefreshWorker::class.java, 30, TimeUnit.MINUTES).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(PERIODIC_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** The app has left the screen: the widgets are refreshed with what it changed. */
    @JvmStatic
    fun onAppStopped(context: Context) {
        WorkManager.getInstance(context).enqueue(refreshRequest())
    }
}
