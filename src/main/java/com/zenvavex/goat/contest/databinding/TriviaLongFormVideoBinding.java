/*
 * Binds or inflates the long-form trivia video layout, a ConstraintLayout root holding one
 * TriviaLongFormVideoView. Inflation always goes through the three-argument inflate, which
 * inflates without attaching, adds the view to the parent itself if asked, and then passes the
 * view to bind for the lookup.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ContestLayouts;
import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.contest.ui.trivia.template.video.TriviaLongFormVideoView;

public final class TriviaLongFormVideoBinding {
    private final ConstraintLayout rootView;

    public final TriviaLongFormVideoView videoView;

    private TriviaLongFormVideoBinding(ConstraintLayout rootView, TriviaLongFormVideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    public static TriviaLongFormVideoBinding bind(View view) {
        int i = ViewIds.triviaLongFormVideo;
        TriviaLongFormVideoView triviaLongFormVideoView = (TriviaLongFormVideoView)ViewBindings.findChildViewById(view, i);
        if (triviaLongFormVideoView != null)
            return new TriviaLongFormVideoBinding((ConstraintLayout)view, triviaLongFormVideoView);
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static TriviaLongFormVideoBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout params declared on the XML root are not resolved
        // against any parent.
        return inflate(layoutInflater, null, false);
    }

    public static TriviaLongFormVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself, which
        // bind needs; attaching is done separately below. Passing attachToParent as true requires
        // a non-null viewGroup, because addView is called on it.
        View view = layoutInflater.inflate(ContestLayouts.triviaLongFormVideo, viewGroup, false);
        if (attachToParent)
            viewGroup.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
