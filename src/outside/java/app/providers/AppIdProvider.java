/*
 * Registered as the IAppIdProvider service, returning a fixed numeric app id.
 */
package app.providers;

import appinfo.IAppIdProvider;
import spi.ServiceProvider;

@ServiceProvider(IAppIdProvider.class)
public class AppIdProvider implements IAppIdProvider {

    @Override
    public int getAppId() {
        return 9007;
    }
}
