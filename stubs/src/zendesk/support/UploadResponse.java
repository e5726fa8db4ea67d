// Stand-in for the Zendesk Support SDK (not served by the registry): only the members this app calls.
package zendesk.support;

public class UploadResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
