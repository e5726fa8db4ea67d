// Stand-in for the Zendesk Support SDK (not served by the registry): only the members this app calls.
package zendesk.support;

import java.util.Date;
import java.util.List;

/**
 * Nothing here assigns these fields, so the getters give null or false, unlike the SDK's filled
 * replies.
 */
public class CommentResponse {
    private String url;
    private Long id;
    private String requestId;
    private String body;
    private Date createdAt;
    private boolean isPublic;
    private List<Attachment> attachments;
    private Long authorId;

    public String getUrl() {
        return url;
    }

    public Long getId() {
        return id;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getBody() {
        return body;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public Long getAuthorId() {
        return authorId;
    }
}
