/*
 * Holds one compile-time int constant, which Java inlines into every class that reads it.
 */
package com.nortevan.soldout;

public final class SoldOutLayoutIds {
    public static final int soldOutLayoutId = 2131559284;
}
