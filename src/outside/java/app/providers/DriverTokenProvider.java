/*
 * Registered as the TokenProvider service; each call reads the current token from the
 * DrivingParams singleton's user info.
 */
package app.providers;

import com.didi.nav.driving.sdk.params.DrivingParams;

import navapi.TokenProvider;
import spi.ServiceProvider;

@ServiceProvider(TokenProvider.class)
public class DriverTokenProvider implements TokenProvider {

    @Override
    public String getToken() {
        return DrivingParams.getInstance().getUserInfo().getToken();
    }
}
