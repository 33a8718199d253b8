/*
 * Contract for a route planner that computes a route returned as a String, reports a status code
 * and exports the route as bytes; FLAG_OFF and FLAG_ON are the values for calculate's flag.
 */
package route.plan;

import androidx.annotation.Nullable;

import com.didi.hawiinav.outer.plan.NavigationPlanException;
import com.didi.navi.outer.json.DriverRouteParamReq;

public interface RouteCalculator {
    int FLAG_OFF = 0;
    int FLAG_ON = 1;

    /**
     * 计算路线
     */
    String calculate(boolean useDefaultCuid, int flag , @Nullable DriverRouteParamReq driverRouteParamReq) throws Error;

    int getStatus();

    /**
     * 获取路线的二进制数据
     */
    byte[] toByteArray() throws NavigationPlanException;

}
