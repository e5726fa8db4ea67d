/*
 * Collects, as named int constants, the R.string ids the settings screen uses. These cover its row
 * titles and section headers, the size category labels, and the build version, currency and size
 * format strings.
 */
package com.nortevan.settings;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class SettingsStrings {

    /**
     * Each constant is an int id to pass to Context.getString or a similar call, not the text
     * itself.
     */
    public static final int account = R.string.account;
    public static final int appPreferences = R.string.appPreferences;
    public static final int buildVersion = R.string.buildVersion;
    public static final int buildVersionFormat = R.string.buildVersionFormat;
    public static final int chinaBuildSuffix = R.string.chinaBuildSuffix;
    public static final int currency = R.string.currency;
    public static final int currencyFormat = R.string.currencyFormat;
    public static final int debugConfig = R.string.debugConfig;
    public static final int linkedToAlias = R.string.linkedToAlias;
    public static final int logOut = R.string.logOut;
    public static final int notifications = R.string.notifications;
    public static final int paymentMethods = R.string.paymentMethods;
    public static final int privacyPolicy = R.string.privacyPolicy;
    public static final int privacySettings = R.string.privacySettings;
    public static final int profile = R.string.profile;
    public static final int promoCode = R.string.promoCode;
    public static final int returnAddress = R.string.returnAddress;
    public static final int shippingAddress = R.string.shippingAddress;
    public static final int shoppingRegion = R.string.shoppingRegion;
    public static final int size = R.string.size;
    /**
     * This holds R.string.settings_size_format, not a resource named sizeFormat, unlike the other
     * constants here, whose names match their resources.
     */
    public static final int sizeFormat = R.string.settings_size_format;
    /**
     * The four size category labels (infant, men, women and youth) are separate ids rather than
     * one array resource, so a caller reads one per category.
     */
    public static final int sizeInfant = R.string.sizeInfant;
    public static final int sizeMen = R.string.sizeMen;
    public static final int sizeWomen = R.string.sizeWomen;
    public static final int sizeYouth = R.string.sizeYouth;
    public static final int support = R.string.support;
    public static final int termsOfUse = R.string.termsOfUse;
    public static final int yourPrivacyChoices = R.string.yourPrivacyChoices;
}
