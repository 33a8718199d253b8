/*
 * Shows a distance-and-time bubble above a map locator. Callers install the bubble with
 * showBubble, then pass FeeLabelData to updateBubbleData. That method drops nulls, the all-zero
 * reading, repeats and any update after a clear, then parses the number in front of each unit
 * suffix. It writes the numbers into the inflated views and makes the info window visible.
 * clearBubble hides the window, removes the adapter and sets isStopped, so later updates are
 * ignored. isMapBubbleEnabled separately reads a JSON flag that decides whether the bubble is
 * wanted at all.
 */
package app.map.bubble;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.MapLocator;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;

import java.util.Locale;

import logging.NavLog;
import navapi.FeeLabelData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 计费气泡
 */
public class FeeLabelBubble {

    public static final String LOG_TAG = "FeeLabelBubble";

    public LinearLayout containerView;
    public TextView distanceValueView;
    public TextView distanceUnitView;
    public TextView timeValueView;
    public TextView timeUnitView;

    /**
     * Last value accepted for display, compared by isSameFeeData so a repeated reading skips
     * redrawing. It is set only when both strings end with their unit, even if parsing then fails.
     */
    public FeeLabelData lastFeeData;

    public static final String KILOMETER_UNIT = "\u516c\u91cc";
    public static final String MINUTE_UNIT = "\u5206\u949f";

    // 是否已处理过首次展示
    public boolean hasReported = false;

    /**
     * Passed to DriverNavUtils.onFeeLabelBubbleShown the first time the bubble is shown.
     */
    public String sourceTag;

    // 停止更新
    public boolean isStopped = false;

