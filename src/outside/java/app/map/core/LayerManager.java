package app.map.core;

import com.didi.common.map.model.sixtyfourhrpwcvc_2;
import com.didi.common.map.model.sixtyfourmyvege;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * 地图图层管理接口，负责图层的添加与移除。
 */
public interface LayerManager extends ElementDelegate {
    // 判断指定图层是否已加载
    boolean isLayerLoaded(String layerId) throws MapNotExistApiException;

    // 根据图层 ID 移除图层及其上所有覆盖物
    void removeLayerById(String layerId) throws MapNotExistApiException;

    // 设置指定图层是否可见
    boolean setLayerEnabled(String layerId, boolean enabled) throws MapNotExistApiException;

    // 批量设置所有图层是否可见
    void setLayersEnabled(boolean enabled) throws MapNotExistApiException;
    // 判断指定覆盖物是否存在
    boolean hasOverlay(sixtyfourhrpwcvc_2 mapOverlay) throws MapNotExistApiException;
    // 设置指定覆盖物是否可见
    boolean setOverlayVisible(sixtyfourhrpwcvc_2 mapOverlay, boolean visible) throws MapNotExistApiException;

    // 将指定覆盖物置于图层最上层
    void bringOverlayToFront(sixtyfourhrpwcvc_2 mapOverlay) throws MapNotExistApiException;

    // 向图层添加覆盖物
    boolean addOverlay(sixtyfourhrpwcvc_2 mapOverlay, sixtyfourmyvege options) throws MapNotExistApiException;

    // 批量向图层添加覆盖物
    void addOverlays(List<sixtyfourhrpwcvc_2> mapOverlays) throws MapNotExistApiException;


    // 获取所有图层 ID
    List<String> getLayerIds() throws MapNotExistApiException;

    // 以指定 ID 添加图层
    boolean putLayer(String layerId, sixtyfourmyvege options) throws MapNotExistApiException;

    // 移除指定覆盖物
    boolean removeOverlay(sixtyfourhrpwcvc_2 mapOverlay) throws MapNotExistApiException;

    // 判断图层是否存在
    boolean hasLayer(String layerId) throws MapNotExistApiException;

    // 切换图层可见性状态
    void setAllLayersVisible(boolean visible) throws MapNotExistApiException;
}
