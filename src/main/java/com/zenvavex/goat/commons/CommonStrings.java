/*
 * Re-exports string resource ids from the app's generated R class as plain int constants, so
 * screens can pass them to getString or a view without importing R. Each constant holds the id,
 * not the text; the text is resolved against the current locale only when it is used. Some
 * resources appear under two names, one camelCase and one snake_case, and both hold the same id.
 */
package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * String resource ids shared across screens.
 */
public final class CommonStrings {

    public static final int bfTitle = R.string.bf_title;
    public static final int calendarTitle = R.string.calendar_title;
    public static final int singleHomeFeedTitle = R.string.single_home_feed_title;
    public static final int errorButtonText = R.string.error_button_text;
    public static final int errorTitle = R.string.error_title;
    /**
     * Snake_case name kept beside the camelCase ones; its id is the dialog button string, which is
     * a different resource from errorButtonText.
     */
    public static final int error_dialog_button = R.string.error_dialog_button;
    public static final int genericError = R.string.generic_error;
    public static final int helpPage = R.string.help_page;
    public static final int linkTitle = R.string.link_title;
    public static final int linkUrl = R.string.link_url;
    public static final int linkPage = R.string.link_page;
    /**
     * Same id as genericError, so the two constants compare equal and either may be used.
     */
    public static final int generic_error = R.string.generic_error;
    public static final int networkError = R.string.network_error;
    /**
     * Same id as networkError; both names resolve to one string.
     */
    public static final int network_error = R.string.network_error;
    public static final int okButton = R.string.ok_button;
    public static final int secondaryButton = R.string.secondary_button;
    public static final int sizeInfoFormat = R.string.size_info_format;
    public static final int unknown = R.string.unknown;
    /**
     * Box condition strings come in three families (plain, listing and offer), each with the same
     * four states: badly damaged, good condition, missing lid and no original box.
     */
    public static final int goat_box_condition_badly_damaged = R.string.goat_box_condition_badly_damaged;
    public static final int goat_box_condition_good_condition = R.string.goat_box_condition_good_condition;
    public static final int goat_box_condition_missing_lid = R.string.goat_box_condition_missing_lid;
    public static final int goat_box_condition_no_original_box = R.string.goat_box_condition_no_original_box;
    public static final int goat_box_condition_listing_badly_damaged = R.string.goat_box_condition_listing_badly_damaged;
    public static final int goat_box_condition_listing_good_condition = R.string.goat_box_condition_listing_good_condition;
    public static final int goat_box_condition_listing_missing_lid = R.string.goat_box_condition_listing_missing_lid;
    public static final int goat_box_condition_listing_no_original_box = R.string.goat_box_condition_listing_no_original_box;
    public static final int goat_box_condition_offer_badly_damaged = R.string.goat_box_condition_offer_badly_damaged;
    public static final int goat_box_condition_offer_good_condition = R.string.goat_box_condition_offer_good_condition;
    public static final int goat_box_condition_offer_missing_lid = R.string.goat_box_condition_offer_missing_lid;
    public static final int goat_box_condition_offer_no_original_box = R.string.goat_box_condition_offer_no_original_box;
    /**
     * Six grade levels listed alphabetically, not by rank, so code that needs a ranking cannot
     * take it from this order.
     */
    public static final int goat_grade_level_excellent = R.string.goat_grade_level_excellent;
    public static final int goat_grade_level_good = R.string.goat_grade_level_good;
    public static final int goat_grade_level_like_new = R.string.goat_grade_level_like_new;
    public static final int goat_grade_level_not_graded = R.string.goat_grade_level_not_graded;
    public static final int goat_grade_level_poor = R.string.goat_grade_level_poor;
    public static final int goat_grade_level_very_good = R.string.goat_grade_level_very_good;
    /**
     * Three shoe condition strings, again ordered by name.
     */
    public static final int goat_shoe_condition_new = R.string.goat_shoe_condition_new;
    public static final int goat_shoe_condition_new_with_defects = R.string.goat_shoe_condition_new_with_defects;
    public static final int goat_shoe_condition_used = R.string.goat_shoe_condition_used;
}
