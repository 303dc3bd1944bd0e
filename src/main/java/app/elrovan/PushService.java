package app.elrovan;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.AppContext;
import unnamed.ArrayMap;
import unnamed.CoreUtils;
import unnamed.MutableStateFlow;
import unnamed.OneTimeWorkRequest;
import unnamed.OutOfQuotaPolicy;
import unnamed.PushTokenState;
import unnamed.RemoteMessage;
import unnamed.ValueUtils;
import unnamed.WorkManagerImpl;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;

/**
 * Receives push messages and tokens. An update action triggers a widget refresh.
 */
public final class PushService extends FirebaseMessagingService {

  @Override
  public final void onMessageReceived(RemoteMessage remoteMessage) {
    try {
      // Only the "update" action does anything. Other messages are ignored.
      if (ValueUtils.areEqual(((ArrayMap) remoteMessage.getData()).get("action"), "update")) {
        WorkRequestBuilder builder = new WorkRequestBuilder(0, WidgetRefreshWorker.class);
        OutOfQuotaPolicy policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        WorkSpec spec = builder.workSpec;
        spec.expedited = true;
        // Asks for expedited work but runs it as normal work when the expedited quota is used up.
        spec.outOfQuotaPolicy = policy;
        OneTimeWorkRequest request = (OneTimeWorkRequest) builder.build();
        WorkManagerImpl.getInstance(this).enqueue(request);
      }
    } catch (Throwable e) {
      // Any failure is reported instead of thrown.
      CoreUtils.reportError(e);
    }
  }

  @Override
  public final void onNewToken(String token) {
    MutableStateFlow state = AppContext.state;
    Object prevValue;
    String metadata;
    // Replace the token while keeping the rest of the state
    do {
      prevValue = state.getValue();
      metadata = ((PushTokenState) prevValue).metadata;
    } while (!state.compareAndSet(prevValue, new PushTokenState(token, metadata)));
  }
}
