package app.map.core;

import java.util.List;

/**
 * 通用地图元素接口，供 marker/polygon 等元素复用。
 */
public interface MapElement {
    // 获取元素的唯一标识
    String getId();

    // 更新地图元素的数据内容
    void updateData(List<com.didi.common.map.model.sixtyfourewbucb_2> polygonAreas);

    // 移除地图上的该元素
    void remove();
}
