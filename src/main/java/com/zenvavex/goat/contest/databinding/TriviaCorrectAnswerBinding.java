/*
 * Binds a TriviaCorrectAnswerView root to five required child views, two of which are
 * FeedVideoViews. bind searches the IDs in a fixed order. It throws a NullPointerException naming
 * the first ID not found, and otherwise stores all five references.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.R;
import com.zenvavex.goat.contest.ui.trivia.correct.TriviaCorrectAnswerView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class TriviaCorrectAnswerBinding {
  @NonNull
  private final TriviaCorrectAnswerView rootView;

  public final com.nortevan.videoplayer.view.feed.FeedVideoView asset;

  /**
   * Typed as plain View, so any kind of view carrying the next_button ID is accepted.
   */
  public final android.view.View nextButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FeedVideoView videoView;

  private TriviaCorrectAnswerBinding(@NonNull TriviaCorrectAnswerView rootView,
      @NonNull Button actionButton, @NonNull TextView titleText, @NonNull FeedVideoView videoView, com.nortevan.videoplayer.view.feed.FeedVideoView asset, android.view.View nextButton) {
    this.asset = asset;
    this.nextButton = nextButton;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @NonNull
  public static TriviaCorrectAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    missingId: {
      // Field names differ from the IDs here: videoView comes from answerVideoView and titleText
      // from answerTitleText.
      id = R.id.answerVideoView;
      FeedVideoView videoView = (FeedVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.answerTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.asset;
      com.nortevan.videoplayer.view.feed.FeedVideoView asset = ViewBindings.findChildViewById(rootView, id);
      if (asset == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.next_button;
      android.view.View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // videoView and asset share a type, so they must stay in this argument order to land in the
      // right fields.
      return new TriviaCorrectAnswerBinding((TriviaCorrectAnswerView) rootView, actionButton,
          titleText, videoView, asset, nextButton);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
