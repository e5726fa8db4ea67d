/*
 * Binds an already inflated actions layout whose root is a ConstraintLayout, looking up its
 * button, title text and price text by resource id and keeping them in final fields. bind is the
 * only way to build an instance: it checks each child in turn and throws a NullPointerException
 * naming the first id it could not find.
 */
package com.nortevan.buybar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.BuyBarResourceIds;

public final class BuyBarActionsBinding {
    @NonNull

    private final ConstraintLayout root;

    /**
     * Refers to the same object as root, since bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    private BuyBarActionsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull Button button, @NonNull TextView titleText, @NonNull TextView priceText) {
        this.root = rootView;
        this.container = container;
        this.button = button;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @NonNull
    public static BuyBarActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast fails with ClassCastException before any lookup if the root is not a
            // ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = BuyBarResourceIds.actionsButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = BuyBarResourceIds.actionsTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = BuyBarResourceIds.actionsPrice;
                    TextView priceText = ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        return new BuyBarActionsBinding((ConstraintLayout) rootView, container, button, titleText, priceText);
                    }
                }
            }
        }
        // id still holds the lookup that failed, so if the title is missing the message names
        // actionsTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
