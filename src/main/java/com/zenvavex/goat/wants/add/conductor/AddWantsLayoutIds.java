/*
 * Holds one public int constant, addWantsLayout, read by other code.
 */
package com.zenvavex.goat.wants.add.conductor;

public final class AddWantsLayoutIds {
    public static final int addWantsLayout = 2131558467;
}
