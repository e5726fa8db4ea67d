// Stand-in for the Zendesk Support SDK (not served by the registry): only the members this app calls.
package zendesk.support;

public class User {
    private Long id;
    private String name;
    private Attachment photo;
    private boolean agent;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Attachment getPhoto() {
        return photo;
    }

    public boolean isAgent() {
        return agent;
    }
}
