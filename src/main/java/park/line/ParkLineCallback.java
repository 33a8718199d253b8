/*
 * Receives the overlays produced by a park-line load and a separate refresh signal.
 */
package park.line;

import java.util.List;

import app.map.core.MapOverlay;

public interface ParkLineCallback {

    void onParkLinesLoaded(List<MapOverlay> mapOverlays);

    void onRefresh();
}
