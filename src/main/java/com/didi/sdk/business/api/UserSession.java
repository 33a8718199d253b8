/*
 * Keeps the session in volatile fields, so a write on one thread is seen by readers on others. The
 * city id starts at -1 and has its own setter. uid and token change only through the
 * package-private set, which LoginService calls, so code in other packages can read them but not
 * change them.
 */
package com.didi.sdk.business.api;

/**
 * The signed-in driver's session. Sign-in is not part of this program (LoginService stands in for
 * it), so each value is empty until someone signs in.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private volatile String phone = "";
    private volatile String uid = "";
    private volatile String token = "";
    private volatile int currentCityId = -1;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public static UserSession get() {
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

    public int getCurrentCityId() {
        return currentCityId;
    }

    public void setCurrentCityId(int currentCityId) {
        this.currentCityId = currentCityId;
    }

    void set(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }
}
