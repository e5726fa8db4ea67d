// Stand-in for the Zendesk Support SDK (not served by the registry): only the members this app calls.
package zendesk.support;

import java.util.List;

public class CommentsResponse {
    private List<CommentResponse> comments;
    private List<User> users;

    public List<CommentResponse> getComments() {
        return comments;
    }

    public List<User> getUsers() {
        return users;
    }
}
