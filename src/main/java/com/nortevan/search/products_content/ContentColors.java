package com.nortevan.search.products_content;

import com.zenvavex.goat.R;

/**
 * Names for the colours that the code of this package uses.
 */
public final class ContentColors {
    public static final int primaryColor = R.color.primary_color;
    public static final int secondaryColor = R.color.secondary_color;
}
