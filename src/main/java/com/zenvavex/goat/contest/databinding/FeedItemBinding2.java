/*
 * Collects twelve required child views of a ConstraintLayout root into public final fields: eight
 * text views, two Conductor ChangeHandlerFrameLayout containers and two FeedVideoView players. The
 * static bind method searches for each id in turn and builds the object through the private
 * constructor only when all twelve are found. The first six ids come from ViewIds and are checked
 * by nested ifs. The last six come from R.id and are checked by early breaks out of a labeled
 * block. Both paths end at the same NullPointerException, which names the first id that was not
 * found.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class FeedItemBinding2 {
    /**
     * The root after bind casts it to ConstraintLayout. Child fields are not annotated, but bind
     * checks each one for null before the constructor runs.
     */
    @NonNull
    private final ConstraintLayout rootView;

  /**
   * Written with the fully qualified android.widget.TextView, which is the same class as the
   * imported TextView. The longer name does not change the type or how the field is bound.
   */
  public final android.widget.TextView blackFridaySplashActionButton;

  public final android.widget.TextView contestStartEndTime;

  public final com.bluelinelabs.conductor.ChangeHandlerFrameLayout countdownContainer;

  public final android.widget.TextView preContestActionDescription;

  public final android.widget.TextView preContestTermsAndConditions;

  /**
   * A second FeedVideoView, separate from videoView. Each has its own id and is searched on its
   * own, so a layout needs both.
   */
  public final com.nortevan.videoplayer.view.feed.FeedVideoView preContestVideoView;

    public final TextView nameView;

    public final TextView descriptionView;

    public final ChangeHandlerFrameLayout contentContainer;

    public final TextView dateView;

    public final TextView countView;

    public final FeedVideoView videoView;

    /**
     * The parameters come in two groups: the six ViewIds views first, then the six R.id views. The
     * field assignments below put the R.id group first, which makes no difference. The call in
     * bind must keep this parameter order, because most arguments are TextViews and a swap would
     * still compile.
     */
    private FeedItemBinding2(@NonNull ConstraintLayout rootView, TextView nameView,
            TextView descriptionView, ChangeHandlerFrameLayout contentContainer, TextView dateView,
            TextView countView, FeedVideoView videoView, android.widget.TextView blackFridaySplashActionButton, android.widget.TextView contestStartEndTime, com.bluelinelabs.conductor.ChangeHandlerFrameLayout countdownContainer, android.widget.TextView preContestActionDescription, android.widget.TextView preContestTermsAndConditions, com.nortevan.videoplayer.view.feed.FeedVideoView preContestVideoView) {
    this.blackFridaySplashActionButton = blackFridaySplashActionButton;
    this.contestStartEndTime = contestStartEndTime;
    this.countdownContainer = countdownContainer;
    this.preContestActionDescription = preContestActionDescription;
    this.preContestTermsAndConditions = preContestTermsAndConditions;
    this.preContestVideoView = preContestVideoView;
        this.rootView = rootView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.contentContainer = contentContainer;
        this.dateView = dateView;
        this.countView = countView;
        this.videoView = videoView;
    }

    /**
     * The root must hold all twelve ids below it and must be a ConstraintLayout. Lookups stop at
     * the first null, and id then holds the id that failed.
     */
    public static FeedItemBinding2 bind(@NonNull View rootView) {
        int id;
        // The label missingId is separate from the local String missingId declared after the
        // block, because Java keeps labels and variable names in different namespaces. Each break
        // missingId jumps past the return to the lines after the block, with id still set to the
        // failed id.
        missingId: {
        id = com.zenvavex.goat.contest.ViewIds.feedItemNameView;
        TextView nameView = ViewBindings.findChildViewById(rootView, id);
        if (nameView != null) {
            id = com.zenvavex.goat.contest.ViewIds.feedItemDescriptionView;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView != null) {
                id = com.zenvavex.goat.contest.ViewIds.feedItemContentContainer;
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
                                // From here on, each null check breaks out of the labeled block
                                // instead of opening another nested if. The effect is the same as
                                // the nesting above: the first missing view ends the search, and
                                // no later id is looked up.
                                id = com.zenvavex.goat.contest.R.id.black_friday_splash_action_button;
                                android.widget.TextView blackFridaySplashActionButton = ViewBindings.findChildViewById(rootView, id);
                                if (blackFridaySplashActionButton == null) {
                                  break missingId;
                                }

                                id = com.zenvavex.goat.contest.R.id.contest_start_end_time;
                                android.widget.TextView contestStartEndTime = ViewBindings.findChildViewById(rootView, id);
                                if (contestStartEndTime == null) {
                                  break missingId;
                                }

                                id = com.zenvavex.goat.contest.R.id.countdown_container;
                                // Assigned to a ChangeHandlerFrameLayout, so a view of another
                                // class with this id throws ClassCastException before the null
                                // check runs.
                                com.bluelinelabs.conductor.ChangeHandlerFrameLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
                                if (countdownContainer == null) {
                                  break missingId;
                                }

                                id = com.zenvavex.goat.contest.R.id.pre_contest_action_description;
                                android.widget.TextView preContestActionDescription = ViewBindings.findChildViewById(rootView, id);
                                if (preContestActionDescription == null) {
                                  break missingId;
                                }

                                id = com.zenvavex.goat.contest.R.id.pre_contest_terms_and_conditions;
                                android.widget.TextView preContestTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
                                if (preContestTermsAndConditions == null) {
                                  break missingId;
                                }

                                id = com.zenvavex.goat.contest.R.id.pre_contest_video_view;
                                com.nortevan.videoplayer.view.feed.FeedVideoView preContestVideoView = ViewBindings.findChildViewById(rootView, id);
                                if (preContestVideoView == null) {
                                  break missingId;
                                }

                                // Reached only after all twelve lookups succeed. A root that is
                                // not a ConstraintLayout fails at this cast even though every
                                // child was found.
                                return new FeedItemBinding2((ConstraintLayout) rootView, nameView,
                                        descriptionView, contentContainer, dateView, countView,
                                        videoView, blackFridaySplashActionButton, contestStartEndTime, countdownContainer, preContestActionDescription, preContestTermsAndConditions, preContestVideoView);
                            }
                        }
                    }
                }
            }
        }
        }
        // Reached either by falling out of the nested ifs or by a break from the labeled block. In
        // both cases id is the id whose lookup returned null, for example R.id.countdown_container
        // when only that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
