/*
 * A circular loading indicator drawn as one stroked arc with round caps. Type 1 draws progress
 * times 360 degrees of the ring while an endless two-second animator runs; type 2 draws sweepAngle
 * and is driven by a chain of per-segment animators whose listeners receive this view; any other
 * type draws nothing. No animation starts until startAnimation is called, and setProgressType
 * stops and restarts it for a new type. onMeasure keeps the view square, and onSizeChanged insets
 * the arc by padding and stroke width.
 */
package app.elrovan.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import unnamed.Dimens;

import unnamed.LoadingAnimatorListener;

import unnamed.LoadingUpdateListener;
import unnamed.SegmentUpdateListener;

public final class LoadingView extends View {
    public static final int DEFAULT_TYPE;
    public final Paint paint;
    /**
     * The side of the square that holds the ring: the smaller content dimension after onMeasure,
     * then the smaller full dimension after onSizeChanged.
     */
    public int size;
    public int color;
    /**
     * 1 is the progress ring and 2, the default, is the segmented sweep. setType only stores the
     * value, while setProgressType also updates the paint and restarts the animation.
     */
    public int type;
    public int strokeWidth;
    /**
     * The fraction of the circle drawn in type 1; the default 0.4 gives a 144 degree arc.
     */
    public float progress;
    public final RectF bounds;
    public ObjectAnimator progressAnimator;
    /**
     * drawArc measures degrees from three o'clock, going clockwise, so a startAngle of -90 puts
     * the arc's origin at twelve o'clock; spinAngle is added to it when drawing.
     */
    public float spinAngle;
    public float startAngle;
    public float sweepAngle;
    public final int duration;
    public final int segmentCount;
    public AnimatorSet animatorSet;
    private ValueAnimator spinAnimator;

    /**
     * Creates a new instance of {@link LoadingView}.
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public final void startAnimation() {
        if (this.type == 1) {
            if (this.spinAnimator != null) {
                this.spinAnimator.cancel();
            }
            ValueAnimator spinAnimator = ValueAnimator.ofFloat(0.0F, 360.0F);
            spinAnimator.setDuration(2000L);
            // The code 0 listener gets each value from 0 to 360, and the infinite repeat keeps it
            // running until stopAnimation or a detach cancels it.
            spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
            spinAnimator.setInterpolator(new LinearInterpolator());
            spinAnimator.addUpdateListener(new LoadingUpdateListener(this, 0));
            this.spinAnimator = spinAnimator;
            spinAnimator.start();
        } else {
            if (this.animatorSet != null) {
                if (this.animatorSet.isRunning()) {
                    this.animatorSet.cancel();
                }
            }

            float from = 15.0F;
            // sweepAngle is reset to 15, the first value each sweep animator emits.
            this.sweepAngle = from;
            this.animatorSet = new AnimatorSet();
            AnimatorSet previousSet = null;

            // One animator set per segment, each chained after the previous one.
            for (int index = 0; index < this.segmentCount; ++index) {
                float position = (float) index;
                int count = this.segmentCount;
                float countFloat = (float) count;
                // With 3 segments, to = 2 * 360 / 3 + 15 = 255, so each sweep animator runs from
                // 15 to 255.
                float to = (float) (count - 1) * 360.0F / countFloat + from;
                // start moves on by 240 degrees per segment: segment 0 runs -90 to 150, segment 1
                // runs 150 to 390 and segment 2 runs 390 to 630.
                float start = (to - from) * position - 90.0F;
                float end = start + to - from;
                ValueAnimator sweepValue = ValueAnimator.ofFloat(new float[]{from, to});
                // Integer division gives 4000 / 3 = 1333, then 1333 / 2 = 666 ms, so each segment
                // takes two 666 ms phases and the whole chain about 3996 ms.
                long segmentDuration = this.duration / count / 2;
                sweepValue.setDuration(segmentDuration);
                sweepValue.setInterpolator(new DecelerateInterpolator(1.0F));
                sweepValue.addUpdateListener(new LoadingUpdateListener(this, 1));
                // The spin advances 720 / count degrees per segment, half in each phase: segment 0
                // goes from 0 to 120, then from 120 to 240, and the last segment ends at 720.
                float halfWay = (position + 0.5F) * 720.0F / countFloat;
                ValueAnimator startSpinValue = ValueAnimator.ofFloat(new float[]{position * 720.0F / countFloat, halfWay});
                startSpinValue.setDuration(segmentDuration);
                startSpinValue.setInterpolator(new LinearInterpolator());
                startSpinValue.addUpdateListener(new LoadingUpdateListener(this, 2));
                ValueAnimator growShrink = ValueAnimator.ofFloat(new float[]{start, end});
                growShrink.setDuration(segmentDuration);
                growShrink.setInterpolator(new DecelerateInterpolator(1.0F));
                growShrink.addUpdateListener(new SegmentUpdateListener(this, to, start));
                ValueAnimator endSpinValue = ValueAnimator.ofFloat(new float[]{halfWay, (position + 1) * 720.0F / countFloat});
                endSpinValue.setDuration(segmentDuration);
                endSpinValue.setInterpolator(new LinearInterpolator());
                endSpinValue.addUpdateListener(new LoadingUpdateListener(this, 3));
                AnimatorSet segmentSet = new AnimatorSet();
                // In the first phase the sweep and the first half of the spin run together;
                // growShrink and the second half of the spin start once startSpinValue ends.
                segmentSet.play(sweepValue).with(startSpinValue);
                segmentSet.play(growShrink).with(endSpinValue).after(startSpinValue);
                AnimatorSet.Builder builder = this.animatorSet.play(segmentSet);
                if (previousSet != null) {
                    // Chaining each segmentSet after the one before it makes the segments play in
                    // order inside the outer set.
                    builder.after(previousSet);
                }

                previousSet = segmentSet;
            }

            // The listener is added to the outer set, so it hears the start, end or cancel of the
            // whole chain rather than of single segments.
            this.animatorSet.addListener(new LoadingAnimatorListener(this));
            this.animatorSet.start();
        }

    }

    /**
     * Both kinds are cancelled and their references dropped, so onAttachedToWindow has nothing
     * left to restart afterwards.
     */
    public final void stopAnimation() {
        if (this.spinAnimator != null) {
            this.spinAnimator.cancel();
            this.spinAnimator = null;
        }
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
            this.animatorSet = null;
        }

    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final float getProgress() {
        return this.progress;
    }

