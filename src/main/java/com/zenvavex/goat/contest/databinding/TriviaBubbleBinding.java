package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.R;
import com.zenvavex.goat.contest.ui.main.epoxy.TriviaBubbleView;

/**
 * Binding for a TriviaBubbleView root with four text children. The constructor takes them in
 * lookup order: hours, minutes, seconds, label.
 */
public final class TriviaBubbleBinding {
  @NonNull
  private final TriviaBubbleView rootView;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsText;

  private TriviaBubbleBinding(@NonNull TriviaBubbleView rootView, @NonNull TextView hoursText,
      @NonNull TextView minutesText, @NonNull TextView secondsText, @NonNull TextView labelText) {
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

      return new TriviaBubbleBinding((TriviaBubbleView) rootView, hoursText, minutesText,
          secondsText, labelText);
    }
    // id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
