/*
 * Binds a single space item view to its space view and image children, and fails with the missing
 * child's resource name when either is absent.
 */
package com.zenvavex.goat.user.profile.home.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.user.profile.home.ui.UserProfileHomeViewIds;
import com.zenvavex.goat.user.profile.home.ui.spaces.UserProfileSpaceItem;
import com.nortevan.spaces.common.ui.space.SpaceView;

/**
 * View binding for {@link UserProfileSpaceItem}.
 */
public final class UserProfileSpaceItemBinding {
    private final UserProfileSpaceItem rootView;
    public final SpaceView spaceView;
    public final ImageView imageView;

    private UserProfileSpaceItemBinding(UserProfileSpaceItem rootView, SpaceView spaceView, ImageView imageView) {
        this.rootView = rootView;
        this.spaceView = spaceView;
        this.imageView = imageView;
    }

    /**
     * Checks spaceView first and then spaceImage. id keeps the last one tried, so a missing image
     * reports spaceImage even though spaceView was found.
     */
    public static UserProfileSpaceItemBinding bind(View view) {
        int id = UserProfileHomeViewIds.spaceView;
        SpaceView spaceView = ViewBindings.findChildViewById(view, id);
        if (spaceView != null) {
            id = UserProfileHomeViewIds.spaceImage;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root is cast only after both children are found, and it throws
                // ClassCastException if it is not a UserProfileSpaceItem.
                return new UserProfileSpaceItemBinding((UserProfileSpaceItem) view, spaceView, imageView);
            }
        }
        // Builds the error from whichever ID failed last, so a null result is never returned.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
