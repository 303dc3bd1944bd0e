/*
 * Turns an input into a SignalResult, with a constructor integer choosing one of two paths. Kind 0
 * ignores the input and reads the device's android_id setting through the context held by the
 * shared SignalSource. Any other kind casts the input to advertising-ID info and, if an experiment
 * flag allows it, asks a client for a signal under a lock held for the whole class. Both paths
 * build a SignalResult around a SignalHolder made with 7, and a failed fetch falls back to that
 * same holder.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.util.Objects;

public final class AdIdSignalMapper implements ValueMapper {
    /**
     * Picks the branch in apply: 0 takes the android_id path, and every other value takes the
     * advertising-ID path.
     */
    public final int kind;
    public final SignalSource source;

    public AdIdSignalMapper(SignalSource originalSource, int derivedType) {
        this.kind = derivedType;
        this.source = originalSource;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                zzay.zza();
                SignalSource context = this.source;
                ContentResolver contentResolver = context.context.getContentResolver();
                // If there is no content resolver, the id is null instead of an exception being
                // thrown. The result then carries neither info nor id.
                String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
                return new SignalResult(null, androidId, new SignalHolder(7));
            default:
                AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) input;
                SignalHolder holder = new SignalHolder(7);
                boolean gmsLATEnabled = this.source.limitAdTracking;

                // The flag that gates the fetch depends on the source's limit-ad-tracking setting,
                // so the limited and unlimited cases can be switched on separately.
                boolean shouldFetchAdId = gmsLATEnabled ?
                        (Boolean) zzba.zzc().getFlag(ExperimentFlags.paidV1EnabledWithLimit) :
                        (Boolean) zzba.zzc().getFlag(ExperimentFlags.paidV1Enabled);

                if (shouldFetchAdId) {
                    try {
                        Context appContext = this.source.context;
                        AdIdClient client = AdIdClientProvider.get(appContext);
                        // requireNonNull turns a null info, or a null id on the next line, into a
                        // NullPointerException. The catch below rethrows it, so it reaches the
                        // caller.
                        String adId = ((AdvertisingIdClient.Info) Objects.requireNonNull(info)).getId();
                        Objects.requireNonNull(adId);
                        String packageName = appContext.getPackageName();
                        long timeoutMs = (Long) zzba.zzc().getFlag(ExperimentFlags.paidV1TimeoutMs);
                        boolean fetchPaidStatus = this.source.fetchPaidStatus;
                        // The lock is the provider class, not this object, so fetchSignal calls
                        // from every mapper instance run one at a time.
                        synchronized (AdIdClientProvider.class) {
                            holder = client.fetchSignal(timeoutMs, adId, packageName, fetchPaidStatus);
                        }
                    } catch (Exception e) {
                        // IOException may be thrown without being declared
                        if (!(e instanceof IOException) && !(e instanceof IllegalArgumentException)) {
                            // Only IOException and IllegalArgumentException are logged and
                            // replaced by the default holder. Every other exception is rethrown
                            // here.
                            throw e;
                        }
                        zzt.zzh().logException("AdIdInfoSignalSource.getPaidV1", e);
                        holder = new SignalHolder(7);
                    }
                }

                // When the flag is off, holder is still the default created above, and info is
                // passed through unchanged.
                return new SignalResult(info, null, holder);
        }
    }
}
