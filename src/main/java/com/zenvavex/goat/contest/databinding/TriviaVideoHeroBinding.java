/*
 * Binds a trivia video hero layout whose root is a TriviaVideoHeroView to six children: title,
 * subtitle, a FeedVideoView, caption, an action button and timer text. bind finds them in that
 * order and throws a NullPointerException naming the first absent id.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.contest.ui.main.epoxy.TriviaVideoHeroView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class TriviaVideoHeroBinding {
    public final Button actionButton;

    public final TextView captionText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final FeedVideoView videoView;

    private final TriviaVideoHeroView rootView;

    public final TextView timerTextView;

    /**
     * Private, so bind is the only caller and passes only non-null views.
     */
    private TriviaVideoHeroBinding(TriviaVideoHeroView rootView, TextView titleText, TextView subtitleText, FeedVideoView videoView, TextView captionText, Button actionButton, TextView timerTextView) {
        this.rootView = rootView;
        this.timerTextView = timerTextView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.videoView = videoView;
        this.captionText = captionText;
        this.actionButton = actionButton;
    }

    /**
     * i always holds the id of the lookup in progress. Example: if the caption is missing, i is
     * ViewIds.triviaHeroCaption when the checks fail, and the action button and timer are never
     * looked up.
     */
    public static TriviaVideoHeroBinding bind(View view) {
        int i = ViewIds.triviaHeroTitle;
        TextView titleText = (TextView)ViewBindings.findChildViewById(view, i);
        if (titleText != null) {
            i = ViewIds.triviaHeroSubtitle;
            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, i);
            if (subtitleText != null) {
                i = ViewIds.triviaHeroVideo;
                FeedVideoView videoView = (FeedVideoView)ViewBindings.findChildViewById(view, i);
                if (videoView != null) {
                    i = ViewIds.triviaHeroCaption;
                    TextView captionText = (TextView)ViewBindings.findChildViewById(view, i);
                    if (captionText != null) {
                        i = ViewIds.triviaHeroAction;
                        Button actionButton = (Button)ViewBindings.findChildViewById(view, i);
                        if (actionButton != null) {
                            // Unlike the other ids, which come from ViewIds, the timer's id is
                            // read from com.zenvavex.goat.contest.R.id. The failure path treats it
                            // the same way.
                            i = com.zenvavex.goat.contest.R.id.timer_text_view;
                            TextView timerTextView = (TextView)ViewBindings.findChildViewById(view, i);
                            // The root is cast to TriviaVideoHeroView only after all six children
                            // have been found.
                            if (timerTextView != null)
                                return new TriviaVideoHeroBinding((TriviaVideoHeroView)view, titleText, subtitleText, videoView, captionText, actionButton, timerTextView);
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of i. A lookup that finds a view of the wrong
        // class fails earlier, with ClassCastException.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
