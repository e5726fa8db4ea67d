/*
 * Holds two public integer constants, inlined as compile-time constants wherever other code reads
 * them.
 */
package com.zenvavex.goat.owns.add.ui;

public final class AddOwnsLayouts {
    public static final int layout1 = 2131559095;
    public static final int layout2 = 2131559096;
}
