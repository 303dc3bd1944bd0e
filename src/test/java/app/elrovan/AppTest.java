package app.elrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContext;
import unnamed.AppStatus;
import unnamed.RemoteSyncRepository;

@RunWith(RobolectricTestRunner.class)
public class AppTest extends AppTestBase {

  @Test
  public void startsTheContainerWithTheAppModules() {
    assertNotNull(GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(RemoteSyncRepository.class), null, null));
    assertEquals(app, AppContext.platform.getContext());
  }

  @Test
  public void secondStartThrows() {
    assertThrows(KoinAppAlreadyStartedException.class, app::onCreate);
  }

  @Test
  public void processEventsSetTheStatusAndStopRefreshes() throws Exception {
    LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    process.handleLifecycleEvent(Event.ON_START);
    assertEquals(AppStatus.Active, AppContext.statusState.getValue());
    process.handleLifecycleEvent(Event.ON_RESUME);
    assertEquals(AppStatus.Active, AppContext.statusState.getValue());
    process.handleLifecycleEvent(Event.ON_PAUSE);
    assertEquals(AppStatus.Inactive, AppContext.statusState.getValue());
    process.handleLifecycleEvent(Event.ON_STOP);
    assertEquals(AppStatus.Background, AppContext.statusState.getValue());
    assertEquals(1, refreshWork(false).size());
  }
}
