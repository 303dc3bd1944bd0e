package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.elrovan.WidgetRefreshWorker
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Builds the app's workers with what they need from the container.
 */
class ContainerWorkerFactory : WorkerFactory(), KoinComponent {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        when (workerClassName) {
            WidgetRefreshWorker::class.java.name -> WidgetRefreshWorker(appContext, workerParameters, get())
            else -> null
        }
}
