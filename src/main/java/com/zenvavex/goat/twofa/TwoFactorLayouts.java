package com.zenvavex.goat.twofa;

import com.zenvavex.goat.R;

/**
 * Layout resource ids of the two-factor screens: the TwoFactor*Binding classes inflate them and
 * CountryPickerAdapter inflates its row.
 */
public final class TwoFactorLayouts {

    public static final int twoFactorFull = R.layout.two_factor_full;
    public static final int twoFactorItem = R.layout.two_factor_item;
    public static final int twoFactorList = R.layout.two_factor_list;
    public static final int twoFactorVerify = R.layout.two_factor_verify;
    public static final int countryItem = R.layout.two_factor_country_item;
}
