/*
 * Exposes one int constant, copied from the R toolbar ID when the class is initialized.
 */
package com.nortevan.discovery.conductor;

public final class ConductorViewIds {
    public static final int TOOLBAR_ID;

    static {
        TOOLBAR_ID = R.id.discovery_toolbar_id ;
    }
}
