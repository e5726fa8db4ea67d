/*
 * Exposes two int constants, primaryColor and secondaryColor, as compile-time values for other
 * classes.
 */
package com.nortevan.hero;

public final class HeroColorIds {

    public static final int primaryColor = 2131099880;
    public static final int secondaryColor = 2131099888;
}
