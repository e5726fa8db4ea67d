// Stand-in for the Zendesk SDK (not served by the registry): only the members this app calls.
package zendesk.core;

public class AnonymousIdentity implements Identity {
    private AnonymousIdentity() {
    }

    public static class Builder {
        public Identity build() {
            return new AnonymousIdentity();
        }
    }
}
