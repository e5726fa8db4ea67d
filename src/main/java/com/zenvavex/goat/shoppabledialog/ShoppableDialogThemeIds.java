/*
 * Holds a single theme resource ID constant for the shoppable dialog.
 */
package com.zenvavex.goat.shoppabledialog;

public final class ShoppableDialogThemeIds
{
    public static final int themeId = 2131099882;
}
