/*
 * Names the view ids of this package, copied from com.zenvavex.goat.R. Each field name matches its
 * resource name.
 */
package com.nortevan.preboarding;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class PreBoardingIds {

    public static final int changeHandlerFrame = R.id.changeHandlerFrame;
    public static final int constraintLayout = R.id.constraintLayout;
    public static final int contentContainer = R.id.contentContainer;
    public static final int imageButton = R.id.imageButton;
    public static final int primaryText = R.id.primaryText;
    /**
     * Not the same id as ViewIds.progressBar, which maps R.id.progress_bar.
     */
    public static final int progressBar = R.id.progressBar;
    public static final int secondaryText = R.id.secondaryText;
    public static final int seekBar = R.id.seekBar;
    public static final int textureView = R.id.textureView;
}