    /**
     * The "progress" ObjectAnimator in setProgressAnimation calls this setter for each frame, and
     * invalidate schedules a redraw for every value.
     */
    public final void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }

    public final void setProgressType(int value) {
        // Only a real change does anything, and the old animators are stopped before the new
        // type's animators start.
        if (this.type != value) {
            this.type = value;
            this.updatePaint();
            this.stopAnimation();
            this.startAnimation();
        }

    }

    public final void setProgressAnimation(float to) {
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
        }

        // The animation starts from the current progress, so a replaced animation continues from
        // where it stopped; for example, 0.4 to 1.0 over 320 ms grows the type 1 arc from 144 to
        // 360 degrees.
        this.progressAnimator = ObjectAnimator.ofFloat(this, "progress", new float[]{this.progress, to});
        this.progressAnimator.setDuration(320L);
        this.progressAnimator.start();

    }

    public final void setSize(int width) {
        // This sets the stroke width, not size; bounds keep their old inset until the next
        // onSizeChanged.
        this.strokeWidth = width;
        this.updatePaint();
    }

    public final void setColor(int color) {
        this.color = color;
        this.updatePaint();
    }

    public final void updatePaint() {
        this.paint.setColor(this.color);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.size = width > height ? height : width;
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        int stroke = this.strokeWidth;
        int side = this.size;
        // Right and bottom subtract the left and top padding. For example, 48 x 48 with padding 4
        // and a 4 px stroke gives bounds 8, 8, 40, 40.
        this.bounds.set((float)(paddingLeft + stroke), (float)(paddingTop + stroke), (float)(side - paddingLeft - stroke), (float)(side - paddingTop - stroke));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float angle;
        float sweep;
        switch(this.type) {
            case 1:
                angle = this.startAngle + this.spinAngle;
                sweep = 360.0F * this.progress;
                break;
            case 2:
                angle = this.startAngle + this.spinAngle;
                sweep = this.sweepAngle;
                break;
            default:
                return;
        }

        canvas.drawArc(this.bounds, angle, sweep, false, this.paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
        int contentSize = this.getMeasuredWidth() - horizontalPadding;
        int contentHeight = this.getMeasuredHeight() - verticalPadding;
        // For example, a measured 100 x 60 with padding 10 on every side leaves content of 80 x
        // 40, so both dimensions become 40 + 20 = 60.
        contentSize = contentSize > contentHeight ? contentHeight : contentSize;
        this.size = contentSize;
        this.setMeasuredDimension(horizontalPadding + contentSize, contentSize + verticalPadding);
    }

    @Override
    public void setVisibility(int visibility) {
        this.getVisibility();
        super.setVisibility(visibility);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check keeps a running spin from restarting; after the cancel on detach,
        // the spin begins again from 0 degrees.
        if (this.spinAnimator != null && !this.spinAnimator.isStarted()) {
            this.spinAnimator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.spinAnimator != null) {
            // Only spinAnimator is cancelled here, and animatorSet is left as it is.
            this.spinAnimator.cancel();
        }
    }

    // Bit 2 of defaultMask discards the given attributes.
    public LoadingView(Context context, AttributeSet attrs, int defaultMask) {
        super(context, (defaultMask & 2) != 0 ? null : attrs, 0);
        this.type = 2;
        this.progress = 0.4F;
        this.strokeWidth = Dimens.dp(2);
        this.startAngle = -90.0F;
        // No animation starts here; callers start one with startAnimation or setProgressType.
        this.duration = 4000;
        this.segmentCount = 3;
        // updatePaint must run after the paint exists.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bounds = new RectF();
        this.updatePaint();
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
