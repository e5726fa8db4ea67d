/*
 * Exposes three string resource IDs, for title, subtitle and price, as constants set at class
 * initialization.
 */
package com.nortevan.discovery.ui;

public final class DiscoveryStringIds {
    public static final int TITLE_ID;
    public static final int SUBTITLE_ID;
    public static final int PRICE_ID;

    static {
        TITLE_ID = R.string.title ;
        SUBTITLE_ID = R.string.subtitle ;
        PRICE_ID = R.string.price ;
    }
}
