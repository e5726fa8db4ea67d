/*
 * Holds one compile-time int constant, ID, in the color filter UI package.
 */
package com.nortevan.search.filters.color.ui;

@SuppressWarnings("all")
public final class ColorFilterResIds {

    static public final int ID = 2131165814;
}
