/*
 * Declares asynchronous requests for POIs, stations, recommendations, commutes and addresses, and
 * holds no implementation or state of its own. Each method pairs a request parameter object with a
 * callback, and the callback's type argument fixes the result type, such as ParkLineInfo for
 * fetchParkLine. Most POI methods take a PoiSelectParam, while the address methods take an
 * AddressParam. Several methods also take an RpcPoi or RpcPoiBaseInfo payload next to that
 * parameter.
 */
package app.poi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseService;
import app.callback.ResultCallback;
import app.guide.PoiGuideParam;
import app.reverse.ReverseResult;

import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PickupAdditionInfo;
import com.sdk.poibase.PickupAdditionParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.homecompany.GuessDestSwitchInfo;
import com.sdk.poibase.homecompany.param.GuessDestSwitchParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.collection.AddCollection;
import com.sdk.poibase.model.commute.CommuteParam;
import com.sdk.poibase.model.commute.CommuteResult;
import com.sdk.poibase.model.endInfor.DestinationPointInfo;
import com.sdk.poibase.model.endInfor.DestinationPointParam;
import com.sdk.poibase.model.guideinfo.PoiGuideInfo;
import com.sdk.poibase.model.parkline.ParkLineInfo;
import com.sdk.poibase.model.parkline.ParkLineParam;
import com.sdk.poibase.model.poi.PoiInfoParam;
import com.sdk.poibase.model.poi.ReverseStationsInfo;
import com.sdk.poibase.model.poi.StartInfoParam;
import com.sdk.poibase.model.poi.StartModifyParam;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.recsug.RpcRecSug;
import com.sdk.poibase.model.reversegeo.ReverseGeoParam;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;
import com.sdk.poibase.model.reversegeotop.ReverseParam;
import com.sdk.poibase.model.scene.SceneDataInfo;
import com.sdk.poibase.model.scene.SceneInfoParam;
import com.sdk.poibase.model.station.AirportList;
import com.sdk.poibase.model.station.AirportParam;

/**
 * POI and address operations. Every method returns void, and results arrive only through the
 * supplied callback.
 */
public interface PoiService extends BaseService {


    void fetchParkLine(ParkLineParam parkLineParam, ResultCallback<ParkLineInfo> callback);

    void modifyStart(StartModifyParam startModifyParam, ResultCallback<HttpResultBase> callback);

    /**
     * Takes StartInfoParam, while fetchReverseStations and fetchReverseStationsByType take
     * PoiInfoParam. All three still deliver ReverseStationsInfo.
     */
    void fetchStartStations(StartInfoParam startInfoParam, ResultCallback<ReverseStationsInfo> callback);

    void fetchReverseStations(PoiInfoParam poiInfoParam, ResultCallback<ReverseStationsInfo> callback);

    /**
     * Has the same parameter and result types as fetchReverseStations, plus a String type. The
     * signature sets no limit on which strings are accepted.
     */
    void fetchReverseStationsByType(PoiInfoParam poiInfoParam, String type, ResultCallback<ReverseStationsInfo> callback);

    void fetchPoiOperation(PoiSelectParam poiSelectParam, ResultCallback<RpcRecOperation> callback);
    
    /**
     * fetchPoiSuggestions, fetchRecommendations, fetchPoiRecSugs and fetchRecSug all deliver
     * RpcRecSug. Callers choose among them by name, since the types do not distinguish them.
     */
    void fetchPoiSuggestions(PoiSelectParam param, ResultCallback<RpcRecSug> callback);

    /**
     * Takes PoiGuideParam from app.guide rather than an SDK model type, though its result,
     * PoiGuideInfo, is an SDK model.
     */
    void fetchPoiGuide(PoiGuideParam guideRequest, ResultCallback<PoiGuideInfo> callback);

    void fetchRecommendations(PoiSelectParam poiSelectParam, ResultCallback<RpcRecSug> recPoisCallback);

    void fetchPoiRecSugs(PoiSelectParam poiSelectParam, ResultCallback<RpcRecSug> callback);

    void fetchSceneData(SceneInfoParam sceneInfoParam, ResultCallback<SceneDataInfo> callback);


    void fetchAirports(AirportParam airportParam, ResultCallback<AirportList> callback);

    /**
     * Takes RpcPoi, while selectPoi and submitPoiBase take RpcPoiBaseInfo, so the two payload
     * types are not interchangeable.
     */
    void markPoiSelected(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, ResultCallback<HttpResultBase> callback);

