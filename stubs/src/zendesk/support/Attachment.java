// Stand-in for the Zendesk Support SDK (not served by the registry): only the members this app calls.
package zendesk.support;

public class Attachment {
    private String contentUrl;

    public String getContentUrl() {
        return contentUrl;
    }
}
