/*
 * Callback that takes one event as a long time, a Bundle and two strings.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener2 {
    void onEvent(long time, Bundle bundle, String name, String secondName);
}
