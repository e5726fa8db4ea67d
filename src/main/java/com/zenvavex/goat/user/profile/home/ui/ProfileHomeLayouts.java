package com.zenvavex.goat.user.profile.home.ui;

import com.zenvavex.goat.R;

/**
 * Layout resource ids of the profile home rows (getDefaultLayout of their Epoxy models).
 */
public final class ProfileHomeLayouts {

    public static final int userProfileCreditsItemLayout = R.layout.user_profile_credits_item;
    public static final int userProfileHomeItemLayout = R.layout.user_profile_home_item;
    public static final int userProfileOffersItemLayout = R.layout.user_profile_offers_item;
    public static final int userProfileSpaceItemLayout = R.layout.user_profile_space_item;
}
