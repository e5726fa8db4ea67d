/*
 * Binds six required TextViews below a ConstraintLayout root into final fields. The static bind
 * method searches for each id in a fixed order and builds the binding only when all six are found.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ResultRowBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView roundEndActionButton;

    public final TextView roundEndActionDescription;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final TextView actionView;

    /**
     * The two round-end views are the last two parameters, though they are assigned first. The
     * call in bind must keep this order, because all six arguments are TextViews and a swap would
     * still compile.
     */
    private ResultRowBinding(@NonNull ConstraintLayout rootView, TextView titleView,
            TextView subtitleView, TextView valueView, TextView actionView, TextView roundEndActionButton, TextView roundEndActionDescription) {
        this.roundEndActionButton = roundEndActionButton;
        this.roundEndActionDescription = roundEndActionDescription;
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.actionView = actionView;
    }

    /**
     * Check order: titleView, subtitleView, valueView and actionView from ViewIds, then the two
     * round-end ids from R.id.
     */
    public static ResultRowBinding bind(@NonNull View rootView) {
        int id;
        id = com.zenvavex.goat.contest.ViewIds.resultRowTitleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = com.zenvavex.goat.contest.ViewIds.resultRowSubtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
                id = com.zenvavex.goat.contest.ViewIds.resultRowValueView;
                TextView valueView = ViewBindings.findChildViewById(rootView, id);
                if (valueView != null) {
                    id = com.zenvavex.goat.contest.ViewIds.resultRowActionView;
                    TextView actionView = ViewBindings.findChildViewById(rootView, id);
                    if (actionView != null) {
                        id = com.zenvavex.goat.contest.R.id.round_end_action_button;
                        TextView roundEndActionButton = ViewBindings.findChildViewById(rootView, id);
                        if (roundEndActionButton != null) {
                        id = com.zenvavex.goat.contest.R.id.round_end_action_description;
                        TextView roundEndActionDescription = ViewBindings.findChildViewById(rootView, id);
                        // This unbraced if covers only the return that follows. When
                        // roundEndActionDescription is null, control leaves the enclosing block
                        // and reaches the throw with id set to R.id.round_end_action_description.
                        if (roundEndActionDescription != null)
                        return new ResultRowBinding((ConstraintLayout) rootView, titleView,
                                subtitleView, valueView, actionView, roundEndActionButton, roundEndActionDescription);
                        }
                    }
                }
            }
        }
        // id holds the id of the failed lookup. The message shows that id's resource name, and
        // only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
