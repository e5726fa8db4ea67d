/*
 * Holds twelve view resource ids copied from the app's R class. Some field names differ from their
 * resource names (closeButton is regional_settings_close_button), so look a view up by the field
 * and not by a guessed resource name.
 */
package com.zenvavex.goat.regional.settings.ui;

import com.zenvavex.goat.R;

/**
 * View ids that the regional settings bindings (RegionalSettingsViewBinding, SearchBarViewBinding,
 * CountriesItemViewBinding) look up under their roots.
 */
public final class RegionalSettingsViewIds {
    public static final int loadingIcon = R.id.loading_icon;
    public static final int emptyContainer = R.id.empty_container;
    public static final int countriesList = R.id.countries_list;
    public static final int searchBar = R.id.search_bar;
    public static final int searchInput = R.id.search_input;
    public static final int clearButton = R.id.clear_button;
    public static final int flagImage = R.id.flag_image;
    public static final int nameText = R.id.name_text;
    public static final int codeText = R.id.code_text;
    /**
     * The last three resource names carry a regional_settings prefix that the camel-case field
     * names drop.
     */
    public static final int closeButton = R.id.regional_settings_close_button;
    public static final int countryFlagText = R.id.regional_settings_item_country_flag;
    public static final int chosenIcon = R.id.regional_settings_item_chosen_icon;
}
