/*
 * Decides whether a distance lies within the configured maximum for a service type, taking the
 * departure or destination sensing limit according to a type string.
 */
package app.poisearch;

import android.content.Context;

import com.didi.sdk.util.DistanceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingChecker {


    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTypeDef {

    }

    public static final String destinationSensingType = "destination_sensing_type";// 目的地敏感
    public static final String syncDepartureSensingType = "sync_departure_sensing_type";//起点敏感
    /**
     * 判断距离是否在对应感知类型的范围内
     *
     * @param distance    距离，负数表示定位无效
     * @param serviceType 业务类型
     * @param context     上下文
     * @param sensingType 感知类型
     * @return 是否在范围内
     */
    public static boolean isWithinSensingRange(double distance, int serviceType, Context context, @SensingTypeDef String sensingType) {
        // A null context gives false, since the unit lookup below needs it.
        if (context == null) {
            return false;
        }
        // 距离为负数，说明定位无效
        if (distance < 0) {
            return false;
        }
        // The distance is divided by DistanceUtils.getDistanceUnit(context) before being compared
        // against the config value; a distance equal to the limit counts as within range.
        if (syncDepartureSensingType.equals(sensingType)) {
            return distance / DistanceUtils.getDistanceUnit(context) <= DepartureSensingConfig.getMaxDistance(serviceType);
        } else if (destinationSensingType.equals(sensingType)) {
            return distance / DistanceUtils.getDistanceUnit(context) <= DestinationSensingConfig.getMaxDistance(serviceType);
        } else {
            // Any other type string, null included, uses the destination limit, the same as
            // destinationSensingType.
            return distance / DistanceUtils.getDistanceUnit(context) <= DestinationSensingConfig.getMaxDistance(serviceType);
        }
    }
}
