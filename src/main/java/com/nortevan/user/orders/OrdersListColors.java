package com.nortevan.user.orders;

import com.zenvavex.goat.R;

/**
 * Color resource ids used by this package.
 */
public final class OrdersListColors {

    public static final int searchHintDefault = R.color.searchHintDefault;
    public static final int searchHintFocused = R.color.searchHintFocused;
}
