/*
 * Forwards signal results over a binder under a fixed interface descriptor. onSignalsReady parcels
 * the payload and sends transaction code 3; onError writes the message string and sends code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class SignalsCallbackProxy extends RemoteProxyBase implements SignalsCallback
{
    public SignalsCallbackProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final void onSignalsReady(zze payload)
    {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, payload);
        transact(parcel, 3);
    }

    @Override
    public final void onError(String str)
    {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        transact(parcel, 1);
    }
}
