/*
 * Holds the paint and state for the scan-guide animation on a capture activity. The constructor
 * sets a round-capped, antialiased stroke whose width scales with screen density. startTiming and
 * stopTiming record when timing began. updateVisibility shows the guide only while the activity's
 * capture controller is not paused, and clears the animating flag whenever the guide is hidden.
 */
package overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

/**
 * 扫描的时候动画
 */
public class ScanGuideDrawer {

    public final Paint paint = new Paint();
    public final CaptureExtendActivity activity;
    public boolean visible;
    public boolean isTiming;
    public long startTime;
    public boolean isAnimating;
    public final float density;
    public final float strokeWidth;
    public final static float HALF = 0.5f;

    public ScanGuideDrawer(CaptureExtendActivity activity) {
        this.activity = activity;
        this.paint.setAntiAlias(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        density = getContext().getResources().getDisplayMetrics().density;
        // 0.5 plus one pixel per density unit; for example, density 3 gives 3.5 px.
        strokeWidth = HALF + 1 * density;
        paint.setStrokeWidth(strokeWidth);
    }

    public void startTiming(boolean timing){
        // Only the first start records the time; repeated calls keep the earlier startTime until
        // stopTiming runs.
        if (timing && !isTiming) {
            isTiming = true;
            startTime = System.currentTimeMillis();
        }
    }

    public void stopTiming(){
        if(isTiming){
            isTiming = false;
            // A startTime of 0 means no timing is running.
            startTime = 0;
        }
    }

    public void updateVisibility(boolean visible) {
        // A request to show is refused while the capture controller is paused, and any refusal
        // also stops the animation.
        if (visible && !activity.getCaptureController().isPaused()) {
            this.visible = true;
        } else {
            this.visible = false;
            isAnimating = false;
        }
    }

    public final Context getContext() {
        return activity;
    }

    public void drawGuide(Canvas canvas) {

    }

    public final void drawFrame(Canvas canvas, long ts) {

    }

    public void resetAnimation() {

    }

}
