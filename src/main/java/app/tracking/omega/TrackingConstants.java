/*
 * String names shared by the tracking code: EventKeys holds event names passed to Omega, and
 * ParamKeys holds keys put into event parameter maps. OmegaTracker.trackPayBindError picks among
 * the bind-error names by channel id, and OmegaTracker.trackEvent fills passengerId and cityId
 * from common params.
 */
package app.tracking.omega;

public class TrackingConstants {

    /**
     * The values are sent verbatim as Omega event names, so reports see these strings, not the
     * field names.
     */
    public static class EventKeys {

        public static final String paySetSignChannelClick = "kf_payset_sign_channel_ck";

        public static final String paySetSignChannelSwitch = "kf_payset_sign_channel_sw";

        public static final String paySetSignChannelCloseClick = "kf_payset_sign_channel_close_ck";

        public static final String paySetSignCloseConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";

        public static final String paySetSignCloseCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";

        /**
         * OmegaTracker sends this name for both channel 133 and channel 194.
         */
        public static final String wechatBindError = "tong_p_x_password_free_wechat_bind_error";

        public static final String alipayBindError = "tong_p_x_password_free_alipay_bind_error";

        public static final String qqBindError = "tong_p_x_password_free_qq_bind_error";

        public static final String netbankBindError = "tong_p_x_password_free_netbank_bind_error";

        /**
         * Unlike the other bind-error names, this value has a doubled underscore and no
         * password_free segment; it is sent exactly as written.
         */
        public static final String pay19BindError = "tong_p_x_19pay__bind_error";

        public static final String paymentInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";

        public static final String rebateSwitch = "tone_p_x_wallet_payment_tehuifanli_sw";

        public static final String rebateClick = "tone_p_x_wallet_payment_tehuifanli_ck";

        public static final String paymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";

        public static final String travelCardSwitch = "tone_p_x_wallet_payment_travelcard_sw";

        public static final String travelCardClick = "tone_p_x_wallet_payment_travelcard_ck";

        public static final String autoPayPaywayItemClick = "kf_autopay_payway_item_ck";

        public static final String autoPayPopupSwitch = "kf_autopay_popup_sw";

        public static final String autoPayPopupCloseClick = "kf_autopay_popup_close_ck";

        public static final String autoPayReturnClick = "kf_autopay_return_bt_ck";
    }

    /**
     * Keys for entries inside event parameter maps; OmegaTracker.trackEvent adds passengerId and
     * cityId to every event it sends.
     */
    public static class ParamKeys {

        public static final String passengerId = "passenger_id";

        public static final String cityId = "city_id";

        public static final String btText = "bt_txt";

        public static final String payChannel = "pay_channel";

        public static final String channelId = "channel_id";

        public static final String autoPayStatus = "auto_pay_status";
    }
}
