package com.zenvavex.goat.twofa;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class TwoFaStrings {

    public static final int dialogDetail = R.string.dialogDetail;
    public static final int dialogTitle = R.string.dialogTitle;
}
