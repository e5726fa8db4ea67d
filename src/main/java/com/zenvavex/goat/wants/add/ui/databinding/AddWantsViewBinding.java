/*
 * Binds an AddWantsView root to its eleven required child views and exposes them as public final
 * fields. bind looks each child up by id in a fixed order, from backButton to toolbar, and stops
 * at the first one not found. Every failing branch records that id, and a single throw at the end
 * reports it by resource name. When all lookups succeed, the root is cast to AddWantsView and a
 * binding holding every reference is returned.
 */
package com.zenvavex.goat.wants.add.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenvavex.goat.wants.add.ui.AddWantsIds;
import com.zenvavex.goat.wants.add.ui.AddWantsView;

public final class AddWantsViewBinding {
    public final View backButton;
    public final ImageView closeIcon;
    public final View divider;
    public final TextView footerText;
    public final TextView hintText;
    private final AddWantsView rootView;
    public final EpoxyRecyclerView recyclerView;
    public final Button submitButton;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final ImageView titleIcon;
    public final TextView titleText;

    /**
     * Private so that instances come only from bind, which has already ensured that every argument
     * is non-null. The constructor itself performs no checks.
     */
    private AddWantsViewBinding(AddWantsView rootView, View backButton, ImageView titleIcon, TextView titleText, ImageView closeIcon, TextView subtitleText, EpoxyRecyclerView recyclerView, Button submitButton, TextView footerText, TextView hintText, View divider, Toolbar toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleIcon = titleIcon;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.footerText = footerText;
        this.hintText = hintText;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    public static AddWantsViewBinding bind(View view) {
        // Assigned only on a failure path. Every branch that reaches the throw sets it, so it
        // always holds the id of the first child that was not found.
        int missingId;
        // Lookups search below the root view. The casts on later lookups throw ClassCastException
        // if a view with that id exists but has another type, which is a different failure from
        // the missing-view error below.
        View backButton = ViewBindings.findChildViewById(view, AddWantsIds.backButton);
        if (backButton != null) {
            int titleIconId = AddWantsIds.titleIcon;
            ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(view, titleIconId);
            if (titleIcon != null) {
                int titleTextId = AddWantsIds.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, titleTextId);
                if (titleText != null) {
                    int closeIconId = AddWantsIds.closeIcon;
                    ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, closeIconId);
                    if (closeIcon != null) {
                        int subtitleTextId = AddWantsIds.subtitleText;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, subtitleTextId);
                        if (subtitleText != null) {
                            int recyclerViewId = AddWantsIds.recyclerView;
                            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, recyclerViewId);
                            if (recyclerView != null) {
                                int submitButtonId = AddWantsIds.submitButton;
                                Button submitButton = (Button) ViewBindings.findChildViewById(view, submitButtonId);
                                if (submitButton != null) {
                                    int footerTextId = AddWantsIds.footerText;
                                    TextView footerText = (TextView) ViewBindings.findChildViewById(view, footerTextId);
                                    if (footerText != null) {
                                        int hintTextId = AddWantsIds.hintText;
                                        TextView hintText = (TextView) ViewBindings.findChildViewById(view, hintTextId);
                                        if (hintText != null) {
                                            int dividerId = AddWantsIds.divider;
                                            View divider = ViewBindings.findChildViewById(view, dividerId);
                                            if (divider != null) {
                                                int toolbarId = AddWantsIds.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, toolbarId);
                                                if (toolbar != null) {
                                                    // Even when every child is found, the root cast
                                                    // throws ClassCastException if bind was given a view
                                                    // that is not an AddWantsView.
                                                    return new AddWantsViewBinding((AddWantsView) view, backButton, titleIcon, titleText, closeIcon, subtitleText, recyclerView, submitButton, footerText, hintText, divider, toolbar);
                                                }
                                                missingId = toolbarId;
                                            } else {
                                                missingId = dividerId;
                                            }
                                        } else {
                                            missingId = hintTextId;
                                        }
                                    } else {
                                        missingId = footerTextId;
                                    }
                                } else {
                                    missingId = submitButtonId;
                                }
                            } else {
                                missingId = recyclerViewId;
                            }
                        } else {
                            missingId = subtitleTextId;
                        }
                    } else {
                        missingId = closeIconId;
                    }
                } else {
                    missingId = titleTextId;
                }
            } else {
                missingId = titleIconId;
            }
        } else {
            missingId = AddWantsIds.backButton;
        }
        // Example: if backButton through closeIcon are found but subtitleText is not, missingId
        // becomes subtitleTextId and the message ends with that id's resource name.
        // getResourceName throws Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
