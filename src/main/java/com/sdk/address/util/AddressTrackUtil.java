/*
 * Reports user actions on the address selection pages as analytics events through
 * Omega.trackEvent. Each method fills a fresh HashMap of fields and sends it under one event name;
 * there is no shared mutable state, so calls can come in any order. Most methods take a
 * PoiSelectParam, return without sending when it is null, and branch on its addressType: 1 is the
 * pickup page, 2 the destination page, and a few methods also handle 3 and 4 for home and company
 * settings. In the methods with an if/else chain on addressType, a value outside that chain
 * produces no event.
 */
package com.sdk.address.util;

import android.text.TextUtils;

import collection.TagUtils;

import com.didichuxing.omega.sdk.Omega;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiExtendInfo;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.HashMap;
import java.util.Map;

/**
 * 打点工具
 */
public class AddressTrackUtil {

    public static final String TRACK_PAGE_NAME = "PoiSelectorAddressTrack";

    /**
     * 保存常用地址开关曝光打点
     */
    public static void trackSaveCommonAddressSwitch() {
        // The map stays empty, so this exposure event carries only its name.
        Map<String, Object> params = new HashMap<>();
        Omega.trackEvent("kf_sug_save_common_address_sw", params);
    }

    /**
     * 点击公司地址打点
     *
     * @param poiSelectParam 页面参数
     * @param address        当前选中的公司条目
     */
    public static void trackCompanyAddressClick(PoiSelectParam poiSelectParam, RpcCommonPoi address) {
        // A null page parameter drops the event. A null address still sends it, with only ids,
        // display name and page.
        if (poiSelectParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", poiSelectParam.entrancePageId);
        params.put("caller_id", poiSelectParam.callerId);
        params.put("display_name", "company");
        if (address != null) {
            params.put("display_address", address.address);
            params.put("poi_id", address.poi_id);
            params.put("poi_lng", address.longitude);
            params.put("poi_lat", address.latitude);
        }
        // Any addressType other than 1, including 3 and 4, is reported as indvdestination; for
        // example addressType 4 gives page_id indvdestination.
        params.put("page_id", poiSelectParam.addressType == 1 ? "indvpickup" : "indvdestination");
        Omega.trackEvent("didisix_destconfirm_towkaddr_ck", params);
    }

    /**
     * Types 3 and 4 send the same event name and differ only by page_id home or company. Any other
     * type sends nothing, even though the map was already filled.
     */
    public static void trackBackClick(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("caller_id", param.callerId);
        params.put("entrance_page_id", param.entrancePageId);
        // addressType：1 起点，2 终点，3 家，4 公司
        if (param.addressType == 1) {
            params.put("page_id", "indvpickup");
            Omega.trackEvent("map_indvpickup_back_ck", params);
        } else if (param.addressType == 2) {
            params.put("page_id", "indvdestination");
            Omega.trackEvent("map_destconfirm_back_ck", params);
        } else if (param.addressType == 3) {
            params.put("page_id", "home");
            Omega.trackEvent("map_homecompany_setting_back_ck", params);
        } else if (param.addressType == 4) {
            params.put("page_id", "company");
            Omega.trackEvent("map_homecompany_setting_back_ck", params);
        }
    }

    public static void trackCityListClick(PoiSelectParam param, String cityName, String query) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", param.entrancePageId);
        params.put("caller_id", param.callerId);
        params.put("display_name", cityName);
        // An empty or null query is normalised to an empty string, so the field is always present
        // with a non-null value.
        params.put("query", TextUtils.isEmpty(query) ? "" : query);
        if (param.addressType == 1) {
            params.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromlistcity_ck", params);
        } else if (param.addressType == 2) {
            params.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_tolistcity_ck", params);
        }
    }

    /**
     * Unlike the other page events, no page_id is added here; the event name alone tells pickup
     * from destination.
     */
    public static void trackSwitchClick(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", param.entrancePageId);
        params.put("caller_id", param.callerId);
        if (param.addressType == 1) {
            Omega.trackEvent("didisix_indvpickup_sw", params);
        } else if (param.addressType == 2) {
            Omega.trackEvent("didisix_destconfirm_sw", params);
        }
    }

