/*
 * Exposes the single int constant heroDrawable as a compile-time value for other classes.
 */
package com.nortevan.hero;

public final class HeroDrawableIds {

    public static final int heroDrawable = 2131231714;
}
