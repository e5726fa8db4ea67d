/*
 * Holds two integer style resource ids as static constants.
 */
package com.nortevan.holidaybanner;

public final class HolidayBannerStyles {
    public static final int defaultStyle = 2131887064;
    public static final int alternateStyle = 2131887330;
}
