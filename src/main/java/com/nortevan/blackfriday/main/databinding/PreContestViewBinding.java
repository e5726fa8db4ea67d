/*
 * Binds the pre_contest_view layout: a PreContestView root with four TextViews and a FeedVideoView
 * from the video player module. inflate produces the tree and hands its root to bind. bind casts
 * the root before any lookup and then resolves the five children by id. It returns an instance
 * holding them, or throws a NullPointerException naming the first child it could not find.
 */
package com.nortevan.blackfriday.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.PreContestView;
import com.nortevan.blackfriday.main.R;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class PreContestViewBinding implements ViewBinding {
  @NonNull
  private final PreContestView rootView;

  /**
   * Holds the root PreContestView itself, the same object as rootView; bind passes its cast root
   * for both.
   */
  @NonNull
  public final PreContestView acceptTermsView;

  @NonNull
  public final TextView blackFriday2021;

  @NonNull
  public final TextView blackFridayTimer;

  @NonNull
  public final FeedVideoView preContestVideoView;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView totalTickets;

  private PreContestViewBinding(@NonNull PreContestView rootView,
      @NonNull PreContestView acceptTermsView, @NonNull TextView blackFriday2021,
      @NonNull TextView blackFridayTimer, @NonNull FeedVideoView preContestVideoView,
      @NonNull TextView shareButton, @NonNull TextView totalTickets) {
    this.rootView = rootView;
    this.acceptTermsView = acceptTermsView;
    this.blackFriday2021 = blackFriday2021;
    this.blackFridayTimer = blackFridayTimer;
    this.preContestVideoView = preContestVideoView;
    this.shareButton = shareButton;
    this.totalTickets = totalTickets;
  }

  @Override
  @NonNull
  public PreContestView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreContestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters, so the caller must
    // place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreContestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, it is added to parent
    // afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.pre_contest_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreContestViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a PreContestView throws
      // ClassCastException ahead of any missing-view error.
      PreContestView view = (PreContestView) rootView;

      id = R.id.blackFriday2021;
      TextView blackFriday2021 = ViewBindings.findChildViewById(rootView, id);
      if (blackFriday2021 == null) {
        break missingId;
      }

      id = R.id.blackFridayTimer;
      TextView blackFridayTimer = ViewBindings.findChildViewById(rootView, id);
      if (blackFridayTimer == null) {
        break missingId;
      }

      id = R.id.preContestVideoView;
      // FeedVideoView comes from com.nortevan.videoplayer. The element with this id must be of that
      // class, or the assignment throws ClassCastException.
      FeedVideoView preContestVideoView = ViewBindings.findChildViewById(rootView, id);
      if (preContestVideoView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.totalTickets;
      // This is the fifth and last lookup; past it, all children needed by the constructor are
      // non-null.
      TextView totalTickets = ViewBindings.findChildViewById(rootView, id);
      if (totalTickets == null) {
        break missingId;
      }

      // view and rootView are the same object, so the public acceptTermsView and the private
      // rootView refer to one PreContestView.
      return new PreContestViewBinding((PreContestView) rootView, view, blackFriday2021,
          blackFridayTimer, preContestVideoView, shareButton, totalTickets);
    }
    // For example, if only totalTickets is absent, id still equals R.id.totalTickets here, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
