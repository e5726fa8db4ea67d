/*
 * Binds a feed item layout whose root is a ConstraintLayout to eight typed children: title,
 * subtitle, divider, caption, time and count text, a FeedVideoView, and an action button. bind
 * checks them in that order and returns a binding only if all eight exist. Otherwise it throws a
 * NullPointerException naming the first missing view.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class FeedItemBinding {
    public final Button actionButton;

    public final TextView captionText;

    public final TextView countText;

    public final View divider;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView titleText;

    public final FeedVideoView videoView;

    private final ConstraintLayout rootView;

    /**
     * Private, so only bind constructs it, after every argument has passed a null check.
     */
    private FeedItemBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, View divider, TextView captionText, TextView timeText, TextView countText, FeedVideoView videoView, Button actionButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.captionText = captionText;
        this.timeText = timeText;
        this.countText = countText;
        this.videoView = videoView;
        this.actionButton = actionButton;
    }

    /**
     * i tracks the id being looked up, so on failure it names the view that returned null.
     * Example: with the caption missing, i is ViewIds.feedItemCaption when the nested ifs fall
     * through, and later views such as the video are never searched.
     */
    public static FeedItemBinding bind(View view) {
        int i = ViewIds.feedItemTitle;
        TextView titleText = (TextView)ViewBindings.findChildViewById(view, i);
        if (titleText != null) {
            i = ViewIds.feedItemSubtitle;
            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, i);
            if (subtitleText != null) {
                i = ViewIds.feedItemDivider;
                // Stored as a plain View, so no cast applies and any view class under this id is
                // accepted.
                View divider = ViewBindings.findChildViewById(view, i);
                if (divider != null) {
                    i = ViewIds.feedItemCaption;
                    TextView captionText = (TextView)ViewBindings.findChildViewById(view, i);
                    if (captionText != null) {
                        i = ViewIds.feedItemTime;
                        TextView timeText = (TextView)ViewBindings.findChildViewById(view, i);
                        if (timeText != null) {
                            i = ViewIds.feedItemCount;
                            TextView countText = (TextView)ViewBindings.findChildViewById(view, i);
                            if (countText != null) {
                                i = ViewIds.feedItemVideo;
                                // Cast to FeedVideoView. A different view class under this id
                                // throws ClassCastException instead of the missing-view error.
                                FeedVideoView videoView = (FeedVideoView)ViewBindings.findChildViewById(view, i);
                                if (videoView != null) {
                                    i = ViewIds.feedItemAction;
                                    Button actionButton = (Button)ViewBindings.findChildViewById(view, i);
                                    if (actionButton != null)
                                        return new FeedItemBinding((ConstraintLayout)view, titleText, subtitleText, divider, captionText, timeText, countText, videoView, actionButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName converts i into the resource's full name
        // for the exception message.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
