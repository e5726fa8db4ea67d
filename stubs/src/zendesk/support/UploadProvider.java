// Stand-in for the Zendesk Support SDK (not served by the registry): only the members this app calls.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.io.File;

public interface UploadProvider {
    void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback);
}
