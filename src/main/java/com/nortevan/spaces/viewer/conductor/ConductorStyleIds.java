/*
 * Holds three constant int identifiers named as style resource ids for lookup.
 */
package com.nortevan.spaces.viewer.conductor;

public final class ConductorStyleIds {
    public static final int styleDefault = 2131887669;
    public static final int styleDialog = 2131888372;
    public static final int styleSheet = 2131888385;
}
