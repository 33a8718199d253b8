/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree jumps. start registers this
 * drawable as the animator's update listener, and each update snaps the angle and invalidates.
 * draw then rotates one cached spoke path twelve times. stop cancels the animator and drops all
 * listeners, so the next start must add the listener again.
 */
package app.ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * A spinner/loading animation drawable.
 */
public class SpinnerDrawable extends SpinnerDrawableBase
        implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;

    public ValueAnimator animator;
    public Path path = new Path();

    public SpinnerDrawable() {
        // Running from 30 to 3600 over 10 seconds with a null, hence linear, interpolator gives
        // ten turns, about one 30-degree step every 84 milliseconds.
        this.animator = ValueAnimator.ofInt(30, 3600);
        this.animator.setDuration(10000);
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect r = getBounds();
        int w = r.width();
        int h = r.height();

        float radius = Math.max(1, w / 22f);
        // The spoke path is rebuilt only when the bounds change. For example, w = 220 gives radius
        // 10 and a capsule spanning x from 160 to 220 at mid-height.
        if (lastWidth != w || lastHeight != h) {
            path.reset();
            path.addCircle(w - radius, h / 2f, radius, Path.Direction.CW);
            path.addRect(w - radius * 5, h / 2f - radius, w - radius, h / 2f + radius, Path.Direction.CW);
            path.addCircle(w - radius * 5, h / 2f, radius, Path.Direction.CW);
            lastWidth = w;
            lastHeight = h;
        }

        canvas.save();
        canvas.rotate(rotation, w / 2f, h / 2f);
        for (int i = 0; i < 12; i++) {
            // Alpha rises with each spoke from 85 up to 255, giving the fading tail; this overwrites
            // any value passed to setAlpha.
            paint.setAlpha(Math.min(255, (i + 5) * 17));
            canvas.rotate(30, w / 2f, h / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        rotation = (Integer) animation.getAnimatedValue();
        // Integer division floors the angle to a multiple of 30, so 95 becomes 90 and the spinner
        // moves by whole spokes.
        rotation = rotation / 30 * 30;
        invalidateSelf();
    }
}
