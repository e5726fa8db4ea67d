/*
 * Gathers two view resource ids of the conductor layout as constants.
 */
package com.nortevan.home.conductor;

public final class ConductorViewIds {
    public static final int contentViewId = R.id.conductor_content;

    public static final int titleViewId = R.id.main_title;
}
