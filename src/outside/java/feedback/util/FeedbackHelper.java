/*
 * Static helpers for feedback screens: decimal and file-size formatting, the platform SDK level,
 * short toasts on the application context, and a domain check for WebView URLs. isValidWebViewUrl
 * reads the view's original URL and passes it to isUrlWhitelisted. That method rebuilds the domain
 * list through getDomainWhitelist on every call and matches the URL's host against each entry.
 */
package feedback.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class FeedbackHelper {

    /**
     * Each getDomainWhitelist call replaces this with a fresh list, so changes made to it
     * elsewhere do not last.
     */
    public static List<String> whitelistDomains;

    public static String formatTwoDecimals(double d) {
        // Building from the string form of the double avoids binary-fraction error: 1.005 rounds
        // to "1.01" here, while new BigDecimal(1.005) would give 1.00. NaN or infinite input
        // throws NumberFormatException.
        BigDecimal bigD = new BigDecimal("" + d);
        BigDecimal scaled = bigD.setScale(2, BigDecimal.ROUND_HALF_UP);
        // toPlainString never uses exponent notation and keeps both decimals, so 2.5 prints as
        // "2.50".
        return scaled.toPlainString();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Units step by 1024: 1023 gives "1023B", 1536 gives "1.50KB", and 3145728 gives "3.00MB".
     * Anything at or above 1024 GB still prints in GB, and a negative size prints in bytes.
     */
    public static String formatFileSize(long size) {
        double bytes = 1.0 * size;
        double kbValue = bytes / 1024.0;
        if (kbValue < 1.0) {
            return size + "B";
        } else {
            double mbValue = bytes / 1024.0 / 1024.0;
            if (mbValue < 1.0) {
                return formatTwoDecimals(kbValue) + "KB";
            } else {
                double gbValue = bytes / 1024.0 / 1024.0 / 1024.0;
                return gbValue < 1.0 ? formatTwoDecimals(mbValue) + "MB" : formatTwoDecimals(gbValue) + "GB";
            }
        }
    }

    public static void showToast(String text) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(SwarmUtil.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Accepts a URL whose host equals a whitelisted domain or is a subdomain of one.
     */
    public static boolean isUrlWhitelisted(String url) {
        // The URL is parsed again for each domain. Once a scheme has been prepended, url keeps
        // that prefix for the later passes.
        for (String domain : getDomainWhitelist()) {
            try {
                URI uri = new URI(url);
                String scheme = uri.getScheme();
                if (scheme == null) {
                    url = "http://" + url;
                    uri = new URI(url);
                }
                String host = uri.getHost();
                // An empty host, or any parse failure, returns false at once without trying the
                // remaining domains. A null url also ends in the catch, through the constructor's
                // NullPointerException.
                if (TextUtils.isEmpty(host)) {
                    return false;
                } else {
                    domain = domain.toLowerCase();
                    host = host.toLowerCase();
                    // The leading dot blocks lookalike hosts: for domain rides.example, the host
                    // m.rides.example matches but xrides.example does not.
                    if (host.endsWith("." + domain) || host.equals(domain)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }

        return false;
    }

    /**
     * A new list is built on every call and also stored in the static field. Entry order only
     * decides which entry matches first, not the result.
     */
    public static List<String> getDomainWhitelist() {
        whitelistDomains = new ArrayList<>();
        whitelistDomains.add("carclub.example");
        whitelistDomains.add("cmbchina.com");
        whitelistDomains.add("common.bikeshare.example");
        whitelistDomains.add("shortlink.example");
        whitelistDomains.add("food.rides.example");
        whitelistDomains.add("rides.example");
        whitelistDomains.add("rides-lift.example");
        whitelistDomains.add("rides-travel.example");
        whitelistDomains.add("rides-mobility.example");
        whitelistDomains.add("rides-openapi.example");
        whitelistDomains.add("rides-pay.example");
        whitelistDomains.add("rides-auto.example");
        whitelistDomains.add("rides-business.example");
        whitelistDomains.add("rides-static.example");
        whitelistDomains.add("rides-taxi.example");
        whitelistDomains.add("dpubstatic.cabs.example");
        whitelistDomains.add("toll-service.example");
        whitelistDomains.add("graph.qq.com");
        whitelistDomains.add("ihap-sc.ridetech.example");
        whitelistDomains.add("quickcab.example");
        whitelistDomains.add("partner.bikeshare.example");
        whitelistDomains.add("partner.bikeshare.example");
        whitelistDomains.add("qa-common.bikeshare.example");
        whitelistDomains.add("render-pre.alipay.com");
        whitelistDomains.add("render.alipay.com");
        whitelistDomains.add("research-lab.example");
        whitelistDomains.add("s.rides.example");
        whitelistDomains.add("trial.ridetech.example");
        whitelistDomains.add("cabs.example");
        whitelistDomains.add("wallet-partner.example");
        whitelistDomains.add("car-service.example");
        whitelistDomains.add("ridetech.example");
        whitelistDomains.add("mascot.example");
        whitelistDomains.add("shuttle-bus.example");
        whitelistDomains.add("insurance-partner.example");
        whitelistDomains.add("zmxy.com.cn");
        return whitelistDomains;
    }

    /**
     * Checks getOriginalUrl, the first URL the page loaded before any redirects, rather than the
     * current URL. A null view gives false.
     */
    public static boolean isValidWebViewUrl(WebView view) {
        if (view != null) {
            String originalUrl = view.getOriginalUrl();
            LogHelper.logDebug("validateUrl:" + originalUrl);
            if (isUrlWhitelisted(originalUrl)) {
                LogHelper.logDebug("validateUrl:true");
                return true;
            }
        }

        LogHelper.logDebug("validateUrl:false");
        return false;
    }
}
