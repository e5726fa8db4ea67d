/*
 * Holds two layout resource ids; getDefaultLayout in the model returns defaultLayout.
 */
package com.nortevan.holidaybanner;

public final class HolidayBannerLayouts {
    public static final int defaultLayout = 2131558886;
    public static final int alternateLayout = 2131558887;
}
