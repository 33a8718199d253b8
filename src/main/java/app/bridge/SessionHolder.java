/*
 * Holds the current Session in one static field that setSession replaces and clearSession empties.
 */
package app.bridge;

/**
 * Static slot holding the current session callback.
 */
public class SessionHolder {
    public static Session session;

    /**
     * After this call, getSession returns null until setSession stores a new Session.
     */
    public static void clearSession() {
        session = null;
    }

    public static Session getSession() {
        return session;
    }

    public static void setSession(final Session session) {
        SessionHolder.session = session;
    }

    public interface Session {
        void reset();

        void begin();
    }
}
