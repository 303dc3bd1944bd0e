/*
 * The client side of a Binder callback: each method fills a Parcel from obtainParcel and sends it
 * through transact with a fixed code, 2 for loaded, 3 for a failure message and 4 for a failure
 * carrying an error object.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class InterstitialCallbackProxy extends RemoteProxy implements InterstitialCallback {
    public InterstitialCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, error);
        transact(parcel, 4);
    }

    @Override
    public final void onAdLoaded() {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void onAdFailedToLoadMessage(String message) {
        Parcel parcel = obtainParcel();
        parcel.writeString("Adapter returned null.");
        transact(parcel, 3);
    }
}
