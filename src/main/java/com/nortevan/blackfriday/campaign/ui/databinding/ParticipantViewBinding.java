/*
 * Binds a participant layout that is inflated straight into a given parent, and keeps that parent
 * as the root along with a typed reference to its ComposeView. inflate adds the layout's views to
 * the parent and then binds the parent, so there is no inflate form without a parent.
 */
package com.nortevan.blackfriday.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.campaign.ui.R;

public final class ParticipantViewBinding {

    @NonNull
    public final ComposeView participantsView;

    /**
     * The view passed to bind; when the binding comes from inflate, this is the parent, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    private ParticipantViewBinding(@NonNull View view, @NonNull ComposeView composeView) {
        this.rootView = view;
        this.participantsView = composeView;
    }

    @NonNull
    public static ParticipantViewBinding bind(@NonNull View view) {
        // Uses the id constant directly, since a single lookup leaves only one id to report.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.participantsView);
        if (composeView != null) {
            return new ParticipantViewBinding(view, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.participantsView)));
    }

    @NonNull
    public static ParticipantViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The explicit check throws with the message "parent" because the @NonNull annotation
        // alone does not stop a null at run time.
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout's views to viewGroup and returns the
            // parent, so bind then searches the parent for participantsView.
            layoutInflater.inflate(R.layout.participant_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
