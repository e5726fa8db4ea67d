// Stand-in for the Zendesk Support SDK (not served by the registry): only the members this app calls.
package zendesk.support;

import java.util.Date;

/**
 * Nothing in this stub assigns these fields, so each getter gives null, unlike the SDK, whose
 * requests carry what the support service returned.
 */
public class Request {
    private String id;
    private String url;
    private String subject;
    private String description;
    private RequestStatus status;
    private String priority;
    private String type;
    private Long requesterId;
    private Date dueAt;
    private Date createdAt;
    private Date updatedAt;
    private Integer commentCount;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public RequestStatus getStatus() {
        return status;
    }

    public String getPriority() {
        return priority;
    }

    public String getType() {
        return type;
    }

    public Long getRequesterId() {
        return requesterId;
    }

    public Date getDueAt() {
        return dueAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Integer getCommentCount() {
        return commentCount;
    }
}
