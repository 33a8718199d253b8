package signin;

import android.app.Activity;
import android.util.Log;

import app.poi.UserInfo;

import com.sdk.poibase.AddressManagerCallback;

/**
 * Plain stand-in for the sign-in service (not rebuilt): it answers no token until signIn is called
 * (a test's own call); a login request only logs and is counted.
 */
public class SignIn implements UserInfo, AddressManagerCallback {

    private String uid;
    private String token;
    public int loginRequests;

    public void signIn(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public void login(Activity activity, double lat, double lng, String packageName) {
        loginRequests++;
        Log.i("SignIn", "login asked by " + packageName + " at " + lat + "," + lng);
    }
}
