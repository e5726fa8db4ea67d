/*
 * Ties the drops timeline layout to typed view references: inflate turns the layout into views,
 * then bind checks that the root holds the ComposeView child and wraps both in a holder. The root
 * is itself a DropsTimelineView, so getRoot, getTypedRoot and the dropsTimelineView field all
 * point at the same object.
 */
package com.nortevan.blackfriday.dropstimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.dropstimeline.DropsTimelineView;
import com.nortevan.blackfriday.dropstimeline.R;

public final class DropsTimelineViewBinding {
    private final DropsTimelineView rootView;

    public final ComposeView dropsTimelineCompose;

    public final DropsTimelineView dropsTimelineView;

    private DropsTimelineViewBinding(DropsTimelineView rootView, ComposeView dropsTimelineCompose,
            DropsTimelineView dropsTimelineView) {
        this.rootView = rootView;
        this.dropsTimelineCompose = dropsTimelineCompose;
        this.dropsTimelineView = dropsTimelineView;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public DropsTimelineView getTypedRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException naming the missing resource if the ComposeView child is
     * absent. Throws a ClassCastException if the root is not a DropsTimelineView.
     */
    public static DropsTimelineViewBinding bind(View rootView) {
        int id = R.id.dropsTimelineCompose;
        ComposeView dropsTimelineCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (dropsTimelineCompose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        DropsTimelineView view = (DropsTimelineView) rootView;
        return new DropsTimelineViewBinding((DropsTimelineView) rootView, dropsTimelineCompose, view);
    }

    public static DropsTimelineViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DropsTimelineViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent, which is
        // what bind needs, while the parent still shapes the layout params. Attaching is done by
        // hand below, so a null parent with attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.drops_timeline_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
