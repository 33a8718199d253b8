package com.didi.sdk.business.api;

/**
 * The signed-in driver's session. Sign-in is not part of this program, so no one is signed in and
 * each value is null.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private String phone;
    private String uid;
    private String token;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
