/*
 * Holds three integer color resource ids as static constants.
 */
package com.nortevan.home;

public final class HomeColors {
    public static final int bannerColor = 2131099862;
    public static final int textColor = 2131099888;
    public static final int accentColor = 2131099907;
}
