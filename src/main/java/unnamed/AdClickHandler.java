/*
 * Turns each ad-client click callback into a dispatch of AdEventActions.CLICKED to the listener
 * set passed to the constructor.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zza;

import java.util.Set;

public final class AdClickHandler extends ListenerNotifier implements zza {
    public AdClickHandler(Set set) {
        super(set);
    }

    @Override
    public final void onAdClicked() {
        dispatch(AdEventActions.CLICKED);
    }
}
