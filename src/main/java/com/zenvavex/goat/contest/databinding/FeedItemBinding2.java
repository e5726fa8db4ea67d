package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

/**
 * Binds six required children under a ConstraintLayout root, including a Conductor
 * ChangeHandlerFrameLayout container and a FeedVideoView. bind builds an instance only after all
 * six lookups succeed, so no field is null.
 */
public final class FeedItemBinding2 {
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView nameView;

    public final TextView descriptionView;

    public final ChangeHandlerFrameLayout contentContainer;

    public final TextView dateView;

    public final TextView countView;

    public final FeedVideoView videoView;

    private FeedItemBinding2(@NonNull ConstraintLayout rootView, TextView nameView,
            TextView descriptionView, ChangeHandlerFrameLayout contentContainer, TextView dateView,
            TextView countView, FeedVideoView videoView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.contentContainer = contentContainer;
        this.dateView = dateView;
        this.countView = countView;
        this.videoView = videoView;
    }

    public static FeedItemBinding2 bind(@NonNull View rootView) {
        int id;
        id = com.zenvavex.goat.contest.ViewIds.feedItemNameView;
        TextView nameView = ViewBindings.findChildViewById(rootView, id);
        if (nameView != null) {
            id = com.zenvavex.goat.contest.ViewIds.feedItemDescriptionView;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView != null) {
                id = com.zenvavex.goat.contest.ViewIds.feedItemContentContainer;
                // Found like the text views, and the assignment casts the result. A view of
                // another class under feedItemContentContainer throws ClassCastException instead
                // of the missing-view error.
                ChangeHandlerFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                if (contentContainer != null) {
                    id = com.zenvavex.goat.contest.ViewIds.feedItemDateView;
                    TextView dateView = ViewBindings.findChildViewById(rootView, id);
                    if (dateView != null) {
                        id = com.zenvavex.goat.contest.ViewIds.feedItemCountView;
                        TextView countView = ViewBindings.findChildViewById(rootView, id);
                        if (countView != null) {
                            id = com.zenvavex.goat.contest.ViewIds.feedItemVideoView;
                            FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
                            if (videoView != null) {
                                // The root cast runs last, so a root that is not a
                                // ConstraintLayout fails only after all six children were found.
                                return new FeedItemBinding2((ConstraintLayout) rootView, nameView,
                                        descriptionView, contentContainer, dateView, countView,
                                        videoView);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first lookup that came back null. For example, if both
        // feedItemDateView and feedItemVideoView are absent, only feedItemDateView is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
