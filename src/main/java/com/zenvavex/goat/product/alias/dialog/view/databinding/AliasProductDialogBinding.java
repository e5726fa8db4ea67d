/*
 * Binds the child views of an alias product dialog to typed public fields. bind looks up ten
 * required children of the root by id, in a fixed order, and stops at the first one that is
 * missing. Only when all ten are found does it build the binding, casting the root to
 * AliasProductDialogView. The binding holds references to the views only.
 */
package com.zenvavex.goat.product.alias.dialog.view.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.product.alias.dialog.view.AliasProductDialogView;

public final class AliasProductDialogBinding {
    /**
     * The root is held privately; only the children are exposed as fields.
     */
    private final AliasProductDialogView dialogView;
    public final ImageButton closeButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final ImageView iconView;
    public final Button actionButton;
    public final View dividerView;
    public final TextView messageView;
    public final TextView footerView;
    public final TextView aliasProductDialogDeleteButton;
    
    /**
     * The constructor is private, so bind is the only way in, and bind calls it only after every
     * lookup returned a non-null view.
     */
    private AliasProductDialogBinding(AliasProductDialogView dialogView,
            ImageButton closeButton, TextView titleView,
            TextView subtitleView, TextView priceView,
            ImageView iconView, Button actionButton,
            View dividerView, TextView messageView,
            TextView footerView, TextView aliasProductDialogDeleteButton) {
        this.dialogView = dialogView;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.messageView = messageView;
        this.footerView = footerView;
        this.aliasProductDialogDeleteButton = aliasProductDialogDeleteButton;
    }
    
    public static AliasProductDialogBinding bind(View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id of
        // the lookup that failed.
        int id;
        // Labeled block: each break skips the return and jumps to the error path below, which
        // avoids nested ifs.
        missingId: {
            id = AliasDialogViewElementIds.CLOSE_BUTTON;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            // For example, if the close button is missing, no later lookup runs and the error
            // names the close button's id.
            if (closeButton == null) {
                break missingId;
            }
            id = AliasDialogViewElementIds.TITLE;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = AliasDialogViewElementIds.SUBTITLE;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = AliasDialogViewElementIds.PRICE;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = AliasDialogViewElementIds.ICON;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = AliasDialogViewElementIds.ACTION_BUTTON;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = AliasDialogViewElementIds.DIVIDER;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = AliasDialogViewElementIds.MESSAGE;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = AliasDialogViewElementIds.FOOTER;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = AliasDialogViewElementIds.DELETE_BUTTON;
            TextView aliasProductDialogDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (aliasProductDialogDeleteButton == null) {
                break missingId;
            }
            // The cast assumes the root is an AliasProductDialogView; any other root type throws
            // ClassCastException here, after all children were found.
            return new AliasProductDialogBinding((AliasProductDialogView) rootView, closeButton,
                    titleView, subtitleView, priceView, iconView, actionButton, dividerView,
                    messageView, footerView, aliasProductDialogDeleteButton);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, and it throws if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message ends with the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
