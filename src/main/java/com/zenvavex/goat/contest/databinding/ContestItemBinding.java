/*
 * Binds a ConstraintLayout root to its image, info layout, title, three ChangeHandlerFrameLayout
 * containers and a LinearLayout container. bind looks up all seven children under the root in a
 * fixed order and calls the private constructor only once every one is non-null. The first absent
 * ID stops the lookups and is reported in a NullPointerException. Instances hold final references
 * and no other state.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ContestItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final android.widget.LinearLayout triviaAnswerStatesContainer;

  public final com.bluelinelabs.conductor.ChangeHandlerFrameLayout triviaMainControllerContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ChangeHandlerFrameLayout primaryContainer;

  @NonNull
  public final ChangeHandlerFrameLayout secondaryContainer;

  @NonNull
  public final TextView titleText;

  /**
   * The two R.id children come last in the parameter list, and the order differs from the lookup
   * order in bind. A new child therefore has to be added both here and to the call at the end of
   * bind.
   */
  private ContestItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout infoLayout, @NonNull ChangeHandlerFrameLayout primaryContainer,
      @NonNull ChangeHandlerFrameLayout secondaryContainer, @NonNull TextView titleText, android.widget.LinearLayout triviaAnswerStatesContainer, com.bluelinelabs.conductor.ChangeHandlerFrameLayout triviaMainControllerContainer) {
    this.triviaAnswerStatesContainer = triviaAnswerStatesContainer;
    this.triviaMainControllerContainer = triviaMainControllerContainer;
    this.rootView = rootView;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static ContestItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the ID that failed.
    missingId: {
      id = ViewIds.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.itemInfoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ViewIds.primaryContainer;
      ChangeHandlerFrameLayout primaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryContainer == null) {
        break missingId;
      }

      id = ViewIds.secondaryContainer;
      ChangeHandlerFrameLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      id = ViewIds.itemTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // These are resolved after the five ViewIds children. So if one of the two is absent, the
      // exception names it only when those first five were all found.
      id = com.zenvavex.goat.contest.R.id.trivia_answer_states_container;
      android.widget.LinearLayout triviaAnswerStatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (triviaAnswerStatesContainer == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.trivia_main_controller_container;
      com.bluelinelabs.conductor.ChangeHandlerFrameLayout triviaMainControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (triviaMainControllerContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup. A root of the wrong
      // class surfaces as ClassCastException, not as the missing-ID message.
      return new ContestItemBinding((ConstraintLayout) rootView, imageView, infoLayout,
          primaryContainer, secondaryContainer, titleText, triviaAnswerStatesContainer, triviaMainControllerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
