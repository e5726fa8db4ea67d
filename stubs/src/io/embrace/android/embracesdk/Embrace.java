// Stand-in for the Embrace SDK (not served by the registry): only the members this app calls.
package io.embrace.android.embracesdk;

/** Crash and session reporting is not part of this build: the user details and session properties are only kept in memory. */
public final class Embrace {
    private static final Embrace INSTANCE = new Embrace();

    private String userIdentifier;
    private String userEmail;
    private String username;
    private final java.util.Map<String, String> sessionProperties = new java.util.HashMap<>();

    private Embrace() {
    }

    public static Embrace getInstance() {
        return INSTANCE;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /** Keeps a key and value that describe the current session (crash reports would carry them). */
    public boolean addSessionProperty(String key, String value, boolean permanent) {
        sessionProperties.put(key, value);
        return true;
    }
}
