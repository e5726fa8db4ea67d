/*
 * Constants for the welcome-region screens, each carrying exactly the name of its R.id entry, and
 * every name ends in Id. Because each line reads R.id directly, an id that is removed or renamed
 * in the resources stops this class from compiling, rather than failing at run time.
 */
package com.zenvavex.goat.welcome.region.ui;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class WelcomeRegionIds {

    public static final int actionButtonId = R.id.actionButtonId;
    public static final int actionTextId = R.id.actionTextId;
    public static final int changeHandlerFrameId = R.id.changeHandlerFrameId;
    public static final int contentBindingId = R.id.contentBindingId;
    public static final int contentFrameId = R.id.contentFrameId;
    public static final int descriptionTextId = R.id.descriptionTextId;
    public static final int footerTextId = R.id.footerTextId;
    public static final int guidelineEndId = R.id.guidelineEndId;
    public static final int guidelineStartId = R.id.guidelineStartId;
    public static final int imageViewId = R.id.imageViewId;
    public static final int linkTextId = R.id.linkTextId;
    public static final int subtitleTextId = R.id.subtitleTextId;
    public static final int titleTextId = R.id.titleTextId;
}
