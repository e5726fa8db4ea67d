/*
 * Binds a view tree rooted at a FrameLayout to typed fields for six child views. bind looks up
 * each child by id in a fixed order. The private constructor runs only after all six have been
 * found. The fields are final, so a binding keeps the views it found when it was created.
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

public final class EditProfileBinding {
  /**
   * Holds the same view passed to bind, cast to FrameLayout only after every child lookup has
   * succeeded.
   */
  private final FrameLayout rootView;

  public final ImageView closeButton;

  public final GoatButton saveButton;

  public final Guideline guideline;

  public final ImageView avatarImage;

  public final TextView titleText;

  public final TextView subtitleText;

  private EditProfileBinding(FrameLayout rootView, ImageView closeButton, GoatButton saveButton,
      Guideline guideline, ImageView avatarImage, TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.guideline = guideline;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static EditProfileBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that any break out of this labeled block leaves it holding
    // the id that failed; for example, if closeButton is found but saveButton is not, id equals
    // EditProfileIds.saveButton when the error is built.
    missingId: {
      id = EditProfileIds.closeButton;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id, and that null is the only signal that a view is missing.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = EditProfileIds.saveButton;
      GoatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = EditProfileIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = EditProfileIds.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = EditProfileIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = EditProfileIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all lookups succeed, so a root of another type fails
      // here with ClassCastException rather than with the missing-view error.
      return new EditProfileBinding((FrameLayout) rootView, closeButton, saveButton, guideline,
          avatarImage, titleText, subtitleText);
    }
    // Reached only through a break; getResourceName turns the failed id into its resource name for
    // the message, and it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
