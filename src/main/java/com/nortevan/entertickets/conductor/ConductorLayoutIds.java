/*
 * Holds a single layout resource id as a compile-time int constant.
 */
package com.nortevan.entertickets.conductor;

public final class ConductorLayoutIds {
    public static final int layout = 2131558764;
}
