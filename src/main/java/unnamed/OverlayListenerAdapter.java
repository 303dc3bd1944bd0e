/*
 * Implements the zzr callbacks by turning each call into an action object and handing it to the
 * inherited dispatch, with the listener Set passed to the superclass. Every callback except zzdU
 * sends a fixed shared action. Six callbacks are synchronized on this adapter and five are not, so
 * only the synchronized ones are serialized against each other.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzr;

import java.util.Set;

public final class OverlayListenerAdapter extends ListenerDispatcher implements zzr {
    public OverlayListenerAdapter(Set set) {
        super(set);
    }

    /**
     * zzdT and zzh send the PRIMARY and SECONDARY OverlayStateAction.
     */
    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final synchronized void zzdT() {
        dispatch(OverlayStateAction.PRIMARY);
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final synchronized void zzdU(int i) {
        dispatch(new OverlayCodeAction(i));
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdo() {
        dispatch(OverlayNoticeAction.INSTANCE);
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdp() {
        // zzdp, zzdq and zzdx send OverlayEventActions PRIMARY, SECONDARY and TERTIARY.
        dispatch(OverlayEventActions.PRIMARY);
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdq() {
        dispatch(OverlayEventActions.SECONDARY);
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final synchronized void zzdv() {
        dispatch(OverlayStatusAction.INSTANCE);
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final synchronized void zzdw() {
        dispatch(OverlayChangeAction.INSTANCE);
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final synchronized void zzdx() {
        dispatch(OverlayEventActions.TERTIARY);
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdy() {
        dispatch(OverlaySignalAction.INSTANCE);
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final void zzdz() {
        dispatch(OverlayUpdateAction.INSTANCE);
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzr
    public final synchronized void zzh() {
        dispatch(OverlayStateAction.SECONDARY);
    }
}
