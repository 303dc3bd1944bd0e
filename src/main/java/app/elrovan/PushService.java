/*
 * Firebase messaging endpoint. A data message whose "action" value is "update" enqueues a one-time
 * widget refresh with WorkManager. A new push token is written into the shared AppContext.state,
 * and the metadata already there is kept.
 */
package app.elrovan;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AppContext;
import unnamed.PlatformContextKt;
import unnamed.PushTokenState;
import unnamed.WidgetRefreshScheduler;

public final class PushService extends FirebaseMessagingService {

  @Override
  public final void onMessageReceived(RemoteMessage remoteMessage) {
    try {
      // Objects.equals makes a missing "action" key a non-match, and any other action value is
      // ignored.
      if (Objects.equals(remoteMessage.getData().get("action"), "update")) {
        OneTimeWorkRequest request = WidgetRefreshScheduler.refreshRequest();
        WorkManager.getInstance(this).enqueue(request);
      }
    } catch (Throwable e) {
      // Any failure, including one from WorkManager, is reported instead of being thrown out of
      // the callback.
      PlatformContextKt.reportError(e);
    }
  }

  @Override
  public final void onNewToken(String token) {
    MutableStateFlow state = AppContext.state;
    Object prevValue;
    String metadata;
    // Replace the token while keeping the rest of the state
    do {
      // In this compare-and-set loop, if another writer changes the state between the read and the
      // set, the loop reads it again and retries, so a concurrent metadata change is not lost.
      prevValue = state.getValue();
      metadata = ((PushTokenState) prevValue).metadata;
    } while (!state.compareAndSet(prevValue, new PushTokenState(token, metadata)));
  }
}
