package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.elrovan.view.LoadingView;

/**
 * Starts a LoadingView's segment animation again when all segments have played, so the spinner
 * never stops by itself.
 */
public final class LoadingAnimatorListener extends AnimatorListenerAdapter {
    public final LoadingView view;
    // A cancelled set also ends; it must not restart, or stopAnimation could never stop it.
    private boolean cancelled;

    public LoadingAnimatorListener(LoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            this.view.startAnimation();
        }
    }
}
