package com.didi.sdk.business.api;

import android.app.Application;
import com.didi.sdk.foundation.protobuf.SourceType;

/** Stands in for the location SDK's settings and the city-id update callback that it asks. */
public class LocationConfig {
    public final Application application;
    public final SourceType sourceType;
    public final String product;
    public final boolean enabled;
    public final String roleKey;
    public final CityUpdateCallback cityUpdateCallback;

    private LocationConfig(Builder b) {
        application = b.application;
        sourceType = b.sourceType;
        product = b.product;
        enabled = b.enabled;
        roleKey = b.roleKey;
        cityUpdateCallback = b.cityUpdateCallback;
    }

    public static class Builder {
        private Application application;
        private SourceType sourceType;
        private String product;
        private boolean enabled;
        private String roleKey;
        private CityUpdateCallback cityUpdateCallback;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setRoleKey(String roleKey) {
            this.roleKey = roleKey;
            return this;
        }

        public Builder setCityUpdateCallback(CityUpdateCallback cityUpdateCallback) {
            this.cityUpdateCallback = cityUpdateCallback;
            return this;
        }

        public LocationConfig build() {
            return new LocationConfig(this);
        }
    }

    public abstract static class CityUpdateCallback {
        public abstract boolean isOnline();

        public abstract CityUpdateProvider getProvider();

        public abstract boolean isDashboardPage();

        public abstract static class CityUpdateProvider {
            public abstract String getHost();

            public abstract String getPath();

            public abstract boolean isEnabled();

            public abstract int getRetryCount();

            public abstract long getTimeInterval();
        }
    }
}
