/*
 * Holds a single public static final int constant for a title string.
 */
package com.zenvavex.goat.welcome.region.ui;

public final class WelcomeRegionStringIds {
    public static final int welcomeRegionTitleString = 2131889043;
}
