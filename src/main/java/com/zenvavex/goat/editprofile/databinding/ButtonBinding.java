/*
 * Binds a FrameLayout-rooted button layout to typed fields. bind looks up six child views by id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * When all six are found, it hands them and the cast root to the private constructor. The
 * resulting object only holds final references taken at bind time.
 */
package com.zenvavex.goat.editprofile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.editprofile.EditProfileIds;
import com.zenvavex.goat.view.GoatButton;

public final class ButtonBinding {
  private final FrameLayout rootView;

  public final GoatButton actionButton;

  public final Guideline centerGuideline;

  public final TextView detailText;

  public final ImageView leadingImage;

  public final TextView labelText;

  public final ImageView trailingImage;

  private ButtonBinding(FrameLayout rootView, ImageView leadingImage,
      GoatButton actionButton, Guideline centerGuideline,
      ImageView trailingImage, TextView labelText, TextView detailText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.centerGuideline = centerGuideline;
    this.detailText = detailText;
    this.leadingImage = leadingImage;
    this.labelText = labelText;
    this.trailingImage = trailingImage;
  }

  /**
   * The root must be a FrameLayout. The cast runs only after every lookup succeeds, so a missing
   * child is reported before a wrong root type could raise a ClassCastException.
   */
  public static ButtonBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The field called leadingImage is found under the iconImage id, and centerGuideline is
      // found under startGuideline. Field names and ids differ here.
      id = EditProfileIds.iconImage;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = EditProfileIds.actionButton;
      GoatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = EditProfileIds.startGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = EditProfileIds.trailingImage;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = EditProfileIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = EditProfileIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new ButtonBinding((FrameLayout) rootView, leadingImage, actionButton, centerGuideline,
          trailingImage, labelText, detailText);
    }
    // id still holds the last id tried, which is the one that failed. For example, if only
    // labelText is absent, id equals EditProfileIds.labelText here and its full resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
