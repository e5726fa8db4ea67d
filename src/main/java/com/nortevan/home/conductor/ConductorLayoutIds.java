/*
 * Holds the conductor screen's layout resource id as one constant.
 */
package com.nortevan.home.conductor;

public final class ConductorLayoutIds {
    public static final int layoutId = R.layout.conductor;
}
