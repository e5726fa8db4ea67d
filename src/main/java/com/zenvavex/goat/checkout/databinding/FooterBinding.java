/*
 * Binds a ConstraintLayout-rooted footer that holds one GoatButton and three TextViews, all
 * required. bind checks them in the order action, title, subtitle, note, and throws with the
 * resource name of the first missing id.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;
import com.zenvavex.goat.view.GoatButton;

public final class FooterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoatButton actionButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Constructor arguments follow bind's lookup order, and three of them share the TextView type.
   * Reordering them would compile yet wire the wrong labels.
   */
  private FooterBinding(@NonNull ConstraintLayout rootView, @NonNull GoatButton actionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that after a break it names the absent view. For example, it
    // holds CheckoutIds.footerSubtitle when only the subtitle is missing.
    missingId: {
      id = CheckoutIds.footerAction;
      GoatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = CheckoutIds.footerTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CheckoutIds.footerSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = CheckoutIds.footerNote;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FooterBinding((ConstraintLayout) rootView, actionButton, titleText, subtitleText,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
