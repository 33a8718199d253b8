/*
 * Holds integer codes for the car-status flow: one business code in the outer companion and,
 * nested in RespCode, the codes a status response can carry. Most response codes are negative, but
 * a few are positive.
 */
package com.didi.sdk.business.core.carstatus

class CarStatusConstants {
    companion object {
        const val START_OFF_FACE_VERITY_BIZ_CODE = 80000
    }

    class RespCode {
        companion object {
            const val RESPONSE_END_OFF_INTERVENE = -1000
            const val RESPONSE_START_OFF_OCCUPY_ERROR = -1001
            const val RESPONSE_START_OFF_ERROR = -1010
            const val RESPONSE_START_OFF_INTERVENE = -1002
            const val RESPONSE_OFFLINE_ORDER_BOOM_ERROR = -1008
            /**
             * This code is positive, unlike the codes around it, so code matching on these
             * constants has to compare exact values rather than rely on sign.
             */
            const val RESPONSE_OFFLINE_RED_ENVELOPE_ERROR = 13004
            const val RESPONSE_FACE_VERIFY = -1009
            const val RESPONSE_DRIVER_PREPARATION = -1003
            const val RESPONSE_ACCOUNT_BANNED = -1007 // 账户被封
            const val RESPONSE_VERSION_LOW = -1005
            const val RESPONSE_START_OFF_ERR_NEED_CONFIRM_PROTOCOL = -1006
            /** 司机需要进行实名认证 */
            const val RESPONSE_NEED_VERIFY_ID_CARD = 118100
            /** 司机抢单数量为0 */
            const val RESPONSE_GRAB_ORDER_NUM_IS_ZERO = 118101
            /** 需要录音权限 */
            const val RESPONSE_START_OFF_ERR_NEED_RECORD_PERMIS = 2188
        }
    }
}
