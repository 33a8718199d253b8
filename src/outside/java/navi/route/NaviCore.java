/*
 * Declares the full navigation facade that callers use. It repeats most NaviEngine queries and
 * settings with the same signatures. It adds route bookkeeping (setting, selecting, adding and
 * clearing routes), listener and callback registration, location input, voice and display options,
 * and the start, stop, destroy and release lifecycle. Route-scoped queries take a long route id,
 * and several methods exchange AttachPoint values, the type MatchPoint also reads. No state or
 * call order is defined here; both are left to implementations.
 */
package navi.route;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawiinav.core.engine.car.EngineCallback;
import com.didi.hawiinav.core.enlarge.EnlargeManager;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;
import com.didi.navi.outer.json.RouteDownloader;
import com.didi.navi.outer.json.RouteLinkData;
import com.didi.navi.outer.json.RouteTagData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.NaviListener;
import api.NaviLocation;
import api.NaviOrder;
import api.OverSpeedListener;
import api.RouteCallback;
import api.RouteStatusInfo;
import api.TtsListener;
import app.nav.AttachPoint;
import callback.NaviCallback;
import event.NaviEvent;
import flag.NaviFlag;
import match.MatchedRouteData;
import match.MatchedRouteInfo;
import model.NaviModel;
import route.Route;
import traffic.RemainTrafficInfo;

public interface NaviCore {

    /**
     * Paired with getCurrentRouteId; the other id queries (getStartRouteId, getLastRouteId,
     * getNextRouteId, getAllRouteIds, getHistoryRouteIds) also work in long route ids.
     */
    void setCurrentRouteId(long id);

    void setPaused(boolean isPause);

    List<Long> getHistoryRouteIds();

    void notifyEvent(int eventid, String json, int exParams);

    void setMatchedRouteInfo(MatchedRouteData matchedRouteInfo);

    void setPlayPriority(int priority);

    void setRouteLinks(List<RouteLinkData> driveRoutePoints);

    void setRouteLink(RouteLinkData link, long id);

    /**
     * Returns AttachPoint values keyed by Long in a HashMap, the same value type that
     * getRouteDetail returns for one id.
     */
    HashMap<Long, AttachPoint> getRouteCache();

    /**
     * Takes raw bytes together with a route id and returns text; feedData and navPushData are the
     * other raw-input entry points.
     */
    String decodeData(byte[] data, long drouteId);

    /**
     * The boolean decides whether the given RouteData is registered as the main route.
     */
    void setRoute(RouteData routeData, boolean isMainRoute);

    Route getCurrentRouteData();

    void fillLanes(int[] intsData);

    void setListener(NaviCoreListener listener);

    void setCallback(NaviCallback naviCallback);

    void SwitchToRoadType(int currentType, int currentSurfaceType);

    RouteData getRoute(long routeId);

    void arriveDestination();

    int getRouteIndex(long routeId);

    long getCurrentRouteId();

    void closeCurrentMJO();

    /**
     * Same signature as NaviEngine.selectRoute, with the plan id parameter named nPlanID here.
     */
    void selectRoute(Route routeSnapshot, int nPlanID);

    List<RouteData> getRouteList();

    void addRoute(Route routeSnapshot);

    long getStartRouteId();

    List<Long> getAllRouteIds();

    Context getContext();

    Route getCurrentRoute();

    MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int type);

    String getNaviContext();

    long getNaviDestinationId();

    NaviFlag getNaviFlag();

    int getRecentlyPassedIndex();

    /**
     * Marked Nullable, so callers must check the result before reading it; NaviEngine declares the
     * same method without the annotation.
     */
    @Nullable
    RemainTrafficInfo getRemainTrafficInfo(int reqType);

    RouteDownloader getRouteDownloader();

    float getTurnDistancePercent();

    String getVersion();

    boolean isRunning();

    /**
     * The caller supplies the segmentation and offset arrays; this declaration does not fix their
     * required lengths.
     */
    int getPositionInfo(long routeId, int index, int[] segmentation, int[] offset);

    void setNaviListener(NaviListener listener);

    RouteStatusInfo.RouteStatus getRouteStatus(long routeId);

    String getNaviStatus();

    int getGuideSpeed(int naviLinkIdx);

    int getRouteScore(Route route);

    void navPushData(int dataType, String json);

    void feedData(byte[] data, int offset, int length, int dataType);

    void onDestroy();

    /**
     * Each fix arrives with a navigation type and a style string; setLocationInfo is the separate
     * entry point that takes an already matched point.
     */
    void onLocationChanged(NaviLocation location, int naviType, String naviStyle);

    int getRouteLength(long routeId);

    boolean playMannalVoice();

    long getNextRouteId(long baseRouteId);

    int getRouteLinkCount(long routeId);

    String getContextString();

    void sendActionToNG(int key);

    void setCrossingEnlargePictureEnable(boolean needEnlargePic);

    boolean setDayNight(boolean isNightMode);

    void setDebug(boolean isDebug);

    void setDefaultRouteDownloader(RouteDownloader downloader);

    void setDidiDriverPhoneNumber(String phoneNum);

    void setDidiOrder(NaviOrder curOrder);

    void setDynamicRouteState(boolean enable);

    void setElectriEyesPictureEnable(boolean needElectriEyesPicture);

    void setKeDaXunFei(boolean status);

    void setMp3PkgDirName(String path);

    void setNGVoicePlayMode(int routecount);

    void setNeedIncreasePlayPriority(boolean needIncrease);

    void setOverSpeedListener(OverSpeedListener listener);

    void setPassPointNavMode(int nModel);

    void setRouteDownloader(RouteDownloader downloader);

    void setSimTickCountCallBack(boolean callout);

    void setTrafficDialogState(long routeID, boolean isShow);

    void setTtsListener(TtsListener listener);

    void setVoiceAssistantState(int state);

    void simTickCountIncrease();

    void setNaviDataPath(String dir);

    void setEngineCallback(EngineCallback callback);

    boolean isRouteExpired(long routeId);

    int getRouteLevel(long routeId);

    List<LatLng> getRouteLatLngs();

    void setDebugMode(boolean bMode);

    NaviModel.RouteSummary getRouteSummary(long routeId);

    String getRouteDesc(long routeId);

    boolean isNaviRunning();

    NaviModel.RoadInfo getRouteRoadInfo();

    int calcDistance(LatLng src, LatLng dst);

    void setRouteCallback(RouteCallback callback);

    void setRouteTrafficPoints(long routeId, List<TrafficEventRoutePoint> pointTag);

    long getLastRouteId();

    int getTurnType(int routeIndex);

    boolean isDebugMode();

    void setTrackingEnabled(boolean trackStatus);

    NaviModel.AlertInfo getRouteAlertInfo();

    String getRoadName(long routeId);

    void setEnlargeMode(int mode);

    String getRouteName(long routeId);

    void setMute(boolean isMute);

    /**
     * This declaration does not fix the meaning of the unnamed boolean b or of status.
     */
    boolean checkRouteSwitch(Route routeSnapshot, boolean b, int status);

    void setRoadMode(int mode);

    int getRouteSectionIndex(long routeId, int index);

    /**
     * Takes a section index, a coordinate index and a section offset with the matched and raw
     * points, the same kinds of values MatchPoint.matchWithPoints fills in, plus an int options
     * array.
     */
    void setLocationInfo(int section_index, double matchErr, LatLng matchedPt, int coor_index, double section_offset, LatLng rawGpsPoints, int[] options);

    void reroute();

    String getRouteStartName(long routeId);

    void setRouteTagList(List<RouteTagData.Tag> taglist);

    void release();

    void clearRoutes();

    int getCurrentSegmentIndex();

    void stopRouteCheck();

    long getEngineHandle();

    void setNaviDataDir(String naviDataDir);

    /**
     * The value is an untyped Object, so what type it must be depends on the key.
     */
    void setExtraParam(int key, Object value);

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
     * linkId is NonNull and the result is Nullable, so callers must check the picture before using
     * it.
     */
    @Nullable
    EnlargeManager.EnlargePicture getEnlargePicture(@NonNull String linkId,
            boolean needBackgroundMap);

    void locateOnRoute(LatLng startP, LatLng endP, int startIndex, double ratio, int[] rect);

    List<NaviModel.RouteSection> getRouteSections(long routeId);

    /**
     * startNavi and stopNavi are declared next to onDestroy and release with no order among them,
     * so the implementation decides which calls may follow which.
     */
    void startNavi();

    void stopNavi();

    /**
     * Returns the AttachPoint for a single route id, the same value type as the entries of the
     * getRouteCache map.
     */
    AttachPoint getRouteDetail(long distRouteId);

    void setTrafficPoints(List<TrafficEventRoutePoint> pointTag);

    void setDebugListener(NaviListener debugListener);

    ArrayList<NaviEvent> getNaviEvents();

    void setVoiceId(String voiceId);

    int getNearestIndex(int probIndex, LatLng gpsPoint);

    Route getPreviousRoute();

}
