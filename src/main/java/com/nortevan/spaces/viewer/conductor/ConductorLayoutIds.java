/*
 * Holds two constant int identifiers named as layout resource ids.
 */
package com.nortevan.spaces.viewer.conductor;

public final class ConductorLayoutIds {
    public static final int layoutMain = 2131559293;
    public static final int layoutDetail = 2131559294;
}
