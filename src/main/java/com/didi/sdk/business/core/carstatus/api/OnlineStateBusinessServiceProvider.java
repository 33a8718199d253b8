/*
 * Nested data types for setting the online state: the intercept's type, the texts and links of a
 * two-button notice, and the endOff parameters, which create() makes empty.
 */
package com.didi.sdk.business.core.carstatus.api;

public interface OnlineStateBusinessServiceProvider {

    class SetOnlineStatusResponse {
        public static class InterceptData {
            public int type;
        }

        public static class SetOnlineStatusData {
            public String title;
            public String content;
            public String left_text;
            public String right_text;
            public String left_url;
            public String right_url;
        }
    }

    class EndOffParams {
        public static EndOffParams create() {
            return new EndOffParams();
        }
    }
}
