/*
 * Android binder interface that receives action events with bundle arguments, and failure reasons.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onEvent(String action, Bundle args, String event);
    void onFailure(String reason);
}
