/*
 * Bridges internal ad events to the two listeners an app registers through the setters. Each
 * full-screen event goes to the FullScreenContentCallback only when one is set. A reward is
 * wrapped in a RewardWrapper before it reaches the OnUserEarnedRewardListener, and error codes are
 * dropped. Either listener can be replaced or cleared with null at any time, after which its
 * events are skipped without notice.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zze;

public final class RewardedAdCallbackAdapter extends AdListenerStub {
    public FullScreenContentCallback fullScreenContentCallback;
    public OnUserEarnedRewardListener userEarnedRewardListener;

    @Override
    public final void onAdClicked() {
        // The field is read once into a local, so the null check and the call use the same
        // callback even if a setter runs in between.
        FullScreenContentCallback callback = this.fullScreenContentCallback;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        FullScreenContentCallback callback = this.fullScreenContentCallback;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShow(zze error) {
        FullScreenContentCallback callback = this.fullScreenContentCallback;
        if (callback != null) {
            // zza converts the internal error before the public callback sees it.
            callback.onAdFailedToShowFullScreenContent(error.zza());
        }
    }

    @Override
    public final void onAdImpression() {
        FullScreenContentCallback callback = this.fullScreenContentCallback;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdShowed() {
        FullScreenContentCallback callback = this.fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /**
     * Error codes reach no listener.
     */
    @Override
    public final void onErrorCode(int errorCode) {
    }

    @Override
    public final void onRewarded(RewardEvent rewardEvent) {
        OnUserEarnedRewardListener onUserEarnedRewardListener = this.userEarnedRewardListener;
        if (onUserEarnedRewardListener != null) {
            onUserEarnedRewardListener.onUserEarnedReward(new RewardWrapper(19, rewardEvent));
        }
    }

    public final void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public final void setOnUserEarnedRewardListener(OnUserEarnedRewardListener onUserEarnedRewardListener) {
        this.userEarnedRewardListener = onUserEarnedRewardListener;
    }
}
