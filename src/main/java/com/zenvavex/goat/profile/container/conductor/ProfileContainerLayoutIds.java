package com.zenvavex.goat.profile.container.conductor;

import com.zenvavex.goat.R;

/**
 * Layout resource id of the profile container screen (UserProfileContainerController).
 */
public final class ProfileContainerLayoutIds {

    public static final int layoutId = R.layout.profile_container;

    private ProfileContainerLayoutIds() {
    }
}
