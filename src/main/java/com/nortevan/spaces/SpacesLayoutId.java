/*
 * Holds one compile-time int constant, which Java inlines into every class that reads it.
 */
package com.nortevan.spaces;

public final class SpacesLayoutId {
    public static final int layoutId = 2131887660;
}
