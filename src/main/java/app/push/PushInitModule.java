package app.push;

import android.content.Context;

import com.didi.sdk.foundation.push.didi.DiPushCenter;

import launch.AppInitializer;

/**
 * Registered as an AppInitializer under the alias "push".
 */
@spi.ModuleProvider(value = AppInitializer.class, alias = "push")
public class PushInitModule implements AppInitializer {

    @Override
    public void init(Context context) {
        // Initialisation only passes the context on to DiPushCenter.
        DiPushCenter.INSTANCE.init(context);
    }
}
