/*
 * Re-exports six string resource ids from the app's generated R class under their resource names,
 * so code in this package reads them from one place.
 */
package com.zenvavex.goat.profile.container.conductor;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class ProfileContainerStrings {

    /**
     * Each field holds the same int as its R.string counterpart, so renaming a resource means
     * changing this table too.
     */
    public static final int alias_info_popup_content_app_installed = R.string.alias_info_popup_content_app_installed;
    public static final int alias_info_popup_content_app_not_installed = R.string.alias_info_popup_content_app_not_installed;
    public static final int alias_info_title = R.string.alias_info_title;
    public static final int banner_no_spaces_error_text = R.string.banner_no_spaces_error_text;
    public static final int banner_space_not_allowed_error_text = R.string.banner_space_not_allowed_error_text;
    public static final int deeplink_base = R.string.deeplink_base;
}
