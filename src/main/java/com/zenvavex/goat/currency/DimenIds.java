/*
 * Holds two int constants: margin, set from a literal, and toolbarElevationId, taken from
 * R.dimen.toolbar_elevation.
 */
package com.zenvavex.goat.currency;

import com.zenvavex.goat.R;

public final class DimenIds {

    public static final int margin = 2131165822;

    public static final int toolbarElevationId = R.dimen.toolbar_elevation;


}
