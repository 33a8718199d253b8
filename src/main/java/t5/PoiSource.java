/*
 * Supplies a list of POIs, a start POI, an end POI and a recommendation id.
 */
package t5;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;

public interface PoiSource {
        public List<RpcPoiBaseInfo> getPoiList();
        public RpcPoiBaseInfo getStartPoi();
        public RpcPoiBaseInfo getEndPoi();

        public String getRecommendId();
}
