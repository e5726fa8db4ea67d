/*
 * Each constant holds the app R string id of the same name. searchHintDefault and
 * searchHintFocused share their names with the color ids in OrdersListColors.
 */
package com.nortevan.user.orders;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class OrdersListStrings {

    public static final int searchHintDefault = R.string.searchHintDefault;
    public static final int searchHintFocused = R.string.searchHintFocused;
    public static final int tabOne = R.string.tabOne;
    public static final int tabTwo = R.string.tabTwo;
}
