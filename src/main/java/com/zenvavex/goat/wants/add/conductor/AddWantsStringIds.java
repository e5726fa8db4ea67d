/*
 * Holds two public int constants, addWantsSubtitle and addWantsTitle, for other code.
 */
package com.zenvavex.goat.wants.add.conductor;

public final class AddWantsStringIds {
    public static final int addWantsSubtitle = 2131888386;
    public static final int addWantsTitle = 2131888372;
}
