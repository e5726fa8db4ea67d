/*
 * Aliases three view ids from the generated R class as named constants.
 */
package com.nortevan.home;

public final class HomeIds {
    public static final int bannerId = R.id.home_banner;
    public static final int titleId = R.id.home_banner_title;
    public static final int actionId = R.id.home_banner_action;
}
