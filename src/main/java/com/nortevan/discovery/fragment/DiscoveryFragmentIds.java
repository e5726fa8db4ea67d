/*
 * Exposes the discovery fragment layout resource ID as a constant set at class initialization.
 */
package com.nortevan.discovery.fragment;

public final class DiscoveryFragmentIds {
    public static final int DISCOVERY_LAYOUT_ID;

    static {
        DISCOVERY_LAYOUT_ID = R.layout.discovery_fragment ;
    }
}
