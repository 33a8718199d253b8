/*
 * Holds a position that can be snapped onto a route polyline by the native matcher and then
 * ordered along that route. matchWithPoints replaces the position with the attached point and
 * records a coordinate index and an offset. compareTo uses those two values to sort points by
 * their progress along the shape. An optional map Marker is attached and removed separately from
 * matching.
 */
package navi.route;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.didi.hawiinav.core.engine.car.PassengerCarEngineJNI;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;

import java.util.List;

import app.nav.AttachPoint;
import geo.GeoUtils;

public class MatchPoint implements Comparable<MatchPoint> {
    public LatLng latLng;
    public int coorIndex;
    public double shapeOffset;
    public Marker marker;
    /**
     * Stays -1 until matchWithPoints runs; after that it holds whatever the native call returned,
     * even when no attached point was found.
     */
    public long matchedSectionId = -1;

    public MatchPoint(LatLng latLng) {
        this.latLng = latLng;
    }

    public double getShapeOffset() {
        return shapeOffset;
    }

    public long getMatchedSectionId() {
        return matchedSectionId;
    }

    public int getCoorIndex() {
        return coorIndex;
    }

    public void removeMarker() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    /**
     * Orders by coordinate index, then by shape offset: (3, 0.5) sorts after (3, 0.2) and before
     * (4, 0.0).
     */
    @Override
    public int compareTo(@NonNull MatchPoint matchPoint) {
        if (getCoorIndex() > matchPoint.getCoorIndex()) {
            return 1;
        } else if (getCoorIndex() == matchPoint.getCoorIndex()) {
            if (getShapeOffset() > matchPoint.getShapeOffset()) {
                return 1;
            } else if (getShapeOffset() == matchPoint.getShapeOffset()) {
                return 0;
            }
        }
        return -1;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public MatchPoint matchWithPoints(List<Point> shapePoints) {
        AttachPoint attachPoint = new AttachPoint();
        matchedSectionId = PassengerCarEngineJNI.matchWithPointToSection(shapePoints,
                GeoUtils.toPoint(getLatLng()), attachPoint);
        // A null attached point means there was no match: the original latLng is kept and the
        // index becomes -1, which sorts before any matched point with a non-negative index.
        LatLng matchedPosition = attachPoint.attachedPoint;
        if (matchedPosition != null) {
            latLng = matchedPosition;
            coorIndex = attachPoint.coorIndex;
            shapeOffset = attachPoint.shapeOffset;
        } else {
            coorIndex = -1;
            shapeOffset = 0;
        }
        // Returns this, so a new point can be matched and used in a single expression.
        return this;
    }

    public Marker getMarker() {
        return marker;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "coorIndex=" + coorIndex + "\t" + "shapOffset=" + shapeOffset;
    }
}
