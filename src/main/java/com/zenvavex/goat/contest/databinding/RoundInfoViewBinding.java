/*
 * Binds a RoundInfoView hierarchy. bind looks up the divider, title and subtitle children by id,
 * in that order, and either returns a binding holding them or throws a NullPointerException naming
 * the first id not found. The root is cast to RoundInfoView only when all three are present.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.contest.ui.main.epoxy.RoundInfoView;

public final class RoundInfoViewBinding {
  private final RoundInfoView rootView;

  public final View divider;

  public final TextView subtitleText;

  public final TextView titleText;

  private RoundInfoViewBinding(RoundInfoView rootView, View divider,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static RoundInfoViewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // titleText and subtitleText come from ViewIds.roundTitleText and ViewIds.roundSubtitleText.
      // divider is typed as View, so any view class with its id is accepted.
      id = ViewIds.roundTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.roundSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new RoundInfoViewBinding((RoundInfoView) rootView, divider, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
