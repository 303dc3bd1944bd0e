package unnamed;

import android.animation.ValueAnimator;

import app.elrovan.view.LoadingView;

/**
 * Moves a LoadingView's arc: kind 1 sets the sweep of a growing segment; kinds 0 (the type 1 spin),
 * 2 and 3 (the two halves of a segment's spin) turn the whole arc.
 */
public final class LoadingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingView view;
    public final int kind;

    public LoadingUpdateListener(LoadingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        if (this.kind == 1) {
            this.view.sweepAngle = value;
        } else {
            this.view.spinAngle = value;
        }
        this.view.invalidate();
    }
}
