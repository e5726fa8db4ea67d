/*
 * Builds a typed holder for the children of a WantsItemView layout. bind looks up each required
 * child by ID in a fixed order and throws at the first one it cannot find. When all are found, it
 * passes the sixteen children and the cast root to the private constructor. Callers then reach the
 * children through the public final fields instead of repeating the lookups.
 */
package com.zenvavex.goat.user.wants.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.user.wants.ui.WantsIds;
import com.zenvavex.goat.user.wants.ui.epoxy.WantsItemView;

/** View binding for a {@link WantsItemView} layout. */
public final class WantsItemViewBinding {
  /**
   * The root the layout was bound from. bind casts it to WantsItemView, so a root of another type
   * fails with ClassCastException only after every child has been found.
   */
  private final WantsItemView rootView;

  public final TextView firstLabel;

  public final Guideline guideline;

  public final Button actionButton;

  public final ConstraintLayout contentLayout;

  public final View dividerView;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public final Button secondaryButton;

  public final ImageView iconImage;

  public final TextView seventhLabel;

  public final TextView eighthLabel;

  public final TextView ninthLabel;

  public final TextView wantsNonResellableDescription;

  /**
   * Private, so instances come only from bind, which passes this constructor only non-null
   * children.
   */
  private WantsItemViewBinding(
      WantsItemView rootView,
      TextView firstLabel,
      Guideline guideline,
      Button actionButton,
      ConstraintLayout contentLayout,
      View dividerView,
      TextView secondLabel,
      TextView thirdLabel,
      TextView fourthLabel,
      TextView fifthLabel,
      TextView sixthLabel,
      Button secondaryButton,
      ImageView iconImage,
      TextView seventhLabel,
      TextView eighthLabel,
      TextView ninthLabel, TextView wantsNonResellableDescription) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.guideline = guideline;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.secondaryButton = secondaryButton;
    this.iconImage = iconImage;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.wantsNonResellableDescription = wantsNonResellableDescription;
  }

  /**
   * Binds the provided {@link WantsItemView} root to a new binding object. Throws a
   * {@link NullPointerException} naming the first required child view that is missing.
   */
  public static WantsItemViewBinding bind(View rootView) {
    // Set before each lookup, so when a lookup breaks out it still holds the ID of the view that
    // was missing.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path. The
    // return is reached only when every lookup succeeded.
    missingId: {
      id = WantsIds.FIRST_LABEL_ID;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID.
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = WantsIds.GUIDELINE_ID;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = WantsIds.ACTION_BUTTON_ID;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = WantsIds.CONTENT_LAYOUT_ID;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = WantsIds.DIVIDER_VIEW_ID;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = WantsIds.SECOND_LABEL_ID;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = WantsIds.THIRD_LABEL_ID;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = WantsIds.FOURTH_LABEL_ID;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = WantsIds.FIFTH_LABEL_ID;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = WantsIds.SIXTH_LABEL_ID;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = WantsIds.SECONDARY_BUTTON_ID;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = WantsIds.ICON_IMAGE_ID;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = WantsIds.SEVENTH_LABEL_ID;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = WantsIds.EIGHTH_LABEL_ID;
      TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = WantsIds.NINTH_LABEL_ID;
      TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      // Checked last, so a missing description is reported only when all fifteen earlier children
      // exist.
      id = WantsIds.NON_RESELLABLE_DESCRIPTION_ID;
      TextView wantsNonResellableDescription = ViewBindings.findChildViewById(rootView, id);
      if (wantsNonResellableDescription == null) {
        break missingId;
      }

      return new WantsItemViewBinding((WantsItemView) rootView, firstLabel, guideline, actionButton,
          contentLayout, dividerView, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel,
          secondaryButton, iconImage, seventhLabel, eighthLabel, ninthLabel,
          wantsNonResellableDescription);
    }
    // Example: if the layout lacks the guideline, id still equals GUIDELINE_ID here, so the
    // message names that resource, and the children after it are never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
