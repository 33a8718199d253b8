/*
 * Shared string keys and integer values, declared in an interface so every field is implicitly
 * public static final and can be read without implementing it.
 */
package com.peltelin.driver.util;

public interface AppConstants {
    String apiUrl = "api_url";
    String paramsNewOrder = "params_new_order";
    String paramsTravelId = "params_travel_id";
    String pushPort = "push_port";
    String paramsOid = "params_oid";
    String msgExtraProtobufBytes = "msg_extra_protobuf_bytes";
    int intConst313 = 313;
    String paramsGopickNewOrder = "params_gopick_new_order";
    /**
     * intConstOne and intConstOne2 both hold 1, so code comparing against either gets the same
     * result.
     */
    int intConstOne = 1;
    int intConst100 = 100;
    int intConst10 = 10;
    String actionGetPayment = "ACTION_GET_PAYMENT";
    String showDialogCard = "show_dialog_card";
    String feeDetailUrl = "fee_detail_url";
    String passportUrl = "passport_url";
    int intConst450 = 450;
    String paramsScene = "params_scene";
    String actionRunningOrderResult = "action_running_order_result";
    String paramsEndChargeResponse = "params_end_charge_response";
    int intConst283 = 283;
    int intConst276 = 276;
    String apiV2Url = "api_v2_url";
    String pushIp = "push_ip";
    String emptyString = "";
    int intConst3 = 3;
    String msgPay = "msg_pay";
    String paramRunningOrderResult = "param_running_order_result";
    String servStandardUrl = "serv_standard_url";
    String paramsTts = "params_tts";
    int intConst0 = 0;
    String paramsOrderType = "params_order_type";
    /**
     * A file name rather than a key, unlike most strings here.
     */
    String udacheDevFileName = "udache_dev.txt";
    String paramsOids = "params_oids";
    int intConstMinusOne = -1;
    int intConst258 = 258;
    int intConst280 = 280;
    int intConst312 = 312;
    String paramsPayTypeTxt = "params_pay_type_txt";
    String apiV2OtherUrl = "api_v2_other_url";
    int intConstOne2 = 1;
    int intConst260 = 260;
    String paramCollectInfo = "param_collect_info";
    String msgActionAnnounce = "msg_action_announce";
    String paramsMsg = "params_msg";
    String extraBundleKey = "extra_bundle_key";
    String extraParams = "extra_params";
    String paramsPayStatus = "params_pay_status";
}
