/*
 * Implements IUserInfoProvider and registers it through @ServiceProvider. Every getter reads the
 * DrivingParams singleton's user info on each call, so results follow whatever that object
 * currently holds and nothing is cached here.
 */
package app.providers;

import com.didi.nav.driving.sdk.params.DrivingParams;
import com.didichuxing.bigdata.dp.locsdk.spi.IUserInfoProvider;

import spi.ServiceProvider;

@ServiceProvider(IUserInfoProvider.class)
public class DriverUserInfoProvider implements IUserInfoProvider {

    /**
     * 获取司机的UID
     *
     * @return 司机的UID
     */
    @Override
    public String getUid() {
        return DrivingParams.getInstance().getUserInfo().getUserId();
    }

    /**
     * City id is read the same way, with no defaulting or conversion.
     */
    @Override
    public String getCityId() {
        return DrivingParams.getInstance().getUserInfo().getCityId();
    }

    /**
     * 获取司机的token
     *
     * @return 司机的token
     */
    @Override
    public String getToken() {
        return DrivingParams.getInstance().getUserInfo().getToken();
    }

    /**
     * 获取司机的手机号
     *
     * @return 手机号
     */
    @Override
    public String getPhone() {
        return DrivingParams.getInstance().getUserInfo().getPhone();
    }
}
