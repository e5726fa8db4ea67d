/*
 * Holds two int constants, ID_OWNS_LIST and ID_OWNS_ITEM, with no behavior.
 */
package com.zenvavex.goat.user.owns.ui;

public final class OwnsIdValues {
    public static final int ID_OWNS_LIST = 2131559092;
    public static final int ID_OWNS_ITEM = 2131559093;
}
