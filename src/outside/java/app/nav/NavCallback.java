/*
 * Declares the listener that a navigation session calls back into: status and code changes,
 * location updates carrying an AttachPoint and an ActionPoint, progress, arrival at the
 * destination or a waypoint, sound events, resets, path changes and voice errors.
 */
package app.nav;

import com.didi.navi.core.model.NavArrivedEventBackInfo;

import status.NavStatus;

public interface NavCallback {
    void onStatusChange(String presetBundle, int code);

    void onCodeUpdate(String from, int code);

    void onLocationUpdate(String from, AttachPoint attachPoint, ActionPoint actionPoint, boolean isFollow);

    void onProgress(String presetBundle, int progress);

    void onArrived(String presetBundle, NavArrivedEventBackInfo navArrivedEventBackInfo);

    void onArrivedWaypoint(String presetBundle, NavArrivedEventBackInfo navArrivedEventBackInfo);

    void onNotify(String presetBundle, String routeId);

    void onSoundEvent(long time, String text);

    void onReset();

    void onPathChange(String presetBundle);

    void onPathPoints(String routeJson, int segIndex, long[] points);

    void onEventCode(String congestion, int remainTime);

    void onVoiceError(String simId, String status);

    /**
     * This is the one method that returns a value, mapping a NavStatus to an int.
     */
    int resolveStatus(NavStatus status);
}
