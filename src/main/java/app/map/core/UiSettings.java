/*
 * Contract for configuring a map's on-screen controls and gestures: compass, scale view, zoom
 * controls, logo, indoor switch and my-location button, plus padding, insets and per-gesture
 * switches. Most methods declare MapNotExistApiException, so callers must handle it;
 * setScaleViewLeft/Top/Right/Bottom, setScaleAndLogoMode, setLogoPosition, isIndoorEnabled and
 * setMyLocationButtonLayoutParams declare nothing.
 */
package app.map.core;

import android.widget.RelativeLayout;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * 地图交互控件配置接口，定义地图控件样式、位置与交互开关。
 */
public interface UiSettings {

    // 指南针控件
    void setCompassEnabled(boolean enabled) throws MapNotExistApiException;
    boolean isCompassEnabled() throws MapNotExistApiException;
    void setCompassTop(int top) throws MapNotExistApiException;
    void setCompassMargin(int margin) throws MapNotExistApiException;

    // 比例尺控件
    void setScaleViewLeft(int left);
    void setScaleViewTop(int top);
    void setScaleViewBottom(int bottom);
    void setScaleViewRight(int right);
    void setScaleViewEnabled(boolean enabled) throws MapNotExistApiException;
    void setScaleAndLogoMode(int mode);


    // 地图内边距/边界内边距
    void setPadding(int left, int top, int right, int bottom, int mode) throws MapNotExistApiException;
    /**
     * Takes the same four edges plus a mode as setPadding; the contract itself does not state how
     * the two differ.
     */
    void setInsets(int left, int top, int right, int bottom, int mode) throws MapNotExistApiException;

    // 手势配置（统一开关）
    void setAllGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    /**
     * Of the single-gesture switches, only scroll, rotate and tilt have matching getters; scale
     * and zoom can be set but not read here.
     */
    void setScrollGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    boolean isScrollGesturesEnabled() throws MapNotExistApiException;
    void setRotateGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    boolean isRotateGesturesEnabled() throws MapNotExistApiException;
    void setScaleGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    void setZoomGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    void setTiltGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    boolean isTiltGesturesEnabled() throws MapNotExistApiException;

    // 缩放控件
    void setZoomControlsEnabled(boolean enabled) throws MapNotExistApiException;
    boolean isZoomControlsEnabled() throws MapNotExistApiException;

    // Logo 控件
    void setLogoEnabled(boolean enabled) throws MapNotExistApiException;
    /**
     * Takes an int position code and, unlike setLogoMargins, declares no checked exception.
     */
    void setLogoPosition(int position);
    void setLogoMargins(int leftMargin, int bottomMargin) throws MapNotExistApiException;

    // 室内控件开关
    void setIndoorEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * Unlike setIndoorEnabled, this getter declares no checked exception.
     */
    boolean isIndoorEnabled();

    // 我的位置按钮布局参数
    void setMyLocationButtonLayoutParams(RelativeLayout.LayoutParams layoutParams);

    // 我的位置按钮控件
    void setMyLocationButtonEnabled(boolean enabled) throws MapNotExistApiException;
}
