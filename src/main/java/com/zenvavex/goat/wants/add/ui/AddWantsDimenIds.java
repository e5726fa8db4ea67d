/*
 * Holds one public int constant, addWantsDimen, read by other code.
 */
package com.zenvavex.goat.wants.add.ui;

public final class AddWantsDimenIds {
    public static final int addWantsDimen = 2131099882;
}
