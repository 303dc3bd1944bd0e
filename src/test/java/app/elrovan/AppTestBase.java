package app.elrovan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/** The app as Robolectric starts it, with WorkManager's test driver in place of the real one. */
public abstract class AppTestBase {
  protected App app;

  @Before
  public void startApp() {
    app = (App) RuntimeEnvironment.getApplication();
    initWork(app.getWorkManagerConfiguration().getWorkerFactory());
  }

  /** A factory that makes no worker leaves each work failing at once, without running it. */
  protected void initWork(WorkerFactory factory) {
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

  protected List<WorkInfo> refreshWork() throws Exception {
    return WorkManager.getInstance(app).getWorkInfosByTag(WidgetRefreshWorker.class.getName()).get();
  }

  protected static void await(BooleanSupplier condition) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
