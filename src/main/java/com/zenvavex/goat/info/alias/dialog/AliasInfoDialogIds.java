/*
 * Holds the layout resource id for the alias info dialog, assigned once in a static block.
 */
package com.zenvavex.goat.info.alias.dialog;

public final class AliasInfoDialogIds {
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 2131558725;
    }
}
