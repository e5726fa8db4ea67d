/*
 * Exposes the discovery card layout resource ID as a constant set at class initialization.
 */
package com.nortevan.discovery.ui;

public final class DiscoveryLayoutIds {
    public static final int CARD_LAYOUT_ID;

    static {
        CARD_LAYOUT_ID = R.layout.discovery_card ;
    }
}
