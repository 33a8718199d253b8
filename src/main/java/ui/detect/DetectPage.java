/*
 * Base class for detection pages that gives neutral defaults (null, 0, 0f, false, -1 or an empty
 * body) so a subclass overrides only what it needs, while onPause and onStop must always be
 * written. The business controller is the shared state: dispatchResponse passes events to it and
 * getPreviewSize reads its config. Both dereference it, so setBusiness must run first.
 */
package ui.detect;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.alphaonesdk.databean.DetectModel;
import com.didichuxing.alphaonesdk.databean.DetectResultBean;

import org.json.JSONObject;

/**
 * 页面基类
 */
public abstract class DetectPage {

    /**
     * Null until setBusiness runs, so calling dispatchResponse or getPreviewSize before then
     * throws NullPointerException.
     */
    public com.didi.safety.onesdk.business.BusinessController business;
    /**
     * getPreviewSize returns these arrays themselves, not copies, so a caller that writes into the
     * result changes the size for this page.
     */
    public int[] previewSizePortrait = new int[] {640, 480};
    public int[] previewSizeLandscape = new int[] {1280, 720};

    public DetectModel[] getDetectModels() {
        return null;
    }

    public int getState() {
        return 0;
    }

    public Bitmap getCaptureBitmap() {
        return null;
    }

    public boolean isCompleted() {
        return false;
    }

    public boolean isDetecting() {
        return false;
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {}

    public void startDetect() {};

    public void stopDetect() {}

    public boolean hasResult() {
        return false;
    }

    public void onDetectResult(@NonNull DetectResultBean detectResultBean, byte[] bytes, int width, int height) {}

    public abstract void onPause();

    public abstract void onStop();

    public boolean isCancelled() {
        return false;
    }

    public float getThreshold() {
        return 0f;
    }

    public boolean needsUpload() {
        return false;
    }

    public int getRetryCount() {
        return 0;
    }

    /**
     * The only default here that returns true, so a subclass that overrides nothing still allows
     * detection.
     */
    public boolean canDetect() {
        return true;
    }

    public void dispatchResponse(event.DetectEvent detectEvent, JSONObject jsonObject) {
        business.handleEvent(detectEvent, jsonObject);
    }

    public Bitmap getAvatarBitmap() {
        return null;
    }

    /**
     * -1 is the no-match result in this default.
     */
    public int findCardIndex(GuideResponseResult.Card card) {
        return -1;
    }

    public void setBusiness(com.didi.safety.onesdk.business.BusinessController business) {
        this.business = business;
    }

    public com.didi.safety.onesdk.business.BusinessController getBusiness() {
        return business;
    }

    /**
     * Picks an array by the config's orientation: vertical gives {640, 480}, otherwise {1280,
     * 720}.
     */
    public int[] getPreviewSize() {
        if (business.getConfig().isVertical()) {
            return previewSizePortrait;
        }
        return previewSizeLandscape;
    }
}
