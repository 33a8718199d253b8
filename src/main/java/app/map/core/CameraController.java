package app.map.core;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * 相机桥接接口，转发地图相机命令。
 */
public interface CameraController extends ElementDelegate {
    // 为地图添加覆盖物
    void addOverlay(com.didi.common.map.model.Overlay overlay) throws MapNotExistApiException;

    // 设置地图的朝向角度
    void setBearing(float bearing) throws MapNotExistApiException;

    // 设置视角模式（跟随/自由视角）
    void setCameraMode(int mode) throws MapNotExistApiException;

    // 设置地图缩放级别
    void setZoomLevel(double zoomLevel) throws MapNotExistApiException;

    // 设置地图显示模式
    void setMapMode(int mode) throws MapNotExistApiException;

    // 设置地图中心点位置
    void setCenter(LatLng center) throws MapNotExistApiException;
}
