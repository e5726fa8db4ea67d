/*
 * Holds typed references to the three text views of the alternative item layout. inflate builds
 * the view tree from LayoutIds.layoutItemAltResId and passes the root to bind. bind looks up each
 * text view by ID and either returns a binding or throws, naming the first view it could not find.
 */
package com.nortevan.pubnub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortevan.pubnub.ui.LayoutIds;
import com.nortevan.pubnub.ui.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAltLayoutBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView firstText;

    public final MaterialTextView secondText;

    public final MaterialTextView thirdText;

    private ItemAltLayoutBinding(ConstraintLayout rootView,
            MaterialTextView firstText, MaterialTextView secondText,
            MaterialTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAltLayoutBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id on the
        // view that was absent. For example, if the second text is missing, id is
        // ViewIds.altSecondText and the message names that resource.
        missingId: {
            id = ViewIds.altFirstText;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.altSecondText;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.altThirdText;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new ItemAltLayoutBinding((ConstraintLayout) rootView, firstText, secondText,
                    thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemAltLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout parameters without adding
        // the view; the view is added by hand only when requested. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.layoutItemAltResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
