/*
 * Exposes the single int constant heroString as a compile-time value for other classes.
 */
package com.nortevan.hero;

public final class HeroStringIds {

    public static final int heroString = 2131755036;
}