    /**
     * 点击输入框打点
     *
     * @param param PoiSelectParam
     */
    public static void trackQueryInputClick(PoiSelectParam param, String query,
                                            String searchId) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", param.entrancePageId);
        // searchid and query are stored exactly as passed, so a null argument goes into the map as
        // a null value rather than an empty string.
        params.put("searchid", searchId);
        params.put("caller_id", param.callerId);
        params.put("query", query);
        if (param.addressType == 1) {
            params.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromqryinput_ck", params);
        } else if (param.addressType == 2) {
            params.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_toqryinput_ck", params);
        }
    }

    public static void trackSuggestionItemClick(PoiSelectParam param, int rank, int rankSub,
                                                long chooseTime, String query, RpcPoi cell) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", param.entrancePageId);
        params.put("caller_id", param.callerId);
        // POI fields are filled only when the cell has base info. Otherwise the event carries just
        // query, rank, source tag and choose time.
        if (cell != null && cell.hasBaseInfo()) {
            params.put("display_name", cell.base_info.displayname);// 展示地址名称
            params.put("display_address", cell.base_info.address);// 展示地址
            params.put("poi_id", cell.base_info.poi_id);// 点的ID
            params.put("poi_lat", cell.base_info.lat);// 地址纬度
            params.put("poi_lng", cell.base_info.lng);// 地址经度
            params.put("searchid", cell.searchId);
        }
        params.put("query", TextUtils.isEmpty(query) ? "" : query);
        // rank and rankSub are recorded as given, while srctag is fixed to autocomplete to mark
        // the suggestion list as the source.
        params.put("rank", rank);
        params.put("rank_sub", rankSub);
        params.put("srctag", "autocomplete");// sug来源
        params.put("choose_time", chooseTime);
        if (cell != null && cell.hasBaseInfo()) {
            // Only the first tag's name is sent, and only when TagUtils reports the tag list as
            // not empty.
            if (!TagUtils.isEmpty(cell.base_info.poi_tag)) {
                params.put("tag_name", cell.base_info.poi_tag.get(0).name);// poi_tag里第一个标签的名字
            }
            RpcPoiExtendInfo extend_info = cell.extend_info;
            if (extend_info != null) {
                params.put("is_dropoff_confirm", extend_info.enableEnterConfirmDropOffPage);// 是否进入下车点确认页
            }
        }
        // Example: addressType 2 sets page_id indvdestination and sends
        // didisix_destconfirm_tosuglst_ck.
        if (param.addressType == 1) {
            params.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromsuglst_ck", params);
        } else if (param.addressType == 2) {
            params.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_tosuglst_ck", params);
        }
    }

    public static void trackClearClick(PoiSelectParam param, String query) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", param.entrancePageId);
        params.put("caller_id", param.callerId);
        // Only the pickup branch records the query; the destination clear event goes out without
        // it.
        if (param.addressType == 1) {
            params.put("page_id", "indvpickup");
            params.put("query", TextUtils.isEmpty(query) ? "" : query);
            Omega.trackEvent("didisix_indvpickup_fromclear_ck", params);
        } else if (param.addressType == 2) {
            params.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_toclear_ck", params);
        }
    }

    public static void trackHomeAddressClick(PoiSelectParam poiSelectParam, RpcCommonPoi address) {
        if (poiSelectParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", poiSelectParam.entrancePageId);
        params.put("caller_id", poiSelectParam.callerId);
        params.put("display_name", "home");
        if (address != null) {
            params.put("display_address", address.address);
            params.put("poi_id", address.poi_id);
            params.put("poi_lng", address.longitude);
            params.put("poi_lat", address.latitude);
        }
        // As in the company click, every type other than 1 is labelled indvdestination.
        params.put("page_id", poiSelectParam.addressType == 1 ? "indvpickup" : "indvdestination");
        Omega.trackEvent("didisix_destconfirm_tohmaddr_ck", params);
    }

    /**
     * 设置地址点击打点
     *
     * @param addressType 地址类型
     * @param btType      按钮类型
     */
    public static void trackSetAddressClick(String addressType, String btType) {
        // No page parameter is taken, so there is no null check and the event always goes out,
        // even when both arguments are null.
        Map<String, Object> params = new HashMap<>();
        params.put("address_type", addressType);
        params.put("bt_type", btType);
        Omega.trackEvent("kf_sug_set_address_ck", params);
    }

    /**
     * 退出打点
     *
     * @param mDataFrom 起点
     * @param mDataTo   终点
     */
    public static void trackQuitClick(PoiSelectParam param, RpcPoi mDataFrom, RpcPoi mDataTo) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", param.entrancePageId);
        params.put("caller_id", param.callerId);
        // Start and end coordinates are added independently, each only when that POI has base
        // info, so either side can be missing.
        if (mDataFrom != null && mDataFrom.hasBaseInfo()) {
            params.put("from_lat", mDataFrom.base_info.lat);
            params.put("from_lng", mDataFrom.base_info.lng);
        }
        if (mDataTo != null && mDataTo.hasBaseInfo()) {
            params.put("to_lat", mDataTo.base_info.lat);
            params.put("to_lng", mDataTo.base_info.lng);
        }
        // No page_id is set here. Only the destination branch adds a query, and it reads it from
        // the page parameter rather than from an argument.
        if (param.addressType == 1) {
            Omega.trackEvent("didisix_indvpickup_quit", params);
        } else if (param.addressType == 2) {
            params.put("query", param.query);
            Omega.trackEvent("didisix_destconfirm_quit", params);
        }
    }

    public static void trackCityQueryClick(PoiSelectParam param, String query) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", param.entrancePageId);
        params.put("caller_id", param.callerId);
        params.put("query", TextUtils.isEmpty(query) ? "" : query);
        // The event is sent only when SugCityHelper reports source type 102; for any other source
        // type the call does nothing.
        if (SugCityHelper.getSourceType() == 102) {
            if (param.addressType == 1) {
                params.put("page_id", "indvpickup");
                Omega.trackEvent("didisix_indvpickup_fromqrycity_ck", params);
            } else if (param.addressType == 2) {
                params.put("page_id", "indvdestination");
                Omega.trackEvent("didisix_destconfirm_toqrycity_ck", params);
            }
        }
    }


    /**
     * 保存常用地址结果打点，1:成功 0:失败。
     *
     * @param isSuccess 是否保存成功
     */
    public static void trackSaveCommonAddressResult(boolean isSuccess) {
        Map<String, Object> params = new HashMap<>();
        if (isSuccess) {
            params.put("result", 1);
        } else {
            params.put("result", 0);
        }
        Omega.trackEvent("kf_sug_save_common_address_ck", params);
    }

    /**
     * 取消按钮点击打点
     */
    public static void trackCancelClick(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", param.entrancePageId);
        params.put("caller_id", param.callerId);
        // The destination branch uses the toback event name. Types 3 and 4 share one event, told
        // apart by page_id.
        if (param.addressType == 1) {
            params.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromcancel_ck", params);
        } else if (param.addressType == 2) {
            params.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_toback_ck", params);
        } else if (param.addressType == 3) {
            params.put("page_id", "home");
            Omega.trackEvent("map_homecompany_setting_cancel_ck", params);
        } else if (param.addressType == 4) {
            params.put("page_id", "company");
            Omega.trackEvent("map_homecompany_setting_cancel_ck", params);
        }
    }

    /**
     * 本地缓存使用打点
     *
     * @param query 搜索关键字
     */
    public static void trackLocalCacheUsage(int cache_city_id, String query,
                                            boolean isRecommend, boolean isSuccess, int errorCode) {
        Map<String, Object> params = new HashMap<>();

        // There is no page parameter and so no null guard. The city id and error code go into each
        // of the four possible events.
        params.put("cache_city_id", cache_city_id);
        params.put("error_code", errorCode);
        // isRecommend picks the page and isSuccess the outcome. For example, isRecommend false
        // with isSuccess false adds the query and sends tech_map_sug_use_local_cache_failed.
        if (isRecommend) {//推荐页
            if (isSuccess) {
                Omega.trackEvent("tech_map_rec_use_local_cache", params);
            } else {
                Omega.trackEvent("tech_map_rec_use_local_cache_failed", params);
            }
        } else {//sug搜索页
            params.put("query", query);
            if (isSuccess) {
                Omega.trackEvent("tech_map_sug_use_local_cache", params);
            } else {
                Omega.trackEvent("tech_map_sug_use_local_cache_failed", params);
            }
        }
    }

    /**
     * Recent列表条目点击打点
     *
     * @param rank     第几位
     * @param info     RpcPoi 选中的地点信息
     * @param e_time   选择时间
     */
    public static void trackRecentItemClick(PoiSelectParam param, int rank, long e_time, RpcPoi
            info) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("entrance_page_id", param.entrancePageId);
        params.put("caller_id", param.callerId);

        // As in the suggestion click, POI fields need base info. Here, though, there is no
        // rank_sub and srctag is ud_recent.
        if (info != null && info.hasBaseInfo()) {
            params.put("display_name", info.base_info.displayname);
            params.put("display_address", info.base_info.address);
            params.put("poi_id", info.base_info.poi_id);
            params.put("poi_lat", info.base_info.lat);
            params.put("poi_lng", info.base_info.lng);
            params.put("searchid", info.searchId);
        }
        params.put("rank", rank);
        params.put("choose_time", e_time);
        params.put("srctag", "ud_recent");

        if (param.addressType == 1) {
            params.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromrecomlst_ck", params);
        } else if (param.addressType == 2) {
            // Tag name and the drop-off confirm flag are added only for the destination page;
            // recent clicks on the pickup page omit them.
            if (info != null && info.hasBaseInfo()) {
                if (!TagUtils.isEmpty(info.base_info.poi_tag)) {
                    params.put("tag_name", info.base_info.poi_tag.get(0).name);
                }
                RpcPoiExtendInfo extendInfo = info.extend_info;
                if (extendInfo != null) {
                    params.put("is_dropoff_confirm", extendInfo.enableEnterConfirmDropOffPage);
                }
            }
            params.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_torecomlst_ck", params);
        }
    }

    /**
     * 切换城市按钮点击
     *
     * @param city RpcCity
     */
    public static void trackSwitchCityClick(PoiSelectParam param, RpcCity city) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", param.entrancePageId);
        params.put("caller_id", param.callerId);
        // City id and name are sent only when a city is given; the page fields are sent either
        // way.
        if (city != null) {
            params.put("city_id", city.cityId);
            params.put("city_name", city.name);
        }
        if (param.addressType == 1) {
            params.put("page_id", "indvpickup");
            Omega.trackEvent("didisix_indvpickup_fromswtcity_ck", params);
        } else if (param.addressType == 2) {
            params.put("page_id", "indvdestination");
            Omega.trackEvent("didisix_destconfirm_toswtcity_ck", params);
        }
    }
}
