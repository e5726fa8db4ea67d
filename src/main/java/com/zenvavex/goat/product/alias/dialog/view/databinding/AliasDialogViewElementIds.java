/*
 * Each upper-case name maps to an R.id entry; for most the name matches the resource, but
 * DELETE_BUTTON reads alias_product_dialog_delete_button.
 */
package com.zenvavex.goat.product.alias.dialog.view.databinding;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class AliasDialogViewElementIds {
    public static final int ACTION_BUTTON = R.id.action_button;
    public static final int CLOSE_BUTTON = R.id.close_button;
    public static final int DELETE_BUTTON = R.id.alias_product_dialog_delete_button;
    /**
     * R.id.divider is also PriceSelectionIds.divider, the same int.
     */
    public static final int DIVIDER = R.id.divider;
    public static final int FOOTER = R.id.footer;
    public static final int ICON = R.id.icon;
    public static final int MESSAGE = R.id.message;
    public static final int PRICE = R.id.price;
    public static final int SUBTITLE = R.id.subtitle;
    public static final int TITLE = R.id.title;
}
