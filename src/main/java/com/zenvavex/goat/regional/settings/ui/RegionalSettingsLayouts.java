/*
 * Holds the int that CountriesItemViewModel returns as its default layout.
 */
package com.zenvavex.goat.regional.settings.ui;

public final class RegionalSettingsLayouts {
    /** `RegionalSettingsCountriesItemView` */
    public static final int countriesItemLayoutId = 2131559204;
}
