/*
 * Defines the string keys for four pages (main, departure confirm, waiting for a response,
 * passenger trip sharing) and groups them under the PageName annotation.
 */
package park.line;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 页面名称
 */
public class PageNames {

    /**
     * 首页
     */
    public static final String PAGE_MAIN = "main_page";
    /**
     * 出发地确认页面
     */
    public static final String PAGE_DEPARTURE_CONFIRM = "departure_confirm_page";

    /**
     * 等待接口回包
     */
    public static final String PAGE_WAIT_RESPONSE = "wait_rsp_page";

    /**
     * 乘客行程状态
     */
    public static final String PAGE_PASSENGER_SHARE_TRACK = "passenger_share_track_page";

    /**
     * With SOURCE retention this check exists only for lint and the IDE; at run time a PageName
     * value is a plain String.
     */
    @StringDef({
            PAGE_MAIN,
            PAGE_DEPARTURE_CONFIRM,
            PAGE_WAIT_RESPONSE,
            PAGE_PASSENGER_SHARE_TRACK
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageName {
    }
}
