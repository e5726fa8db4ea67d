/*
 * Binds the spaces section view to its title, list, container, empty-state text and count. bind()
 * walks the five lookups in a fixed nesting and stops at the first missing child, so a returned
 * binding always has every field non-null.
 */
package com.zenvavex.goat.user.profile.home.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.user.profile.home.ui.UserProfileHomeViewIds;
import com.zenvavex.goat.user.profile.home.ui.spaces.UserProfileSpacesItem;

/**
 * View binding for {@link UserProfileSpacesItem}.
 */
public final class UserProfileSpacesItemBinding {
    private final UserProfileSpacesItem rootView;
    public final TextView titleView;
    public final RecyclerView spacesList;
    public final LinearLayoutCompat container;
    public final TextView emptyView;
    public final TextView spacesCount;

    private UserProfileSpacesItemBinding(
        UserProfileSpacesItem rootView,
        TextView titleView,
        RecyclerView spacesList,
        LinearLayoutCompat container,
        TextView emptyView,
        TextView spacesCount
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.spacesList = spacesList;
        this.container = container;
        this.emptyView = emptyView;
        this.spacesCount = spacesCount;
    }

    /**
     * id is reassigned before each lookup. When the search stops, it names the first absent child:
     * with the title, list and container present but the empty view missing, it holds spacesEmpty.
     */
    public static UserProfileSpacesItemBinding bind(View view) {
        int id = UserProfileHomeViewIds.spacesTitle;
        TextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = UserProfileHomeViewIds.spacesList;
            RecyclerView spacesList = ViewBindings.findChildViewById(view, id);
            if (spacesList != null) {
                id = UserProfileHomeViewIds.spacesContainer;
                LinearLayoutCompat container = ViewBindings.findChildViewById(view, id);
                if (container != null) {
                    id = UserProfileHomeViewIds.spacesEmpty;
                    TextView emptyView = ViewBindings.findChildViewById(view, id);
                    if (emptyView != null) {
                        id = UserProfileHomeViewIds.spacesCount;
                        TextView spacesCount = ViewBindings.findChildViewById(view, id);
                        if (spacesCount != null) {
                            // Construction and the root cast happen only after all five lookups
                            // succeed. The cast throws ClassCastException if the root is not a
                            // UserProfileSpacesItem.
                            return new UserProfileSpacesItemBinding(
                                (UserProfileSpacesItem) view,
                                titleView,
                                spacesList,
                                container,
                                emptyView,
                                spacesCount
                            );
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. The resource name of the failing ID goes into
        // the NullPointerException message, and getResourceName throws Resources.NotFoundException
        // if the ID is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
