/*
 * Builds one map marker whose icon is a bitmap drawn from an inflated layout, with an optional
 * caller-supplied drawable shown in it. Callers fill an AroundMarkerConfig through chained
 * setters, call build to wrap it in a creator, then call createMarker, which reads the config's
 * context, map, position, icon, z-index, anchor and listener. Marker clicks are passed to the
 * config's listener, which is looked up at click time, so changing the listener later changes
 * which one is called.
 */
package app.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.sdk.foundation.map.R;

import viewutil.ViewBitmapUtil;

public class AroundMarkerCreator {

    public final AroundMarkerConfig config;

    public AroundMarkerCreator(AroundMarkerConfig config) {
        this.config = config;
    }

    public Marker createMarker() {
        // Returns null instead of throwing when the context or map is missing; position is not
        // checked here.
        if (config == null || config.context == null || config.map == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(config.context);
        // Inflated with no parent, so the view belongs to no hierarchy and is used only to be
        // drawn into a bitmap.
        View markerView = inflater.inflate(R.layout.xmap_around_marker, null);

        ImageView iconImage = markerView.findViewById(R.id.xMapAroundMarker);
        // With no icon set, the image view keeps the layout's own content.
        if (config.icon != null) {
            iconImage.setImageDrawable(config.icon);
        }

        // Render the inflated layout into a bitmap used as the marker icon
        Bitmap markerBitmap = ViewBitmapUtil.toBitmap(markerView);
        // If rendering fails, no marker is added and the caller gets null.
        if (markerBitmap == null) {
            return null;
        }

        // Unset zIndex and anchor values keep Java's defaults of 0, so an unconfigured marker is
        // anchored at 0,0.
        MarkerOptions markerOptions = new MarkerOptions(config.position)
                .visible(true)
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                .zIndex(config.zIndex)
                .is3D(false)
                .anchor(config.anchorX, config.anchorY);

        Marker marker = config.map.addMarker(markerOptions);
        marker.setOnClickListener(new DidiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (config.listener != null) {
                    config.listener.onClick(marker);
                }
                // Returns false whether or not a listener is set, so the listener cannot change
                // the result.
                return false;
            }
        });
        marker.hideInfoWindow();
        return marker;
    }

    public static class AroundMarkerConfig {
        public Context context;
        public DidiMap map;
        public LatLng position;
        public Drawable icon;
        public int zIndex;
        public float anchorX;
        public float anchorY;
        public OnAroundMarkerClickListener listener;

        public AroundMarkerConfig() {
        }

        public AroundMarkerConfig setContext(Context context) {
            this.context = context;
            return this;
        }

        public AroundMarkerConfig setMap(DidiMap map) {
            this.map = map;
            return this;
        }

        public AroundMarkerConfig setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public AroundMarkerConfig setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public AroundMarkerConfig setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public AroundMarkerConfig setAnchor(float x, float y) {
            this.anchorX = x;
            this.anchorY = y;
            return this;
        }

        public AroundMarkerConfig setListener(OnAroundMarkerClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The creator holds this same config object, not a copy, so setter calls made after build
         * change what createMarker reads.
         */
        public AroundMarkerCreator build() {
            return new AroundMarkerCreator(this);
        }
    }

    public interface OnAroundMarkerClickListener {
        void onClick(Marker marker);
    }
}
