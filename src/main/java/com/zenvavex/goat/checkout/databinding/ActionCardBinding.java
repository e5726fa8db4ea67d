/*
 * Wraps a layout whose root is a ConstraintLayout and exposes six required child views as final
 * fields: two buttons, two text views and two images. bind is the only way to get an instance. It
 * looks the children up one at a time and either builds the holder with all six or throws, so no
 * instance ever has a null field.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;

public final class ActionCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters follow the lookup order in bind, not the field order. The two Buttons, the two
   * TextViews and the two ImageViews each share a type, so swapping a pair still compiles but
   * binds the wrong view.
   */
  private ActionCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Button secondaryButton,
      @NonNull ImageView badgeImage, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ActionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this block with id
    // still naming that view, which the code after the block reports. Lookups run in the written
    // order, so if both the title and the badge are missing, only CheckoutIds.titleLabel is named.
    missingId: {
      id = CheckoutIds.firstButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = CheckoutIds.titleLabel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CheckoutIds.subtitleLabel;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = CheckoutIds.secondButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = CheckoutIds.badgeIcon;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = CheckoutIds.actionIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActionCardBinding((ConstraintLayout) rootView, primaryButton, titleText,
          subtitleText, secondaryButton, badgeImage, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
