/*
 * Gives the holiday banner's view ids as static int fields, each named and valued exactly as the
 * R.id entry of this package that it copies, for static lookups.
 */
package com.nortevan.holidaybanner;

/**
 * View ids of this feature, as plain int constants.
 */
public final class HolidayBannerIds {
    public static final int actionText = R.id.actionText;
    public static final int backgroundImage = R.id.backgroundImage;
    public static final int bodyText = R.id.bodyText;
    public static final int closeButton = R.id.closeButton;
    public static final int dateText = R.id.dateText;
    public static final int divider = R.id.divider;
    public static final int footerText = R.id.footerText;
    public static final int iconImage = R.id.iconImage;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
}
