/*
 * Holds one integer icon resource id as a compile-time constant.
 */
package com.zenvavex.goat.product.alias.dialog.view;

public final class AliasDialogViewIds {
    
    public static final int ICON_RES_ID = 2131231714;
}
