package app.elrovan;

import android.app.Application;

import unnamed.AppContext;
import unnamed.AppRegistries;
import unnamed.AppStatus;
import unnamed.CollectionUtils;
import unnamed.ContainerStarter;
import unnamed.ContextLambda;
import unnamed.GlobalContainer;
import unnamed.KeyedRegistry;
import unnamed.LifecycleEvent;
import unnamed.LifecycleEventListener;
import unnamed.LifecycleSource;
import unnamed.PlatformContext;
import unnamed.PlatformRegistries;
import unnamed.ProcessLifecycle;
import unnamed.RegistryInitializer;
import unnamed.StartupException;
import unnamed.WidgetRefreshScheduler;

/**
 * Application that builds the app registry, starts the global container once per process and turns
 * process lifecycle events into an app status.
 */
public final class App extends Application implements LifecycleEventListener {

  public final KeyedRegistry appContainer;

  public App() {
    // Built in the constructor so the final field is filled before onCreate runs.
    RegistryInitializer initializer = new RegistryInitializer(5);
    KeyedRegistry registry = new KeyedRegistry();
    initializer.invoke(registry);
    this.appContainer = registry;
  }

  @Override
  public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
    AppStatus status;
    if (event == LifecycleEvent.ON_STOP) {
      status = AppStatus.Background;
    } else if (event == LifecycleEvent.ON_RESUME || event == LifecycleEvent.ON_CREATE || event == LifecycleEvent.ON_START) {
      status = AppStatus.Active;
    } else if (event == LifecycleEvent.ON_PAUSE) {
      status = AppStatus.Inactive;
    } else {
      status = AppStatus.Unknown;
    }

    AppContext.statusState.updateState(null, status);

    // Runs after the status update, so a stopped app is already marked Background.
    if (event == LifecycleEvent.ON_STOP) {
      WidgetRefreshScheduler.onAppStopped(this);
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    // Assigned before the container starts, so anything created during startup sees them.
    AppContext.pending = new ContextLambda(this, 0);
    AppContext.platform = new PlatformContext(this);
    ContextLambda configure = new ContextLambda(this, 1);
    synchronized (GlobalContainer.lock) {
      ContainerStarter starter = new ContainerStarter();
      // The global container may only be started once
      if (GlobalContainer.current != null) {
        throw new StartupException(3);
      }
      // Published before configuration runs, so a second start in this process throws above.
      GlobalContainer.current = starter.container;
      configure.invoke(starter);
      starter.loadRegistries(CollectionUtils.asList(new KeyedRegistry[]{AppRegistries.primary, AppRegistries.secondary, PlatformRegistries.platform}));
      starter.container.createEagerInstances();
    }

    // Registered last, once the container is ready.
    ProcessLifecycle.INSTANCE.lifecycle.addObserver(this);
  }
}
