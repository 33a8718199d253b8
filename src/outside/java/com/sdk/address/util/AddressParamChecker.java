/*
 * Decides whether traffic reports may be shown, and checks that an address request carries both of
 * its addresses. The two traffic checks apply the same four filters in the same order to
 * AddressParam and PoiSelectParam: the display flag, the global-request flag, a product blacklist,
 * and the app language read from GlobalConfigHolder. The first filter that fails returns false.
 */
package com.sdk.address.util;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;

import config.GlobalConfigHolder;
import result.ValidationResult;

import java.util.Arrays;
import java.util.List;

/**
 *
 * 地址参数检查工具
 */
public class AddressParamChecker {

    // 不展示路况的产品线
    public static final List<String> PRODUCT_BLACKLIST = Arrays.asList("362", "310", "272");

    /**
     * 是否展示路况标签
     * @param addressParam
     * @return
     */
    public static boolean shouldShowTrafficReport(AddressParam addressParam) {
        // 未开启路况展示
        if (!addressParam.isDisplayTrafficReport) {
            // addressParam must not be null, since reading this flag is the first dereference.
            return false;
        }

        // 海外请求不展示
        if (addressParam.isGlobalRequest) {
            return false;
        }

        // 根据黑名单进行拦截
        String productId = String.valueOf(addressParam.productid);
        // The blacklist holds strings, so the numeric productid is turned into text first; for
        // example productid 310 becomes "310" and is blocked.
        if (PRODUCT_BLACKLIST.contains(productId)) {
            return false;
        }

        // 仅中文展示
        String language = GlobalConfigHolder.getConfig().getLanguage();
        // The language must equal zh-CN exactly; for example a configured en-US returns false, and
        // a null language would throw here.
        return language.equals(AddressConstants.LANG_ZH_CN);
    }

    /**
     * 检查参数，返回对应的结果码
     * @param addressParam
     * @return
     */
    public static ValidationResult validateAddressParam(AddressParam addressParam) {
        // Checks run in order and the first failure wins: a null param gives 2, a missing current
        // address 5, a missing target address 8, otherwise 1. For example, both addresses null
        // gives 5.
        if (addressParam == null) {
            return new ValidationResult(2);
        }

        if (addressParam.currentAddress == null) {
            return new ValidationResult(5);
        }

        if (addressParam.targetAddress == null) {
            return new ValidationResult(8);
        }
        return new ValidationResult(1);
    }

    public static boolean shouldShowTrafficReportForPoi(PoiSelectParam poiSelectParam) {
        // 未开启路况展示
        if (!poiSelectParam.isDisplayTrafficReport) {
            // poiSelectParam must not be null. The filters match those in shouldShowTrafficReport,
            // so changing a rule in one leaves the other unchanged.
            return false;
        }

        // 海外请求不展示
        if (poiSelectParam.isGlobalRequest) {
            return false;
        }

        // 根据黑名单进行拦截
        String productId = String.valueOf(poiSelectParam.productid);
        if (PRODUCT_BLACKLIST.contains(productId)) {
            return false;
        }

        // 仅中文展示
        String language = GlobalConfigHolder.getConfig().getLanguage();
        return language.equals(AddressConstants.LANG_ZH_CN);
    }
}
