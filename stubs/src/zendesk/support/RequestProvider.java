// Stand-in for the Zendesk Support SDK (not served by the registry): only the members this app calls.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

public interface RequestProvider {
    void getComments(String requestId, ZendeskCallback<CommentsResponse> callback);

    void addComment(String requestId, EndUserComment comment, ZendeskCallback<Comment> callback);

    void getRequests(String status, ZendeskCallback<List<Request>> callback);

    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);
}