    /**
     * Has the same signature as markPoiSelected and confirmPoi, so only the method name tells
     * these three requests apart.
     */
    void updatePoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, ResultCallback<HttpResultBase> callback);

    /**
     * Takes a boolean flag in place of a POI payload, yet its result still arrives as
     * HttpResultBase.
     */
    void setPoiFavorite(PoiSelectParam poiSelectParam, boolean isFavorite, ResultCallback<HttpResultBase> callback);

    void confirmPoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, ResultCallback<HttpResultBase> callback);

    /**
     * Has the same signature as submitPoiBase, so callers must pick between the two by name.
     */
    void selectPoi(PoiSelectParam poiSelectParam, RpcPoiBaseInfo rpcPoi, ResultCallback<HttpResultBase> callback);

    void submitPoiBase(PoiSelectParam poiSelectParam, RpcPoiBaseInfo rpcPoi, ResultCallback<HttpResultBase> callback);

    /**
     * Unlike markPoiSelected, updatePoi and confirmPoi, the result type here is AddCollection
     * rather than HttpResultBase.
     */
    void addCollection(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, ResultCallback<AddCollection> callback);

    void fetchRecSug(PoiSelectParam poiSelectParam, ResultCallback<RpcRecSug> recSugCallback);

    /**
     * Takes an RpcPoi like markPoiSelected and addCollection, but delivers RpcRecSug rather than
     * HttpResultBase or AddCollection.
     */
    void searchPoiWithSug(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, ResultCallback<RpcRecSug> callback);

    void switchGuessDest(GuessDestSwitchParam guessDestSwitchParam, ResultCallback<GuessDestSwitchInfo> callback);

    /**
     * Delivers ReverseGeoResult through ResultCallback, while reverseGeocodeTop takes ReverseParam
     * and delivers ReverseResult through RpcService.Callback.
     */
    void reverseGeocode(ReverseGeoParam reverseGeoParam, ResultCallback<ReverseGeoResult> callback);

    void fetchPickupAddition(PickupAdditionParam pickupAdditionParam, ResultCallback<PickupAdditionInfo> callback);

    /**
     * This is the only method here whose result arrives through RpcService.Callback rather than
     * ResultCallback. Callers must implement that type instead.
     */
    void reverseGeocodeTop(ReverseParam reverseParam, RpcService.Callback<ReverseResult> callback);

    /**
     * The parameter must not be null. The callback may be null when the caller does not need the
     * result.
     */
    void fetchCommute(@NonNull CommuteParam commuteParam, @Nullable ResultCallback<CommuteResult> callback);

    /**
     * Follows the same nullability rules as fetchCommute, so the callback may be null here too and
     * implementations cannot assume one is present.
     */
    void saveCommute(@NonNull CommuteParam commuteParam, @Nullable ResultCallback<CommuteResult> callback);


    void fetchDestinationPoint(DestinationPointParam destinationPointParam, ResultCallback<DestinationPointInfo> callback);



    /**
     * submitAddress and submitAddressInfo take RpcPoiBaseInfo. saveAddress, updateAddress,
     * confirmAddress and fetchAddressSugs take RpcPoi.
     */
    void submitAddress(AddressParam addressParam, RpcPoiBaseInfo rpcPoi, ResultCallback<HttpResultBase> callback);

    void saveAddress(AddressParam addressParam, RpcPoi rpcPoi, ResultCallback<HttpResultBase> callback);

    void updateAddress(AddressParam addressParam, RpcPoi rpcPoi, ResultCallback<HttpResultBase> callback);

    void confirmAddress(AddressParam addressParam, RpcPoi rpcPoi, ResultCallback<HttpResultBase> callback);

    void fetchAddressSugs(AddressParam addressParam, RpcPoi rpcPoi, ResultCallback<RpcRecSug> callback);

    /**
     * Matches fetchAddressSugs without the RpcPoi payload and delivers the same RpcRecSug result.
     */
    void fetchAddressSugsSimple(AddressParam addressParam, ResultCallback<RpcRecSug> callback);

    void fetchAddressRecommendation(AddressParam addressParam, ResultCallback<RpcRecSug> callback);

    /**
     * Delivers RpcRecOperation like fetchPoiOperation, but is keyed by AddressParam instead of
     * PoiSelectParam.
     */
    void fetchAddressOperation(AddressParam addressParam, ResultCallback<RpcRecOperation> callback);

    void submitAddressInfo(AddressParam addressParam, RpcPoiBaseInfo rpcPoi, ResultCallback<HttpResultBase> callback);

    /**
     * Delivers RpcRecSug like fetchAddressSugs, fetchAddressSugsSimple and
     * fetchAddressRecommendation, so four address methods share that result type.
     */
    void searchAddressList(AddressParam addressParam, ResultCallback<RpcRecSug> callback);
}
