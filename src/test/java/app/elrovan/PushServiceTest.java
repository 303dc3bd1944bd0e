package app.elrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppContext;
import unnamed.PushTokenState;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest extends AppTestBase {
  private PushService service;

  @Before
  public void startService() {
    service = Robolectric.setupService(PushService.class);
  }

  private static RemoteMessage message(String action) {
    Bundle data = new Bundle();
    if (action != null) {
      data.putString("action", action);
    }
    return new RemoteMessage(data);
  }

  @Test
  public void updateMessageEnqueuesOneExpeditedRefresh() throws Exception {
    service.onMessageReceived(message("update"));
    assertEquals(1, refreshWork(false).size());
    assertTrue(refreshWork(false).get(0).expedited);
  }

  @Test
  public void otherMessagesAreIgnoredAndFailuresReported() throws Exception {
    service.onMessageReceived(message("delete"));
    service.onMessageReceived(message(null));
    assertEquals(0, refreshWork(false).size());
    // A message without a bundle fails inside: it is reported, not thrown.
    service.onMessageReceived(new RemoteMessage(null));
    assertTrue(ShadowLog.getLogsForTag("Elrovan").stream().anyMatch(log -> log.throwable != null));
  }

  @Test
  public void newTokenReplacesTheTokenAndKeepsTheMetadata() {
    AppContext.state.setValue(new PushTokenState("old", "device-1"));
    service.onNewToken("new");
    assertEquals(new PushTokenState("new", "device-1"), AppContext.state.getValue());
  }
}
