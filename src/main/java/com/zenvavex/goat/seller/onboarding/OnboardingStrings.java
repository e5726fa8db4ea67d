/*
 * Names ten string resource ids from the app's R class for the seller onboarding code.
 */
package com.zenvavex.goat.seller.onboarding;

import com.zenvavex.goat.R;

/**
 * String ids of the seller onboarding screens.
 */
public final class OnboardingStrings {
    public static final int countrySearchMessage = R.string.countrySearchMessage;
    public static final int dontSeeAddressLabel = R.string.dontSeeAddressLabel;
    public static final int fieldError = R.string.fieldError;
    /**
     * ok and okText are separate resources with separate ids, as are pleaseSwipeThrough and
     * please_swipe_through. Using one field of a pair shows that resource's text, not the other's.
     */
    public static final int ok = R.string.ok;
    public static final int okText = R.string.okText;
    public static final int pleaseSwipeThrough = R.string.pleaseSwipeThrough;
    public static final int please_swipe_through = R.string.please_swipe_through;
    public static final int provinceLabel = R.string.provinceLabel;
    public static final int searchAddressMessage = R.string.searchAddressMessage;
    public static final int stateLabel = R.string.stateLabel;
}
