// Stand-in for the Embrace SDK (not served by the registry): only the members this app calls.
package io.embrace.android.embracesdk;

/** Crash and session reporting is not part of this build: the user details are only kept in memory. */
public final class Embrace {
    private static final Embrace INSTANCE = new Embrace();

    private String userIdentifier;
    private String userEmail;
    private String username;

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
}
