/*
 * Holds typed references to the sixteen child views of a SellingStorageItemView, so callers can
 * reach them without repeated lookups. The static bind method is the only way to get an instance.
 * It looks up each child by its ID from ResourceIds in a fixed order and stops at the first one
 * that is absent. If all are found, it hands them to the private constructor. A layout that lacks
 * any of these IDs fails with a NullPointerException naming the resource as soon as it is bound,
 * not later when a field is first used.
 */
package com.zenvavex.goat.user.storage.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.user.storage.ui.ResourceIds;
import com.zenvavex.goat.user.storage.ui.epoxy.SellingStorageItemView;

public final class SellingStorageItemBinding {
    /**
     * The view that bind was given, kept as its concrete type; every public field below is a
     * descendant of it.
     */
    private final SellingStorageItemView rootView;

    public final TextView actionView;

    public final TextView amountView;

    public final ImageView badgeIconView;

    public final View bottomDivider;

    public final ConstraintLayout contentLayout;

    public final TextView dateView;

    public final TextView detailView;

    /**
     * This is a layout guide that draws nothing, but it is still required, so its absence fails
     * bind like any other view.
     */
    public final Guideline guideline;

    public final ImageView iconView;

    public final TextView nameView;

    public final TextView noteView;

    public final TextView priceView;

    public final TextView quantityView;

    public final TextView statusView;

    public final TextView titleView;

    public final View topDivider;

    /**
     * Private, so each instance comes from bind, which passes only non-null views. The parameter
     * order follows the lookup order in bind, not the field order above.
     */
    private SellingStorageItemBinding(@NonNull SellingStorageItemView rootView, @NonNull Guideline guideline,
                                      @NonNull TextView titleView, @NonNull ConstraintLayout contentLayout,
                                      @NonNull View topDivider, @NonNull View bottomDivider,
                                      @NonNull TextView nameView, @NonNull TextView quantityView,
                                      @NonNull TextView priceView, @NonNull ImageView iconView,
                                      @NonNull ImageView badgeIconView, @NonNull TextView statusView,
                                      @NonNull TextView dateView, @NonNull TextView amountView,
                                      @NonNull TextView detailView, @NonNull TextView noteView,
                                      @NonNull TextView actionView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.nameView = nameView;
        this.quantityView = quantityView;
        this.priceView = priceView;
        this.iconView = iconView;
        this.badgeIconView = badgeIconView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.amountView = amountView;
        this.detailView = detailView;
        this.noteView = noteView;
        this.actionView = actionView;
    }

    @NonNull
    public static SellingStorageItemBinding bind(@NonNull View rootView) {
        int resourceId = ResourceIds.guideline;
        // findChildViewById searches rootView's descendants and gives null when none has the ID. A
        // view of the wrong class makes the cast throw ClassCastException instead.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, resourceId);
        if (guideline != null) {
            resourceId = ResourceIds.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (titleView != null) {
                resourceId = ResourceIds.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resourceId);
                if (contentLayout != null) {
                    resourceId = ResourceIds.topDivider;
                    // The dividers are fetched as plain View, so any view type carrying these IDs
                    // is accepted.
                    View topDivider = ViewBindings.findChildViewById(rootView, resourceId);
                    if (topDivider != null) {
                        resourceId = ResourceIds.bottomDivider;
                        View bottomDivider = ViewBindings.findChildViewById(rootView, resourceId);
                        if (bottomDivider != null) {
                            resourceId = ResourceIds.nameView;
                            TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                            if (nameView != null) {
                                resourceId = ResourceIds.quantityView;
                                TextView quantityView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                                if (quantityView != null) {
                                    resourceId = ResourceIds.priceView;
                                    TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                                    if (priceView != null) {
                                        resourceId = ResourceIds.iconView;
                                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
                                        if (iconView != null) {
                                            resourceId = ResourceIds.badgeIconView;
                                            ImageView badgeIconView = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
                                            if (badgeIconView != null) {
                                                resourceId = ResourceIds.statusView;
                                                TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                                                if (statusView != null) {
                                                    resourceId = ResourceIds.dateView;
                                                    TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                                                    if (dateView != null) {
                                                        resourceId = ResourceIds.amountView;
                                                        TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                                                        if (amountView != null) {
                                                            resourceId = ResourceIds.detailView;
                                                            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                                                            if (detailView != null) {
                                                                resourceId = ResourceIds.noteView;
                                                                TextView noteView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                                                                if (noteView != null) {
                                                                    resourceId = ResourceIds.actionView;
                                                                    TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                                                                    if (actionView != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The root itself must be a SellingStorageItemView,
                                                                        // or this cast throws ClassCastException.
                                                                        return new SellingStorageItemBinding((SellingStorageItemView) rootView, guideline, titleView, contentLayout, topDivider, bottomDivider, nameView, quantityView, priceView, iconView, badgeIconView, statusView, dateView, amountView, detailView, noteView, actionView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if guideline, titleView and contentLayout are found but topDivider is not,
        // resourceId is ResourceIds.topDivider here. getResourceName then turns it into the
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(resourceId);
        // Throwing here stops binding at once, so no instance is ever created with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
