/*
 * Looks up eight required child views under a dialog root by resource ID and holds them in public
 * final fields, so callers reach them without repeated lookups. The constructor is private, so
 * bind is the only way to get an instance. bind checks the IDs in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws, naming the first view it could not
 * find. The root is cast to AliasShipBackDialogView, so the view passed to bind must be of that
 * type.
 */
package com.zenvavex.goat.shipback.alias.dialog.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.shipback.alias.dialog.ui.AliasShipBackDialogIds;
import com.zenvavex.goat.shipback.alias.dialog.ui.AliasShipBackDialogView;

/** View binding for {@link AliasShipBackDialogView}. */
public final class AliasShipBackDialogBinding {
    /**
     * Root the child views were found under, kept as the concrete dialog view type.
     */
    @NonNull private final AliasShipBackDialogView rootView;

    /**
     * Each child view is assigned once by the constructor, which only bind calls after every
     * lookup returned non-null, so none of these fields is null.
     */
    @NonNull public final ImageButton backButton;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final ImageView iconView;
    @NonNull public final Button actionButton;
    @NonNull public final View divider;
    @NonNull public final TextView messageView;
    @NonNull public final TextView footerView;

    private AliasShipBackDialogBinding(@NonNull final AliasShipBackDialogView rootView,
            @NonNull final ImageButton backButton, @NonNull final TextView titleView,
            @NonNull final TextView subtitleView, @NonNull final ImageView iconView,
            @NonNull final Button actionButton, @NonNull final View divider,
            @NonNull final TextView messageView, @NonNull final TextView footerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.divider = divider;
        this.messageView = messageView;
        this.footerView = footerView;
    }

    @NonNull
    public static AliasShipBackDialogBinding bind(@NonNull final View rootView) {
        // `id` is reassigned before each lookup so that, when a lookup returns null and the
        // nesting falls through, it still holds the ID that failed; e.g. if titleView is absent,
        // id equals AliasShipBackDialogIds.titleView at the throw.
        int id = AliasShipBackDialogIds.backButton;
        final ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = AliasShipBackDialogIds.titleView;
            final TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = AliasShipBackDialogIds.subtitleView;
                final TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = AliasShipBackDialogIds.iconView;
                    final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = AliasShipBackDialogIds.actionButton;
                        final Button actionButton = ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            id = AliasShipBackDialogIds.divider;
                            final View divider = ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                id = AliasShipBackDialogIds.messageView;
                                final TextView messageView = ViewBindings.findChildViewById(rootView, id);
                                if (messageView != null) {
                                    id = AliasShipBackDialogIds.footerView;
                                    final TextView footerView = ViewBindings.findChildViewById(rootView, id);
                                    if (footerView != null) {
                                        // Reached only when all eight lookups found a view; the
                                        // cast throws ClassCastException if rootView is not an
                                        // AliasShipBackDialogView.
                                        return new AliasShipBackDialogBinding((AliasShipBackDialogView) rootView, backButton, titleView, subtitleView, iconView, actionButton, divider, messageView, footerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its resource name for the message, and it
        // throws Resources.NotFoundException instead if the ID has no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
