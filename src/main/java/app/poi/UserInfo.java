/*
 * Read-only access to a user's uid, token and phone as strings.
 */
package app.poi;

public interface UserInfo {

    String getUid();

    String getToken();

    String getPhone();

}
