// Stand-in for the Zendesk SDK (not served by the registry): only the members this app calls.
package zendesk.core;

/**
 * No support service is configured in this build: nothing initialises the SDK, so provider()
 * stays null. The identity is kept in memory.
 */
public enum Zendesk {
    INSTANCE;

    private Identity identity;

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }

    /** The providers, or null while the SDK is not initialised. */
    public ProviderStore provider() {
        return null;
    }
}
