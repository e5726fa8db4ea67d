/*
 * Binds a TriviaBubbleView root to eight required child views. bind first finds four TextViews
 * with explicit casts, then a Button and three TextViews through the generic findChildViewById. It
 * stops at the first ID that is not found and throws a NullPointerException naming it. Otherwise
 * it returns a binding that holds direct references to all eight views.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.R;
import com.zenvavex.goat.contest.ui.main.epoxy.TriviaBubbleView;

public final class TriviaBubbleBinding {
  @NonNull
  private final TriviaBubbleView rootView;

  public final android.widget.Button actionButton;

  public final android.widget.TextView bubbleDescription;

  public final android.widget.TextView bubbleEndingInfo;

  public final android.widget.TextView bubbleText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsText;

  /**
   * The TextView parameters on either side of the Button are interchangeable by type. Argument
   * order at the call site must therefore match the field each view belongs to.
   */
  private TriviaBubbleBinding(@NonNull TriviaBubbleView rootView, @NonNull TextView hoursText,
      @NonNull TextView minutesText, @NonNull TextView secondsText, @NonNull TextView labelText, android.widget.Button actionButton, android.widget.TextView bubbleDescription, android.widget.TextView bubbleEndingInfo, android.widget.TextView bubbleText) {
    this.actionButton = actionButton;
    this.bubbleDescription = bubbleDescription;
    this.bubbleEndingInfo = bubbleEndingInfo;
    this.bubbleText = bubbleText;
    this.rootView = rootView;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
    this.labelText = labelText;
  }

  @NonNull
  public static TriviaBubbleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // id always holds the ID being searched, so a break leaves the first missing ID in it for the
    // message below.
    missingId: {
      id = R.id.hoursText;
      TextView hoursText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.minutesText;
      TextView minutesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.secondsText;
      TextView secondsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Generic lookup: the assignment casts the result to Button, so a non-Button view with this
      // ID throws ClassCastException.
      id = com.zenvavex.goat.contest.R.id.action_button;
      android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.bubble_description;
      android.widget.TextView bubbleDescription = ViewBindings.findChildViewById(rootView, id);
      if (bubbleDescription == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.bubble_ending_info;
      android.widget.TextView bubbleEndingInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubbleEndingInfo == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.bubble_text;
      android.widget.TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      // Casting the root requires bind to receive the TriviaBubbleView itself, not its parent.
      return new TriviaBubbleBinding((TriviaBubbleView) rootView, hoursText, minutesText,
          secondsText, labelText, actionButton, bubbleDescription, bubbleEndingInfo, bubbleText);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
