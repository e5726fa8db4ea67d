// Stand-in for the Zendesk SDK (not served by the registry): only the members this app calls.
package zendesk.core;

import com.zendesk.service.ZendeskCallback;

public interface PushRegistrationProvider {
    void registerWithDeviceIdentifier(String identifier, ZendeskCallback<String> callback);
}
