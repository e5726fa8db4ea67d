/*
 * Holds two public int constants for item layouts, read by other code.
 */
package com.zenvavex.goat.wants.add.ui;

public final class AddWantsLayoutIds2 {
    public static final int addWantsItemLayout = 2131559424;
    public static final int addWantsSizeItemLayout = 2131559425;
}
