/*
 * Holds a single int constant, LAYOUT_OWNS, readable without an instance.
 */
package com.zenvavex.goat.user.owns.presentation;

public final class OwnsLayoutIds {
    public static final int LAYOUT_OWNS = 2131559094;
}
