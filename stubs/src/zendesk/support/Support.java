// Stand-in for the Zendesk Support SDK (not served by the registry): only the members this app calls.
package zendesk.support;

/**
 * No support service is configured in this build: nothing initialises the SDK, so provider()
 * stays null.
 */
public enum Support {
    INSTANCE;

    /** The providers, or null while the SDK is not initialised. */
    public ProviderStore provider() {
        return null;
    }
}
