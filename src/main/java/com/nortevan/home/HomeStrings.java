/*
 * Holds four integer string resource ids as public static constants.
 */
package com.nortevan.home;

public final class HomeStrings {
    public static final int titleString = 2131887824;
    public static final int bodyString = 2131887909;
    public static final int actionString = 2131887910;
    public static final int footerString = 2131887911;
}
