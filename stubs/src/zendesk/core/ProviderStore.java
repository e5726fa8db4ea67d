// Stand-in for the Zendesk SDK (not served by the registry): only the members this app calls.
package zendesk.core;

public interface ProviderStore {
    PushRegistrationProvider pushRegistrationProvider();
}
