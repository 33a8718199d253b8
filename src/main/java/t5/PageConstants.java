/*
 * Holds the internal page-name strings and translates each one into the name used for reporting.
 * mapPageName switches on the given string, so a caller passes one of these constants and gets
 * back its counterpart. Any name not listed here falls to the default and yields "none", which is
 * also what noPage itself maps to.
 */
package t5;

public class PageConstants {

    /**
     * Sentinel for no page; it maps to "none", which matches the default branch's result.
     */
    public static final String noPage = "none";

    public static final String sugPage = "sug_page";
    public static final String passengerMain = "psnger_main";
    public static final String recPage = "rec_page";
    public static final String naviPage = "navi_page";
    public static final String poiPage = "poi_page";
    public static final String mainPage = "main_page";

    public static final String selfDrivingReport = "self_driving_report";
    public static final String selfNavigationReport = "self_navigation_report";
    public static final String selfNavigationQuickSettings = "self_navigation_quicksettings";
    public static final String pageCruise = "page_cruise";


    /**
     * The case labels use the constants above, so these must stay compile-time constant strings. A
     * null pageName throws NullPointerException.
     */
    public static String mapPageName(String pageName) {
        switch (pageName) {
            case sugPage:
                return "textsearch";
            case passengerMain:
                return "sixfive_homepage";
            case recPage:
                return "recommend";
            case naviPage:
                return "fullnavi";
            case poiPage:
                return "poi_detail";
            case mainPage:
                return "homepage";
            case selfDrivingReport:
                return "driving_report";
            case selfNavigationReport:
                return "navi_report";
            case selfNavigationQuickSettings:
                return "quick_setting";
            // This is the only name that maps to itself, so "page_cruise" passes through
            // unchanged.
            case pageCruise:
                return "page_cruise";
            // Listed explicitly, though the default branch would return the same value.
            case noPage:
                return "none";
            default:
                return "none";
        }
    }
}
