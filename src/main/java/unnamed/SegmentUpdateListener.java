package unnamed;

import android.animation.ValueAnimator;

import app.elrovan.view.LoadingView;

/**
 * Shrinks a LoadingView segment from its tail: the start moves forward while the head stays, so the
 * sweep falls back from its full size as the start advances.
 */
public final class SegmentUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingView view;
    public final float fullSweep;
    public final float segmentStart;

    public SegmentUpdateListener(LoadingView view, float fullSweep, float segmentStart) {
        this.view = view;
        this.fullSweep = fullSweep;
        this.segmentStart = segmentStart;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float start = (Float) animator.getAnimatedValue();
        this.view.startAngle = start;
        this.view.sweepAngle = this.fullSweep - (start - this.segmentStart);
        this.view.invalidate();
    }
}
