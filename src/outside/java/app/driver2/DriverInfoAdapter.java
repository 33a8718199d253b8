/*
 * Each of the eleven overrides either does nothing or returns null, so callers must handle null
 * wherever a subclass leaves a method as is.
 */
package app.driver2;

import com.didi.map.sdk.assistant.business.sixtyfourwbzomgbur;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import n5.sixtyfourbctocloji_2;

/**
 * Empty default implementations of the interface; subclasses override what they need.
 */
public abstract class DriverInfoAdapter implements sixtyfourwbzomgbur {

    @Override
    public void sixtyfourayotlah(boolean b) {

    }

    @Override
    public void sixtyfourksnkyyih(boolean b) {

    }

    @Override
    public String getDriverId() {
        // Null, not an empty string, comes back until a subclass supplies an id.
        return null;
    }

    @Override
    public RpcPoiBaseInfo sixtyfourfpcck() {
        return null;
    }

    @Override
    public void sixtyfourtsncjit() {

    }

    @Override
    public String sixtyfourayanvcex() {
        return null;
    }

    @Override
    public String sixtyfourewbucb() {
        return null;
    }

    @Override
    public String sixtyfourfrhersape() {
        return null;
    }

    @Override
    public Latlng sixtyfourqjfpnq() {
        // Callers receive null here rather than any default coordinate.
        return null;
    }

    @Override
    public void sixtyfourrgavmg(boolean online, sixtyfourbctocloji_2 listener) {

    }
}
