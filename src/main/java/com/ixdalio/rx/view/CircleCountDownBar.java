/*
 * Draws a countdown ring driven by a ValueAnimator. start builds a linear animator from 1 to 0
 * over duration, each frame stores the fraction in left and invalidates, and onDraw turns left
 * into the arc's sweep and the seconds shown. setDuration takes effect only at the next start. A
 * cancel, from a new start or from detaching, marks that animator so its end callback reports no
 * finish.
 */
package com.ixdalio.rx.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.ixdalio.rx.R;

/**
 * A ring that empties over a set time, with the seconds left in its middle: setDuration, then
 * start; the finish listener is called when the time is up (not when the count is dropped because
 * the view leaves the window).
 */
public class CircleCountDownBar extends View {

    public interface OnFinishListener {
        void onFinish();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * Default of 5000 ms, used when start is called without setDuration.
     */
    private long duration = 5000;
    /**
     * Fraction of time left, from 1 (full) to 0; before any start the ring is drawn full and shows
     * the whole duration in seconds.
     */
    private float left = 1f;
    private ValueAnimator animator;
    private OnFinishListener onFinishListener;

    public CircleCountDownBar(Context context) {
        this(context, null);
    }

    public CircleCountDownBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCountDownBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    /** The time the ring takes to empty, in milliseconds. */
    public void setDuration(long millis) {
        duration = millis;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /** Fills the ring and starts emptying it, dropping a count already running. */
    public void start() {
        if (animator != null) {
            // Cancelling the old animator fires its cancel and then its end callback; its own
            // cancelled flag keeps that end from calling the finish listener.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            left = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Held per animator because onAnimationEnd also runs after onAnimationCancel, and this
            // flag is the only way the end callback can tell the two apart.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Stops frame updates and invalidation for a view no longer in a window; the finish
            // listener is not called.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // stroke inside the view.
        float inset = ringPaint.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawOval(ring, ringPaint);
        ringPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        // Starts at -90 degrees (12 o'clock) and sweeps clockwise by 360 * left: at left 0.25 the
        // sweep is 90 degrees, ending at 3 o'clock.
        canvas.drawArc(ring, -90, 360 * left, false, ringPaint);
        // Rounded up so 0 appears only at the very end: with 5000 ms and left 0.5, 2500 / 1000 =
        // 2.5 shows 3.
        long seconds = (long) Math.ceil(duration * left / 1000.0);
        // ascent is negative, so subtracting half of descent + ascent lowers the baseline until
        // the glyphs sit centred on the view's middle.
        canvas.drawText(String.valueOf(seconds), getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
