/*
 * String tags naming where a search or poi selection came from, plus two language tags, a few
 * other keys and a cache duration.
 */
package app.poisearch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchConstants {

    /**
     * Source-retention marker: the compiler discards it, so it only documents which strings a
     * source parameter may hold and is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchSourceDef {

    }

    // 数据来源：默认
    public static final String defaultSource = "default";

    // 数据来源：搜索结果
    public static final String searchPoi = "search_poi";

    // 数据来源：切换产品线
    public static final String changeProduct = "change_product";

    // 数据来源：切换城市
    public static final String changeCity = "change_city";

    // 数据来源：跟随定位
    public static final String follow_location = "follow_location";

    // 数据来源：选择功能
    public static final String selectFunction = "select_function";

    // 数据来源：推荐
    public static final String recPoi = "rec_poi";

    // 数据来源：输入地址搜索结果
    public static final String sugPoi = "sug_poi";

    // 数据来源：切换子产品线
    public static final String changeSubProduct = "change_sub_product";

    // 数据来源：切换语言
    public static final String changeLang = "change_lang";
    /**
     * Language tags in BCP 47 form, separate from the source tags around them.
     */
    public static final String langZhCn = "zh-CN";
    public static final String langEnUs = "en-US";

    // 数据来源：拖动地图
    public static final String drag_map = "drag_map";

    // 数据来源：回到定位点
    public static final String backToLoc = "back_to_loc";

    // 数据来源：定位点不可用
    public static final String locPoiInvalid = "loc_poi_invalid";

    public static final String operationKey = "operation_key";

    // 数据来源：下单后确认起点
    public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";

    // 数据来源：目的地确认模式
    public static final String destinationConfirmMode = "destination_confirm_mode";

    public static final String recTabHead = "rec_tab_head";

    // 点击推荐列表点
    public static final String clickCardListPoi = "click_card_list_poi";

    // 点击推荐点
    public static final String clickPoi = "click_poi";

    // 默认值
    public static final String unknownSource = "unknown";

    /**
     * Not final, so it can be changed at runtime; 480 seconds is 8 minutes.
     */
    public static long cacheDurationSeconds = 480L;

    public static final String sugListTail = "sug_list_tail";
}
