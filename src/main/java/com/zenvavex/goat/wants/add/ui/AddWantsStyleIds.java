/*
 * Holds two public int constants, addWantsStyle and addWantsStyleAlt, for other code.
 */
package com.zenvavex.goat.wants.add.ui;

public final class AddWantsStyleIds {
    public static final int addWantsStyle = 2131886896;
    public static final int addWantsStyleAlt = 2131886897;
}
