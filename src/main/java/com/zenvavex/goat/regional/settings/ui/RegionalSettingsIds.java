/*
 * Holds one int constant, accentColor, as a static final field.
 */
package com.zenvavex.goat.regional.settings.ui;

public final class RegionalSettingsIds {
    public static final int accentColor = 2131099871;
}
