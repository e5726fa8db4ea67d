/*
 * Holds one public static final int constant in a final class with no methods.
 */
package com.zenvavex.goat.welcome.region.conductor;

public final class StringIds {
    public static final int welcomeRegionString = 2131623958;
}
