/*
 * Exposes the single int constant heroDimen as a compile-time value for other classes.
 */
package com.nortevan.hero;

public final class HeroDimenIds {

    public static final int heroDimen = 2131165611;
}
