/*
 * Holds nine required children of a NestedScrollView root: two ImageViews, two ConstraintLayout
 * Guidelines, a FeedVideoView, two AppCompatTextViews, a ProgressBar and a RecyclerView. The
 * static bind method looks them up in a fixed order with nested null checks and calls the private
 * constructor only when all nine exist. A missing view ends the search and causes a
 * NullPointerException that names its resource id.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class ScrollFeedBinding {
    @NonNull
    private final NestedScrollView rootView;

    public final ImageView iconView;

    /**
     * The two Guidelines are required just like the visible views. A layout without either
     * guideline id fails to bind, and the error names that guideline.
     */
    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final ImageView badgeView;

    /**
     * Assigned from a lookup cast to FeedVideoView, so a view of another class with the
     * scrollFeedPreviewVideo id throws ClassCastException inside bind.
     */
    public final FeedVideoView previewVideo;

    public final AppCompatTextView titleText;

    public final ProgressBar progressBar;

    /**
     * Only the reference is kept. bind sets no adapter, layout manager or data on it.
     */
    public final RecyclerView recyclerView;

    public final AppCompatTextView emptyText;

    /**
     * Parameter order must match the call in bind. Both ImageViews, both Guidelines and both
     * AppCompatTextViews share types, so swapping either pair would still compile.
     */
    private ScrollFeedBinding(@NonNull NestedScrollView rootView, ImageView iconView,
            Guideline topGuideline, Guideline bottomGuideline, ImageView badgeView,
            FeedVideoView previewVideo, AppCompatTextView titleText, ProgressBar progressBar,
            RecyclerView recyclerView, AppCompatTextView emptyText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.badgeView = badgeView;
        this.previewVideo = previewVideo;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Check order: iconView, topGuideline, bottomGuideline, badgeView, previewVideo, titleText,
     * progressBar, recyclerView, then emptyText. Example: if only progressBar is absent, the first
     * six lookups succeed, the seventh returns null, and the error names scrollFeedProgressBar;
     * recyclerView and emptyText are never searched.
     */
    public static ScrollFeedBinding bind(@NonNull View rootView) {
        int id;
        id = com.zenvavex.goat.contest.ViewIds.scrollFeedIconView;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = com.zenvavex.goat.contest.ViewIds.scrollFeedTopGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline != null) {
                id = com.zenvavex.goat.contest.ViewIds.scrollFeedBottomGuideline;
                Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
                if (bottomGuideline != null) {
                    id = com.zenvavex.goat.contest.ViewIds.scrollFeedBadgeView;
                    ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
                    if (badgeView != null) {
                        id = com.zenvavex.goat.contest.ViewIds.scrollFeedPreviewVideo;
                        FeedVideoView previewVideo = ViewBindings.findChildViewById(rootView, id);
                        if (previewVideo != null) {
                            id = com.zenvavex.goat.contest.ViewIds.scrollFeedTitleText;
                            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = com.zenvavex.goat.contest.ViewIds.scrollFeedProgressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = com.zenvavex.goat.contest.ViewIds.scrollFeedRecyclerView;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = com.zenvavex.goat.contest.ViewIds.scrollFeedEmptyText;
                                        AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
                                        if (emptyText != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null. Control then returns here, so the throw
                                            // below runs only after a failed lookup.
                                            return new ScrollFeedBinding((NestedScrollView) rootView,
                                                    iconView, topGuideline, bottomGuideline, badgeView,
                                                    previewVideo, titleText, progressBar, recyclerView,
                                                    emptyText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last searched id, which is the one that returned null.
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
