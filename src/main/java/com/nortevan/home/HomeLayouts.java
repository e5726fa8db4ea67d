/*
 * Holds three integer layout resource ids as static constants.
 */
package com.nortevan.home;

public final class HomeLayouts {
    public static final int bannerLayout = 2131558494;
    public static final int itemLayout = 2131558746;
    public static final int footerLayout = 2131558891;
}
