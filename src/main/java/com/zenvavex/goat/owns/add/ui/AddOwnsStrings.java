/*
 * Holds two literal integer constants and two that alias generated R.string entries, so the latter
 * follow the resource definitions.
 */
package com.zenvavex.goat.owns.add.ui;

import com.zenvavex.goat.R;

public final class AddOwnsStrings {
    public static final int string1 = 2131886889;
    public static final int string2 = 2131886890;
    public static final int sizeIndicator = R.string.add_owns_size_indicator;
    public static final int sizeIndicatorFull = R.string.add_owns_size_indicator_full;
}
