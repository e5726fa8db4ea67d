/*
 * Holds one int constant, layoutId, as a static final field.
 */
package com.zenvavex.goat.regional.settings.conductor;

public final class ConductorLayoutIds {
    public static final int layoutId = 2131559205;
}
