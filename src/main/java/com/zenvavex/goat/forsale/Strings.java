/*
 * Maps the for-sale screens' texts to string ids of the app's R; each field holds an id, and the
 * text is resolved through a Context or Resources.
 */
package com.zenvavex.goat.forsale;

import com.zenvavex.goat.R;

/**
 * Names for the strings that the code of this package uses.
 */
public final class Strings {
    /**
     * The alias group holds a title, three messages (apparel, default and resellable) and two
     * buttons, each in its own resource.
     */
    public static final int aliasApparelMessage = R.string.alias_apparel_message;
    public static final int aliasCancelButton = R.string.alias_cancel_button;
    public static final int aliasConfirmButton = R.string.alias_confirm_button;
    /**
     * This field name differs from its resource: aliasDeepLinkFormat reads
     * alias_deep_link_listing, so search the resources for that name.
     */
    public static final int aliasDeepLinkFormat = R.string.alias_deep_link_listing;
    public static final int aliasDefaultMessage = R.string.alias_default_message;
    public static final int aliasResellableMessage = R.string.alias_resellable_message;
    public static final int aliasTitle = R.string.alias_title;
    public static final int brand = R.string.brand;
    public static final int colorway = R.string.colorway;
    /**
     * This is held as a string resource, so like any other string it can take a different value
     * per locale.
     */
    public static final int dateFormatDashSeparated = R.string.date_format_dash_separated;
    public static final int designer = R.string.designer;
    public static final int forSaleCauseError = R.string.for_sale_cause_error;
    public static final int gender = R.string.gender;
    public static final int globalPricingMessage = R.string.global_pricing_message;
    public static final int globalPricingTitle = R.string.global_pricing_title;
    public static final int icon = R.string.icon;
    public static final int main_color = R.string.main_color;
    public static final int material = R.string.material;
    public static final int nickname = R.string.nickname;
    public static final int offerErrorMessage = R.string.offer_error_message;
    /**
     * The on-feet header has shoe and non-shoe variants, and each variant has its own title and
     * description.
     */
    public static final int onfeet_header_description = R.string.onfeet_header_description;
    public static final int onfeet_header_non_shoe_description = R.string.onfeet_header_non_shoe_description;
    public static final int onfeet_header_non_shoe_title = R.string.onfeet_header_non_shoe_title;
    public static final int onfeet_header_title = R.string.onfeet_header_title;
    public static final int photoError = R.string.photo_error;
    public static final int photoFailed = R.string.photo_failed;
    public static final int raffleWebTitle = R.string.raffle_web_title;
    /**
     * raffleWebUrl, supportUrl and webUrl are string resources like the rest, so their values live
     * in the resources and not in this class.
     */
    public static final int raffleWebUrl = R.string.raffle_web_url;
    public static final int recommended_collections_header = R.string.recommended_collections_header;
    /**
     * release_date, release_date_pattern and upcoming_release_date are three separate resources.
     */
    public static final int release_date = R.string.release_date;
    public static final int release_date_pattern = R.string.release_date_pattern;
    public static final int restrictedRegionName = R.string.restricted_region_name;
    public static final int searchTabTitle = R.string.search_tab_title;
    public static final int season = R.string.season;
    public static final int silhouette = R.string.silhouette;
    public static final int sku = R.string.sku;
    public static final int style = R.string.style;
    public static final int supportUrl = R.string.support_url;
    public static final int technology = R.string.technology;
    public static final int upcoming_release_date = R.string.upcoming_release_date;
    public static final int upper_material = R.string.upper_material;
    public static final int wantProductError = R.string.want_product_error;
    public static final int webTitle = R.string.web_title;
    public static final int webUrl = R.string.web_url;
}
