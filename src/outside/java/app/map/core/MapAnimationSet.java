package app.map.core;

import com.didi.common.map.model.sixtyfourhelmiv_2;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * 地图动画集合接口，用于组织多个动画。
 */
public interface MapAnimationSet extends ElementDelegate {
    // 添加动画项到动画集合中
    void addItem(sixtyfourhelmiv_2 mapAnimation) throws MapNotExistApiException;

    // 设置动画集合的总时长（毫秒）
    void setDuration(long durationMillis) throws MapNotExistApiException;
}
