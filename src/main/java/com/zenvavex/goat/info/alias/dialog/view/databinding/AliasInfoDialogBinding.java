/*
 * Binds the alias info dialog's root view to its five child views. bind() looks each child up by
 * id in a fixed order and returns a binding only when every child is found. The first missing
 * child stops the search, and its resource name is reported in the exception.
 */
package com.zenvavex.goat.info.alias.dialog.view.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.info.alias.dialog.ui.AliasInfoDialogView;
import com.zenvavex.goat.info.alias.dialog.view.AliasInfoDialogViewIds;

public final class AliasInfoDialogBinding {
    private final AliasInfoDialogView rootView;

    public final ImageButton closeButton;

    public final Button actionButton;

    public final TextView messageView;

    public final ImageView iconView;

    public final TextView titleView;

    private AliasInfoDialogBinding(
            AliasInfoDialogView rootView,
            ImageButton closeButton,
            TextView titleView,
            TextView messageView,
            Button actionButton,
            ImageView iconView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

    public static AliasInfoDialogBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a failure it names the view that was
        // missing.
        int id;
        // The labelled block lets any failed lookup fall through to the throw below, while full
        // success returns from inside it.
        missingId:
        {
            id = AliasInfoDialogViewIds.CLOSE_BUTTON_ID;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = AliasInfoDialogViewIds.TITLE_ID;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = AliasInfoDialogViewIds.MESSAGE_ID;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (messageView != null) {
                        id = AliasInfoDialogViewIds.ACTION_BUTTON_ID;
                        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            id = AliasInfoDialogViewIds.ICON_ID;
                            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iconView != null) {
                                // The root is cast to AliasInfoDialogView, so bind works only on a
                                // root of that type.
                                return new AliasInfoDialogBinding((AliasInfoDialogView) rootView, closeButton, titleView, messageView, actionButton, iconView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // If the title is absent, for example, id still holds TITLE_ID and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
