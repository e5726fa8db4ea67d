/*
 * Holds two int constants, assigned once when the class initializes.
 */
package com.nortevan.resources;

public final class CommonStringIds {
    public static final int firstStringId;
    public static final int secondStringId;

    static {
        firstStringId = 2131887152;
        secondStringId = 2131888817;
    }
}
