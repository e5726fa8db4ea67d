/*
 * Holds typed references to the item layout's views: three text views and an icon. inflate builds
 * the tree from LayoutIds.layoutItemResId and passes the root to bind. bind looks up the views in
 * the order first text, icon, second text, third text, and returns a binding only when all four
 * exist.
 */
package com.nortevan.pubnub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortevan.pubnub.ui.LayoutIds;
import com.nortevan.pubnub.ui.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class ItemLayoutBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView firstText;

    public final ImageView icon;

    public final MaterialTextView secondText;

    public final MaterialTextView thirdText;

    private ItemLayoutBinding(ConstraintLayout rootView, MaterialTextView firstText,
            ImageView icon, MaterialTextView secondText,
            MaterialTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.icon = icon;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so on break it names the missing view, and checking stops
        // at the first absent one. For example, with the icon missing, id is ViewIds.itemIcon and
        // the two later text views are never searched.
        missingId: {
            id = ViewIds.itemFirstText;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.itemIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.itemSecondText;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.itemThirdText;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new ItemLayoutBinding((ConstraintLayout) rootView, firstText, icon, secondText,
                    thirdText);
        }
        // getResourceName turns the numeric ID into its resource name for the message; it throws
        // NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here. Attaching happens afterward when
        // asked, so bind always receives the inflated item root, never the parent.
        View root = inflater.inflate(LayoutIds.layoutItemResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
