/*
 * Gives the R.string ids that the settings list uses names of its own, so code in this package
 * reads SettingsItemIds.x rather than reaching into the app's R class directly. The class has only
 * int fields and no methods or state; each value is the id the resource build assigns, so two
 * fields are equal only when they name the same string.
 */
package com.zenvavex.goat.settings.list.ui;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class SettingsItemIds {

    public static final int account = R.string.account;
    public static final int appPreferences = R.string.appPreferences;
    public static final int changeCurrency = R.string.changeCurrency;
    public static final int changePaymentOptions = R.string.changePaymentOptions;
    public static final int changeShippingAddress = R.string.changeShippingAddress;
    public static final int changeSize = R.string.changeSize;
    public static final int credits = R.string.credits;
    public static final int doNotSellMyInfo = R.string.doNotSellMyInfo;
    public static final int feedback = R.string.feedback;
    public static final int privacyPolicy = R.string.privacyPolicy;
    public static final int privacySettings = R.string.privacySettings;
    public static final int profile = R.string.profile;
    public static final int promoCode = R.string.promoCode;
    public static final int push = R.string.push;
    public static final int returnAddress = R.string.returnAddress;
    public static final int returnAddressLinkedToAlias = R.string.returnAddressLinkedToAlias;
    public static final int shoppingRegion = R.string.shoppingRegion;
    public static final int support = R.string.support;
    public static final int terms = R.string.terms;
    /**
     * Held as a plain id like the rest; nothing is formatted here, so any arguments the string
     * takes are supplied where it is resolved.
     */
    public static final int versionFormat = R.string.versionFormat;
}
