/*
 * Sets up process-wide state when the app starts. The constructor fills a Koin module through
 * RegistryInitializer. onCreate stores context-bound objects in AppContext, starts the global Koin
 * container with three registry modules, and then observes the process lifecycle. Each lifecycle
 * event becomes an AppStatus published through AppContext.statusState, and a stop also notifies
 * WidgetRefreshScheduler. As Configuration.Provider, the app gives WorkManager a factory that
 * builds workers from the container.
 */
package app.elrovan;

import android.app.Application;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import java.util.Arrays;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

import unnamed.AppContext;
import unnamed.AppRegistries;
import unnamed.AppStatus;
import unnamed.ContainerWorkerFactory;
import unnamed.ContextLambda;
import unnamed.PlatformContext;
import unnamed.PlatformRegistries;
import unnamed.RegistryInitializer;
import unnamed.WidgetRefreshScheduler;

public final class App extends Application implements LifecycleEventObserver, Configuration.Provider {

  public final Module appContainer;

  public App() {
    RegistryInitializer initializer = new RegistryInitializer(5);
    Module registry = new Module();
    initializer.invoke(registry);
    this.appContainer = registry;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Event event) {
    AppStatus status;
    // ON_STOP maps to Background, and ON_CREATE, ON_START and ON_RESUME map to Active. ON_PAUSE
    // maps to Inactive, and any other event, such as ON_DESTROY or ON_ANY, maps to Unknown.
    if (event == Event.ON_STOP) {
      status = AppStatus.Background;
    } else if (event == Event.ON_RESUME || event == Event.ON_CREATE || event == Event.ON_START) {
      status = AppStatus.Active;
    } else if (event == Event.ON_PAUSE) {
      status = AppStatus.Inactive;
    } else {
      status = AppStatus.Unknown;
    }

    // The status is published for every event, before the widget step that runs only on a stop.
    AppContext.statusState.setValue(status);

    if (event == Event.ON_STOP) {
      WidgetRefreshScheduler.onAppStopped(this);
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    // The AppContext fields are set before the container starts, so instances created eagerly
    // below can already read them.
    AppContext.pending = new ContextLambda(this, 0);
    AppContext.platform = new PlatformContext(this);
    ContextLambda configure = new ContextLambda(this, 1);
    // Holding this lock keeps start, configuration, module loading and eager creation together for
    // any other code that locks the same object.
    synchronized (GlobalContext.INSTANCE) {
      KoinApplication starter = KoinApplication.Companion.init();
      // The global container may only be started once: startKoin throws
      // KoinAppAlreadyStartedException when one is already there.
      // Published before configuration runs, so a second start in this process throws here.
      GlobalContext.INSTANCE.startKoin(starter);
      configure.invoke(starter);
      starter.modules(Arrays.asList(new Module[]{AppRegistries.primary, AppRegistries.secondary, PlatformRegistries.platform}));
      // Definitions marked for eager creation are built here, after all modules are loaded,
      // instead of on their first lookup.
      starter.getKoin().createEagerInstances();
    }

    // The observer is added last, once the container runs. The lifecycle replays the states
    // already reached, so onStateChanged sees ON_CREATE and the later events at once.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  @Override
  public final Configuration getWorkManagerConfiguration() {
    // WorkManager starts on first use, with workers built from the container.
    return new Configuration.Builder().setWorkerFactory(new ContainerWorkerFactory()).build();
  }
}
