/*
 * Binds the long-form trivia layout to seven required child views. These are a controls layout
 * with a fullscreen button and time text, a TriviaLongFormVideoView, a question text and image,
 * and an options container. Only bind is offered, so callers inflate the layout themselves and
 * pass its root, which must be a ConstraintLayout. A missing view stops the lookup and raises a
 * NullPointerException naming that ID.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.R;
import com.zenvavex.goat.contest.ui.trivia.template.video.TriviaLongFormVideoView;

public final class TriviaLongFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TriviaLongFormVideoView videoView;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ImageView questionImage;

  /**
   * Parameter order must match the call in bind. The two LinearLayouts, two ImageViews and two
   * TextViews are each interchangeable by type, so a swap would still compile.
   */
  private TriviaLongFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlsLayout, @NonNull ImageView fullscreenButton,
      @NonNull TextView timeText, @NonNull TriviaLongFormVideoView videoView,
      @NonNull TextView questionText, @NonNull LinearLayout optionsContainer,
      @NonNull ImageView questionImage) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.fullscreenButton = fullscreenButton;
    this.timeText = timeText;
    this.videoView = videoView;
    this.questionText = questionText;
    this.optionsContainer = optionsContainer;
    this.questionImage = questionImage;
  }

  @NonNull
  public static TriviaLongFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // Setting id before each search means a break leaves the ID of the first missing view in id.
    missingId: {
      id = R.id.controlsLayout;
      LinearLayout controlsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.fullscreenButton;
      ImageView fullscreenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The video view's ID is longFormVideoView, not videoView, so renaming it in the layout
      // breaks only this lookup.
      id = R.id.longFormVideoView;
      TriviaLongFormVideoView videoView = (TriviaLongFormVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new TriviaLongFormBinding((ConstraintLayout) rootView, controlsLayout,
          fullscreenButton, timeText, videoView, questionText, optionsContainer, questionImage);
    }
    // The resource name replaces the bare integer ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
