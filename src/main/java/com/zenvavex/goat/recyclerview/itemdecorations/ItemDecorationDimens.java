/*
 * Holds one int constant, dividerHeight, as a static final field.
 */
package com.zenvavex.goat.recyclerview.itemdecorations;

public final class ItemDecorationDimens {
    public static final int dividerHeight = 2131165812;
}
