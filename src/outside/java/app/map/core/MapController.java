/*
 * Contract for driving a map instance: camera placement (center, zoom, rotation, tilt, offset
 * center), display settings (type, style, layer type, alpha, traffic), content feeds (items,
 * points, bitmap, colors), one animation entry and listener and UI-settings hookup. getCenter,
 * setMapCenterAt, setCenterWithOffset and setTrafficEnabled declare no checked exception; every
 * other method declares MapNotExistApiException, so calls to them need a handler.
 */
package app.map.core;

import android.graphics.Bitmap;

import app.map.style.MapStyle;

import com.didi.common.map.Map;
import com.didi.common.map.model.GeoPoint;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * 地图内部操作接口。
 */
public interface MapController extends ElementDelegate {

    // 获取地图中心点的地理位置
    GeoPoint getCenter();

    // 设置元素数组
    void setItems(com.didi.common.map.model.sixtyfoursuivucqx_2.sixtyfourvuqkx_2[] items) throws MapNotExistApiException;

    // 设置地图拾取监听器接口
    void setOnMapListener(Map.sixtyfourqjfpnq_2 listener, com.didi.common.map.model.sixtyfourlrcxwykap_2 OnScreenTouchView) throws MapNotExistApiException;

    // 设置地图的显示类型（普通、卫星等）
    void setMapType(int mapType) throws MapNotExistApiException;

    // 设置坐标点列表
    void setPoints(List<LatLng> points) throws MapNotExistApiException;

    // 设置地图中心点位置
    void setMapCenterAt(int zoomLevel, LatLng target);

    // 设置地图视图的透明度
    void setAlpha(float alpha) throws MapNotExistApiException;

    // 设置地图自定义样式配置
    void setMapStyle(MapStyle style) throws MapNotExistApiException;

    // 设置地理关联位图
    void setBitmap(Bitmap bitmap) throws MapNotExistApiException;

    // 设置地图的朝向角度
    void setRotation(float rotation) throws MapNotExistApiException;

    // 设置覆盖物图层类型
    void setMapLayerType(int mapLayerType) throws MapNotExistApiException;

    /**
     * The only animation entry in this contract; it accepts one Animation object and, like most
     * methods here, can fail with MapNotExistApiException.
     */
    void startAnimation(Animation animation) throws MapNotExistApiException;

    // 设置地图交互控件配置
    void setUiSettings(com.didi.common.map.model.sixtyfoursuivucqx_2 uiSettings) throws MapNotExistApiException;

    // 设置是否显示地图交通信息
    void setTrafficEnabled(boolean enabled);

    // 设置地图对象的倾斜角度
    void setTilt(double tilt) throws MapNotExistApiException;

    // 设置地图中心点偏移位置
    void setCenterWithOffset(int zoomLevel, LatLng target, int offsetX, int offsetY);

    // 设置描边颜色
    void setStrokeColor(int color) throws MapNotExistApiException;

    // 设置文字颜色
    void setTextColor(int color) throws MapNotExistApiException;
}
