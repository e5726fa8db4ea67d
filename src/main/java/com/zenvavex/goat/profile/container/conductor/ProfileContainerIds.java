package com.zenvavex.goat.profile.container.conductor;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class ProfileContainerIds {

    public static final int containerViewId = R.id.containerViewId;
    public static final int secondaryViewId = R.id.secondaryViewId;
}
