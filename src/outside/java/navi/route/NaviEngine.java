/*
 * Declares the lower-level engine operations: route queries keyed by long route id, guidance state
 * such as status, progress and turn info, voice settings and display options. NaviCore repeats
 * most of these with identical signatures. fillRouteInfo, playTemporaryVoice, checkRouteValid,
 * setVoiceVolume and setTemporaryVoiceType appear only here.
 */
package navi.route;

import com.didi.hawiinav.core.enlarge.EnlargeManager;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGTemporaryVoiceTypeEnum;
import com.didi.hawiinav.swig.RGTemporaryVoice_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;
import com.didi.navi.outer.json.RouteTagData;

import java.util.List;

import api.RouteStatusInfo;
import match.MatchedRouteInfo;
import model.NaviModel;
import route.Route;
import traffic.RemainTrafficInfo;

public interface NaviEngine {

    RouteData getRoute(long routeId);

    int getRouteIndex(long routeId);

    long getCurrentRouteId();

    void closeCurrentMJO();

    /**
     * planId here corresponds to nPlanID in NaviCore.selectRoute.
     */
    void selectRoute(Route routeSnapshot, int planId);

    List<RouteData> getRouteList();

    long getStartRouteId();

    List<Long> getAllRouteIds();

    MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int type);

    /**
     * Unlike the NaviCore version, this declaration carries no Nullable annotation, and it does
     * not promise a non-null result either.
     */
    RemainTrafficInfo getRemainTrafficInfo(int reqType);

    float getTurnDistancePercent();

    /**
     * As in NaviCore, the caller supplies the segmentation and offset arrays.
     */
    int getPositionInfo(long routeId, int index, int[] segmentation, int[] offset);

    RouteStatusInfo.RouteStatus getRouteStatus(long routeId);

    String getNaviStatus();

    int getGuideSpeed(int naviLinkIdx);

    void navPushData(int dataType, String json);

    void feedData(byte[] data, int offset, int length, int dataType);

    int getRouteLength(long routeId);

    boolean playMannalVoice();

    long getNextRouteId(long baseRouteId);

    int getRouteLinkCount(long routeId);

    String getContextString();

    void sendActionToNG(int key);

    boolean setDayNight(boolean isNightMode);

    void setDynamicRouteState(boolean enable);

    void setMp3PkgDirName(String dirName);

    void setNGVoicePlayMode(int routecount);

    void setSimTickCountCallBack(boolean callout);

    void setTrafficDialogState(long routeID, boolean isShow);

    void setVoiceAssistantState(int state);

    void simTickCountIncrease();

    /**
     * The parameter is spelled routeID here and routeId in NaviCore; it has the same type and
     * position in both.
     */
    boolean isRouteExpired(long routeID);

    int getRouteLevel(long routeId);

    List<LatLng> getRouteLatLngs();

    void setDebugMode(boolean bMode);

    NaviModel.RouteSummary getRouteSummary(long routeId);

    String getRouteDesc(long routeId);

    boolean isNaviRunning();

    NaviModel.RoadInfo getRouteRoadInfo();

    int calcDistance(LatLng src, LatLng dst);

    void setRouteTrafficPoints(long routeId, List<TrafficEventRoutePoint> pointTag);

    long getLastRouteId();

    int getTurnType(int routeIndex);

    boolean isDebugMode();

    void setTrackingEnabled(boolean trackStatus);

    NaviModel.AlertInfo getRouteAlertInfo();

    String getRoadName(long routeId);

    void setEnlargeMode(int mode);

    String getRouteName(long routeId);

    void setRoadMode(int mode);

    int getRouteSectionIndex(long routeId, int index);

    /**
     * Identical to NaviCore.setLocationInfo: a matched point with its section index, coordinate
     * index and offset, the raw fix, and an options array.
     */
    void setLocationInfo(int section_index, double matchErr, LatLng matchedPt, int coor_index, double section_offset, LatLng rawGpsPoints, int[] options);

    String getRouteStartName(long routeId);

    void setRouteTagList(List<RouteTagData.Tag> taglist);

    void clearRoutes();

    int getCurrentSegmentIndex();

    String getRouteEndName(long routeId);

    int getRouteProgress(long routeId);

    NaviModel.RoadInfo getNextRoadInfo();

    void setAutoReroute(boolean avoidReroute);

    void setRouteTags(long routeId, List<RouteTagKey> tagslist);

    void resetNavi();

    RGGPSPoint_t getRouteGpsPoint(long routeId);

    void setRouteFlags(long current_id, boolean is_debugmode, boolean is_match);

    NaviModel.RouteBounds getRouteBounds(LatLng startP, LatLng endP, LatLng curPos, LatLng matchedPos);

    String getEngineVersion();

    List<NaviModel.RouteLink> getRouteLinks(long routeId);

    /**
     * Declared without the NonNull and Nullable annotations that NaviCore puts on the same method.
     */
    EnlargeManager.EnlargePicture getEnlargePicture(String linkId, boolean needBackgroundMap);

    void locateOnRoute(LatLng startP, LatLng endP, int startIndex, double ratio, int[] rect);

    List<NaviModel.RouteSection> getRouteSections(long routeId);

    /**
     * Takes a caller-supplied int array for one route id and returns void, so the array is the
     * only value the caller gets back.
     */
    void fillRouteInfo(long routeId, int[] info);

    /**
     * Both this method and setTemporaryVoiceType use types from the hawiinav swig package.
     */
    void playTemporaryVoice(RGTemporaryVoice_t voice);

    /**
     * Returns a boolean for a route id checked against a strategy int; NaviCore has no matching
     * method.
     */
    boolean checkRouteValid(long routeId, int strategy);

    /**
     * Shared with NaviCore; setVoiceVolume, declared next to it, has no NaviCore counterpart.
     */
    void setPlayPriority(int priority);

    void setVoiceVolume(int volume);

    void setTemporaryVoiceType(RGTemporaryVoiceTypeEnum type);

}
