/*
 * Pairs a LatLng with an int index and gives the pair value equality over both fields.
 */
package app.nav;

import com.didi.common.map.model.LatLng;

import java.util.Objects;

/**
 * 带索引的经纬度点
 */
public class IndexedLatLng {
    public int index;
    public LatLng location;

    /**
     * 比较两个点的索引和经纬度值
     *
     * @param obj 另一个点
     * @return true 完全一致
     *         false 不一致
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IndexedLatLng) {
            IndexedLatLng p = (IndexedLatLng) obj;
            // Equality needs a matching index and a non-null location equal to the other's, so a
            // point whose location is null equals nothing.
            return p != null && this.index == p.index && this.location != null && this.location.equals(p.location);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, location);
    }
}
