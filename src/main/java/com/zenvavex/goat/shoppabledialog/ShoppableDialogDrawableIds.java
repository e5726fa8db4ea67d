/*
 * Holds a single drawable resource ID constant for the shoppable dialog.
 */
package com.zenvavex.goat.shoppabledialog;

public final class ShoppableDialogDrawableIds {
    public static final int drawableId = 2131166281;
}
