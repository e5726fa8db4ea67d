/*
 * Groups three literal int constants with dividerColor, which takes its value from
 * R.color.divider_color.
 */
package com.zenvavex.goat.twofa;

import com.zenvavex.goat.R;

public final class TwoFactorValues {
    public static final int twoFactorColorA = 2131099875;
    public static final int twoFactorColorB = 2131099879;
    public static final int twoFactorColorC = 2131099887;
    public static final int dividerColor = R.color.divider_color;
}
