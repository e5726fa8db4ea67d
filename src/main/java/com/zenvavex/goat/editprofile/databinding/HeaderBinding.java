/*
 * Binds a FrameLayout header that shows text, an icon and three buttons. bind checks nine child
 * ids in a fixed order, from titleText through btnClose. It stops at the first missing one and
 * throws a NullPointerException with that id's resource name. Only when all nine are found does it
 * cast the root and build the binding. The fields are final references to the views present at
 * bind time.
 */
package com.zenvavex.goat.editprofile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.editprofile.EditProfileIds;

public final class HeaderBinding {
  private final FrameLayout rootView;

  public final Guideline endGuideline;

  public final ImageView iconImage;

  public final Guideline startGuideline;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public final View btnCamera;

  public final View btnGallery;

  public final View btnClose;

  /**
   * Parameter order follows the lookup order in bind, not the field order. The two Guideline
   * parameters and the three View parameters could be swapped without a compile error, so keep
   * each position matched to its id.
   */
  private HeaderBinding(FrameLayout rootView, TextView titleText, ImageView iconImage,
      TextView subtitleText, Guideline startGuideline, TextView valueText,
      Guideline endGuideline, View btnCamera, View btnGallery, View btnClose) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.startGuideline = startGuideline;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnClose = btnClose;
  }

  /**
   * The root must be a FrameLayout. Because the cast happens only in the final return, a missing
   * child is always reported before a wrong root type.
   */
  public static HeaderBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = EditProfileIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same iconImage id also backs ButtonBinding's leadingImage, so both layouts use one id
      // name.
      id = EditProfileIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = EditProfileIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Both guidelines are required; a layout that leaves out either one makes bind throw rather
      // than yield a partial binding.
      id = EditProfileIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = EditProfileIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = EditProfileIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The camera, gallery and close buttons are plain Views, which is enough for click handling.
      // If several are absent, btnCamera is reported first because it is checked first.
      id = EditProfileIds.btnCamera;
      View btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = EditProfileIds.btnGallery;
      View btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = EditProfileIds.btnClose;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new HeaderBinding((FrameLayout) rootView, titleText, iconImage, subtitleText,
          startGuideline, valueText, endGuideline, btnCamera, btnGallery, btnClose);
    }
    // For example, if only btnGallery is absent, id is EditProfileIds.btnGallery at this point,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