    /**
     * With a null context no views are inflated, so containerView stays null and showBubble
     * returns early.
     */
    public FeeLabelBubble(Context context, String sourceTag) {
        if (context != null) {
            containerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.map_route_sendoff_ex_feelabel_bubble, null);
            distanceValueView = containerView.findViewById(R.id.distance_value);
            distanceUnitView = containerView.findViewById(R.id.distance_unit);
            timeValueView = containerView.findViewById(R.id.time_value);
            timeUnitView = containerView.findViewById(R.id.time_unit);
        }
        this.sourceTag = sourceTag;
    }

    public void showBubble(MapLocator marker) {
        if (marker == null) {
            NavLog.info(LOG_TAG, "showBubble locator is null");
            return;
        }
        if (containerView == null) {
            NavLog.info(LOG_TAG, "showBubble containerView is null");
            return;
        }
        // The adapter gives the map the single inflated container as its info window. It does not
        // make the window visible; updateBubbleData does that after a successful parse.
        marker.setInfoWindowAdapter(new DidiMap.MultiPositionInfoWindowLocatorAdapter() {

            @Override
            public View getInfoContents(MapLocator locator) {
                return null;
            }

            @Override
            public View[] getInfoWindow(MapLocator locator) {
                return new View[]{containerView};
            }

            @Override
            public View[] getOverturnInfoWindow(MapLocator locator) {
                return null;
            }
        });
    }

    /**
     * 清除气泡
     */
    public void clearBubble(MapLocator marker) {
        NavLog.info(LOG_TAG, "clear locator=" + marker);
        if (marker == null) {
            NavLog.error(LOG_TAG, "clear marker is null");
            return;
        }
        // Set before hiding so that any update arriving afterward is dropped. No method of this
        // class resets it.
        this.isStopped = true;
        marker.setInfoWindowVisible(false, 3);
        marker.setInfoWindowAdapter(null);
    }

    /**
     * 更新 Bubble
     *
     * @param marker      承载气泡的 locator
     * @param feeLabelData 新的数据
     */
    public void updateBubbleData(MapLocator marker, FeeLabelData feeLabelData) {
        if (marker == null) {
            NavLog.error(LOG_TAG, "updateBubbleData ret for locator is null");
            return;
        }
        if (feeLabelData == null) {
            NavLog.error(LOG_TAG, "updateBubbleData ret for feeLabelData is null");
            return;
        }
        // Only the exact pair of raw strings "0" and "0.0" counts as empty. Values that carry unit
        // suffixes pass this check.
        if (TextUtils.equals(feeLabelData.getDuration(), "0") && TextUtils.equals(feeLabelData.getDistance(), "0.0")) {
            NavLog.error(LOG_TAG, "updateBubbleData ret for feeLabelData is is zero");
            return;
        }
        if (this.isStopped) {
            NavLog.error(LOG_TAG, "updateBubbleData ret is isStop");
            return;
        }
        if (isSameFeeData(lastFeeData, feeLabelData)) {
            NavLog.info(LOG_TAG, "feeLabelData same data = " + feeLabelData);
            return;
        }
        NavLog.info(LOG_TAG, "feeLabelData = " + feeLabelData);
        String distance = feeLabelData.getDistance();
        String time = feeLabelData.getDuration();
        // Both strings must end with their unit constant. Otherwise nothing is shown and
        // lastFeeData is left unchanged.
        if (!TextUtils.isEmpty(distance) && !TextUtils.isEmpty(time)
                && distance.endsWith(KILOMETER_UNIT) && time.endsWith(MINUTE_UNIT)) {
            // Splitting on the unit leaves the number in element 0. For example, "12.8" followed
            // by KILOMETER_UNIT gives ["12.8"]. A string that is only the unit gives an empty
            // array, which the length check skips.
            String[] distanceSplits = distance.split(KILOMETER_UNIT);
            String[] timeSplits = time.split(MINUTE_UNIT);
            if (distanceSplits != null && distanceSplits.length > 0
                    && timeSplits != null && timeSplits.length > 0) {
                try {
                    float distanceValue = Float.parseFloat(distanceSplits[0]);
                    float timeValue = Float.parseFloat(timeSplits[0]);
                    // Below one kilometer one decimal is kept, so 0.46 shows as 0.5. From one
                    // upward the value is truncated, so 12.8 shows as 12. Minutes are always
                    // truncated, so 7.9 shows as 7.
                    if (distanceValue < 1) {
                        distanceValueView.setText(String.format(Locale.getDefault(), "%.1f", distanceValue));
                        distanceUnitView.setText(KILOMETER_UNIT);
                    } else {
                        distanceValueView.setText(String.valueOf((int) distanceValue));
                        distanceUnitView.setText(KILOMETER_UNIT);
                    }
                    timeValueView.setText(String.valueOf((int) timeValue));
                    timeUnitView.setText(MINUTE_UNIT);
                    marker.setInfoWindowVisible(true, 3);
                    // Reports the first successful display only once per instance.
                    if (!hasReported) {
                        hasReported = true;
                        DriverNavUtils.onFeeLabelBubbleShown(sourceTag);
                    }
                } catch (Exception e) {
                    NavLog.error(LOG_TAG, "parse number error e=" + e);
                }
            }
            // Recorded even when parsing threw, so the same unparseable reading is treated as a
            // repeat next time.
            this.lastFeeData = feeLabelData;
        }
    }

    /**
     * True only when both values are non-null and their distance and duration strings match. A
     * null previous value therefore never counts as the same.
     */
    public final boolean isSameFeeData(FeeLabelData oldFeeLabelData, FeeLabelData feeLabelData) {
        return oldFeeLabelData != null && feeLabelData != null &&
                TextUtils.equals(oldFeeLabelData.getDistance(), feeLabelData.getDistance()) &&
                TextUtils.equals(oldFeeLabelData.getDuration(), feeLabelData.getDuration());
    }

    public static boolean isMapBubbleEnabled(String mapCustomConfig) {
        /**
         * {"is_show_map_bubble": 1}
         */
        NavLog.info(LOG_TAG, "parseNeedShow var=" + mapCustomConfig);
        // Defaults to hidden. Empty input, malformed JSON, a missing key (getInt throws
        // JSONException) and any flag other than 1 all return false.
        boolean needShow = false;
        if (!TextUtils.isEmpty(mapCustomConfig)) {
            try {
                JSONObject jsonObject = new JSONObject(mapCustomConfig);
                int flag = jsonObject.getInt("is_show_map_bubble");
                if (flag == 1) {
                    needShow = true;
                }
            } catch (JSONException e) {
                NavLog.error(LOG_TAG, "mapCustomConfig exception:" + e);
            }
        }
        return needShow;
    }
}
