package app.elrovan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The app as Robolectric starts it, with WorkManager's test driver in place of the real one: work
 * that is enqueued stays pending unless a test starts work anew with the app's own workers.
 */
public abstract class AppTestBase {
  protected App app;

  @Before
  public void startApp() {
    app = (App) RuntimeEnvironment.getApplication();
    // Each run of enqueued work only asks to be retried later.
    initWork(new WorkerFactory() {
      @Override
      public ListenableWorker createWorker(Context context, String name, WorkerParameters parameters) {
        return new Worker(context, parameters) {
          @Override
          public Result doWork() {
            return Result.retry();
          }
        };
      }
    });
  }

  /** Puts a test driver with the given workers in place, closing the work database it replaces. */
  protected void initWork(WorkerFactory factory) {
    WorkManagerTestInitHelper.closeWorkDatabase();
    WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder()
        .setWorkerFactory(factory).setExecutor(new SynchronousExecutor()).build());
  }

  @After
  public void stopApp() {
    WorkManagerTestInitHelper.closeWorkDatabase();
    // The container may start only once per process, and Robolectric keeps the process and its
    // process lifecycle for the next test's App.
    GlobalContext.INSTANCE.stopKoin();
    ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
  }

  /** Places widgets as a home screen does and waits until their first drawing is done. */
  protected int[] placeWidgets(ShadowAppWidgetManager widgets, int count) throws InterruptedException {
    int[] ids = widgets.createWidgets(WidgetProvider.class, R.layout.widget, count);
    for (int id : ids) {
      WidgetProvider provider = (WidgetProvider) widgets.getAppWidgetProviderFor(id);
      await(() -> !JobKt.getJob(provider.scope.getCoroutineContext()).getChildren().iterator().hasNext());
    }
    return ids;
  }

  /** The refresh work that is still to run, periodic or one-off as asked. */
  protected List<WorkSpec> refreshWork(boolean periodic) throws Exception {
    WorkSpecDao specs = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao();
    return WorkManager.getInstance(app).getWorkInfosByTag(WidgetRefreshWorker.class.getName()).get().stream()
        .filter(info -> !info.getState().isFinished())
        .map(info -> specs.getWorkSpec(info.getId().toString()))
        .filter(spec -> spec.isPeriodic() == periodic)
        .collect(Collectors.toList());
  }

  /** The bitmap that an image view of a placed widget shows, or null. */
  protected static Bitmap bitmap(View widget, int viewId) {
    BitmapDrawable drawable = (BitmapDrawable) ((ImageView) widget.findViewById(viewId)).getDrawable();
    return drawable == null ? null : drawable.getBitmap();
  }

  /** A PNG of the given size, told apart from other layers by its size. */
  protected static byte[] png(int width, int height) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
    return out.toByteArray();
  }

  protected static void await(BooleanSupplier condition) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
