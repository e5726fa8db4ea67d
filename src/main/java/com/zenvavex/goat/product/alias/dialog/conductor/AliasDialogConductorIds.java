/*
 * Holds one integer layout resource id as a compile-time constant.
 */
package com.zenvavex.goat.product.alias.dialog.conductor;

public final class AliasDialogConductorIds {
    
    public static final int LAYOUT_ID = 2131558726;
}
