/*
 * Host URLs and request paths for the pay HTTP calls; hosts have no trailing slash and paths start
 * with one, so they join by plain concatenation.
 */
package com.kf.universal.base.http.config;

public class PayNetConfig {

    public static final String PASSENGER_PAY_PATH = "/web_wallet/passenger/pay";

    public static final String COMMON_HOST = "https://common.payservice.example";
    public static final String PAY_HOST = "https://pay.payservice.example";

    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";
    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";

}
