package com.didi.common.map;

import android.os.Handler;
import android.os.Looper;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the map SDK's map (a renderer, not rebuilt): it draws nothing, keeps the camera
 * position and its markers, and reports camera moves to its listeners. An animated move reaches its
 * target when its duration has passed on the main thread, unless stopAnimation comes first.
 */
public class Map {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final List<Object> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 12);
    private Runnable animation;
    private CancelableCallback animationCallback;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(cameraPosition));
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        stopAnimation();
        animationCallback = callback;
        animation = () -> {
            animation = null;
            animationCallback = null;
            setCamera(update.apply(cameraPosition));
            if (callback != null) {
                callback.onFinish();
            }
        };
        handler.postDelayed(animation, durationMs);
    }

    public void stopAnimation() {
        if (animation == null) {
            return;
        }
        handler.removeCallbacks(animation);
        animation = null;
        CancelableCallback callback = animationCallback;
        animationCallback = null;
        if (callback != null) {
            callback.onCancel();
        }
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    public void addMarker(Object marker) {
        markers.add(marker);
    }

    public List<Object> getMarkers() {
        return markers;
    }

    private void setCamera(CameraPosition position) {
        cameraPosition = position;
        for (OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraChange(position);
        }
    }
}
