/*
 * Contract for a map overlay that exposes an id, a point list, a tag and its display state;
 * z-index, visibility and options can be both read and replaced, with options carried as a
 * MapOptions.
 */
package app.map.core;

import com.didi.common.map.model.LatLng;

import java.util.List;

/**
 * 地图覆盖物抽象接口，定义覆盖物的基本属性及操作。
 */
public interface MapOverlay {
    // 获取覆盖物的唯一标识
    String getId();

    MapOptions getOptions();

    // 获取覆盖物的图层层级顺序
    int getZIndex();

    // 获取覆盖物的地理位置点列表
    List<LatLng> getPoints();

    // 判断覆盖物是否可点击
    boolean isClickable();


    // 判断覆盖物是否可见
    boolean isVisible();

    // 获取与覆盖物关联的自定义数据
    Object getTag();

    // 设置覆盖物的可见性
    void setVisible(boolean visible);

    // 设置覆盖物在图层中的层级顺序
    void setZIndex(int zIndex);

    // 设置覆盖物的显示选项配置
    void setOptions(MapOptions options);
}
