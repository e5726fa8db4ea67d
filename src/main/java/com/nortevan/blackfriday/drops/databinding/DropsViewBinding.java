/*
 * Gives typed access to the views of the drops_view layout, whose root is a DropsView. bind
 * resolves each required child by id and throws with the name of the first missing one, so a
 * returned binding has no null fields. The root is exposed twice, through getRoot() and through
 * dropsView, and both refer to the same object.
 */
package com.nortevan.blackfriday.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.blackfriday.drops.DropsView;
import com.nortevan.blackfriday.drops.R;

public final class DropsViewBinding implements ViewBinding {
    private final DropsView rootView;

    public final View blackTopView;

    public final TextView dropsBfTitle;

    public final FrameLayout dropsBottomSheet;

    public final View dropsBottomView;

    public final ProgressBar dropsProgressBar;

    public final EpoxyRecyclerView dropsRecycler;

    public final TextView dropsStatus;

    public final ConstraintLayout dropsTopContainer;

    /**
     * Refers to the same object as rootView; it comes from the cast in bind rather than from a
     * child lookup.
     */
    public final DropsView dropsView;

    public final View view;

    private DropsViewBinding(DropsView rootView, View blackTopView, TextView dropsBfTitle,
            FrameLayout dropsBottomSheet, View dropsBottomView, ProgressBar dropsProgressBar,
            EpoxyRecyclerView dropsRecycler, TextView dropsStatus,
            ConstraintLayout dropsTopContainer, DropsView dropsView, View view) {
        this.rootView = rootView;
        this.blackTopView = blackTopView;
        this.dropsBfTitle = dropsBfTitle;
        this.dropsBottomSheet = dropsBottomSheet;
        this.dropsBottomView = dropsBottomView;
        this.dropsProgressBar = dropsProgressBar;
        this.dropsRecycler = dropsRecycler;
        this.dropsStatus = dropsStatus;
        this.dropsTopContainer = dropsTopContainer;
        this.dropsView = dropsView;
        this.view = view;
    }

    @Override
    public DropsView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; any layout params declared on the root are then not resolved
     * against a container.
     */
    public static DropsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DropsViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still uses parent to create layout params, and the
        // add happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.drops_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before every search, so on failure it holds the id that was not found.
     * Lookups run in declaration order, and the first gap ends the search.
     */
    public static DropsViewBinding bind(View rootView) {
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the
        // single throw below.
        missingId: {
            id = R.id.blackTopView;
            View blackTopView = ViewBindings.findChildViewById(rootView, id);
            if (blackTopView == null) {
                break missingId;
            }

            id = R.id.dropsBfTitle;
            TextView dropsBfTitle = ViewBindings.findChildViewById(rootView, id);
            if (dropsBfTitle == null) {
                break missingId;
            }

            id = R.id.dropsBottomSheet;
            FrameLayout dropsBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (dropsBottomSheet == null) {
                break missingId;
            }

            id = R.id.dropsBottomView;
            View dropsBottomView = ViewBindings.findChildViewById(rootView, id);
            if (dropsBottomView == null) {
                break missingId;
            }

            id = R.id.dropsProgressBar;
            ProgressBar dropsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (dropsProgressBar == null) {
                break missingId;
            }

            id = R.id.dropsRecycler;
            EpoxyRecyclerView dropsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dropsRecycler == null) {
                break missingId;
            }

            id = R.id.dropsStatus;
            TextView dropsStatus = ViewBindings.findChildViewById(rootView, id);
            if (dropsStatus == null) {
                break missingId;
            }

            id = R.id.dropsTopContainer;
            ConstraintLayout dropsTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (dropsTopContainer == null) {
                break missingId;
            }

            // No search happens here because dropsView is the root itself. A wrong root type
            // throws ClassCastException instead of the missing-id error, and id keeps its previous
            // value since this step cannot break out.
            DropsView dropsView = (DropsView) rootView;

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // rootView is cast again here; both casts yield the same object, so getRoot() and
            // dropsView agree.
            return new DropsViewBinding((DropsView) rootView, blackTopView, dropsBfTitle, dropsBottomSheet, dropsBottomView, dropsProgressBar, dropsRecycler, dropsStatus, dropsTopContainer, dropsView, view);
        }
        // Converts the failing numeric id into its resource name, such as
        // "<package>:id/dropsRecycler", so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
