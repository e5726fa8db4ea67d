/*
 * Gives each view id of the add-wants screens a constant in this package, each value taken from
 * the app's R.id. The constant names are camelCase even where the resource name is snake_case, so
 * backButton reads R.id.back_button. Removing one of these ids from the resources makes this class
 * fail to compile.
 */
package com.zenvavex.goat.wants.add.ui;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class AddWantsIds {
    public static final int backButton = R.id.back_button;
    public static final int closeIcon = R.id.close_icon;
    public static final int conversionTitleText = R.id.conversion_title_text;
    public static final int divider = R.id.divider;
    public static final int footerText = R.id.footerText;
    public static final int hintText = R.id.hintText;
    public static final int recyclerView = R.id.recycler_view;
    public static final int submitButton = R.id.submit_button;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleIcon = R.id.title_icon;
    public static final int titleText = R.id.titleText;
    public static final int toggleSwitch = R.id.toggle_switch;
    public static final int toolbar = R.id.toolbar;
    public static final int valueText = R.id.valueText;
}
