package com.zenvavex.goat.augmentedreality;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class ArIds {
    public static final int actionButton = R.id.action_button;
    public static final int imageView = R.id.imageView;
    public static final int labelView = R.id.label_view;
    public static final int leftContainer = R.id.left_container;
    public static final int rightContainer = R.id.right_container;
}
