package com.zenvavex.goat.shoppabledialog;

/**
 * String resource IDs for component 'com.zenvavex.goat.shoppabledialog'.
 */
public final class ShoppableDialogStringIds
{
    /**
     * Compile-time constants, so callers inline them and must be rebuilt when a value changes.
     */
    public static final int titleStringId = 2131889041;
    public static final int subtitleStringId = 2131889051;
}
