/*
 * Holds a single int constant, DIMEN_OWNS_PADDING, with no behavior attached.
 */
package com.zenvavex.goat.user.owns.ui;

public final class OwnsDimenIds {
    public static final int DIMEN_OWNS_PADDING = 2131099882;
}
