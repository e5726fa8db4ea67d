package com.zenvavex.goat.shoppabledialog;

/**
 * Style IDs for component 'com.zenvavex.goat.shoppabledialog'.
 */
public final class ShoppableDialogStyleIds
{
    /**
     * A compile-time constant that callers inline, so they need rebuilding if it changes.
     */
    public static final int styleId = 2131952569;
}
