/*
 * Gates a route feature on two flags, a caller-set enable flag and a NaviConfig version check, and
 * reports it enabled only when both are true.
 */
package navi.route;

import api.NaviConfig;

public final class RouteFeatureSwitch {

    public boolean enabled = true;
    public boolean versionSupported = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled && this.versionSupported;
    }

    public void checkVersion(NaviConfig driverExp) {
        // A version of 1.5 passes and 1.2 fails; until this runs, versionSupported stays true.
        this.versionSupported = driverExp.version >= 1.38F;
    }
}
