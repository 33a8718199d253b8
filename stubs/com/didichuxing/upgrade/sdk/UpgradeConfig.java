// Stand-in for the upgrade SDK's UpgradeConfig: the host app's getters and values for the upgrade check.
package com.didichuxing.upgrade.sdk;

import java.util.Map;

public final class UpgradeConfig {
    public static CityIdGetter cityIdGetter;
    public static UidGetter uidGetter;
    public static LangGetter langGetter;
    public static Map<String, String> extraParams;
    public static BizNameGetter bizNameGetter;
    public static BizIdGetter bizIdGetter;
    public static String channel;

    public interface CityIdGetter {
        String getCityId();
    }

    public interface UidGetter {
        String getDidiPassengerUid();
    }

    public interface LangGetter {
        String getLanguage();
    }

    public interface BizNameGetter {
        String getBusinessName();
    }

    public interface BizIdGetter {
        int getBusinessId();
    }
}
