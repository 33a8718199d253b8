package signin;

import android.app.Activity;
import android.util.Log;

import app.poi.UserInfo;

import com.didi.sdk.business.api.LoginService;
import com.didi.sdk.business.api.UserSession;
import com.sdk.poibase.AddressManagerCallback;

/**
 * Plain stand-in for the sign-in service (not rebuilt): signIn and signOut (a test's or a run's own
 * calls) are reported to the program's LoginService, and uid and token are what the program holds;
 * a login request only logs and is counted.
 */
public class SignIn implements UserInfo, AddressManagerCallback {

    public int loginRequests;

    public void signIn(String uid, String token) {
        LoginService.getInstance().onLogin(uid, token);
    }

    public void signOut() {
        LoginService.getInstance().onLogout();
    }

    @Override
    public String getUid() {
        return UserSession.get().getUid();
    }

    @Override
    public String getToken() {
        return UserSession.get().getToken();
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
