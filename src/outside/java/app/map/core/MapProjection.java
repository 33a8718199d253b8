package app.map.core;

import android.graphics.PointF;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.sixtyfourfhvofo_2;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * 地图投影接口。
 */
public interface MapProjection extends MapDelegate {
    // 获取地图当前可视区域边界
    sixtyfourfhvofo_2 getVisibleRegion() throws MapNotExistApiException;

    // 获取每像素代表的实际距离（米）
    double metersPerPixel(double zoomLevel) throws MapNotExistApiException;

    // 将地理坐标转换为屏幕像素坐标
    PointF toScreenLocation(LatLng latLng) throws MapNotExistApiException;

    // 将屏幕像素坐标转换为地理坐标
    LatLng fromScreenLocation(PointF screenLocation) throws MapNotExistApiException;
}
