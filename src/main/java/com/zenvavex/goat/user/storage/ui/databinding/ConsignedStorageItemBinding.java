/*
 * Binds one consigned storage list item. bind() looks up fourteen required child views under an
 * item root and keeps them in public final fields for callers to fill in. The lookups run in a
 * fixed order and stop at the first one that finds nothing. That id is then reported by resource
 * name in a NullPointerException. The binding keeps no other state and does no view work of its
 * own.
 */
package com.zenvavex.goat.user.storage.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.user.storage.ui.ResourceIds;
import com.zenvavex.goat.user.storage.ui.epoxy.ConsignedStorageItemView;

public final class ConsignedStorageItemBinding {
  /**
   * The root passed to bind(), already cast to ConsignedStorageItemView.
   */
  private final ConsignedStorageItemView rootView;

  public final TextView titleText;

  public final Button actionButton;

  public final TextView subtitleText;

  public final ConstraintLayout container;

  public final View divider;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView detailText;

  public final ImageView iconImage;

  public final TextView firstInfoText;

  public final TextView secondInfoText;

  public final TextView thirdInfoText;

  public final TextView fourthInfoText;

  public final Button secondaryButton;

  /**
   * Private, so instances come only from bind() after every lookup succeeded; every field is
   * therefore non-null.
   */
  private ConsignedStorageItemBinding(ConsignedStorageItemView rootView,
      TextView titleText, Button actionButton, TextView subtitleText,
      ConstraintLayout container, View divider, TextView valueText,
      TextView labelText, TextView detailText, ImageView iconImage,
      TextView firstInfoText, TextView secondInfoText,
      TextView thirdInfoText, TextView fourthInfoText,
      Button secondaryButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.container = container;
    this.divider = divider;
    this.valueText = valueText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.firstInfoText = firstInfoText;
    this.secondInfoText = secondInfoText;
    this.thirdInfoText = thirdInfoText;
    this.fourthInfoText = fourthInfoText;
    this.secondaryButton = secondaryButton;
  }

  /**
   * rootView must be a ConsignedStorageItemView that contains every id below. Otherwise a
   * NullPointerException names the first missing id, or the cast in the return throws a
   * ClassCastException. ViewBindings.findChildViewById searches the root's children, not the root
   * itself.
   */
  public static ConsignedStorageItemBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block used as a jump: each failed lookup breaks out to the error path after it. The
    // block ends in a return, so falling out of it normally cannot happen.
    missingId: {
      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.firstInfoText;
      TextView firstInfoText = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoText == null) {
        break missingId;
      }

      id = ResourceIds.secondInfoText;
      TextView secondInfoText = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoText == null) {
        break missingId;
      }

      id = ResourceIds.thirdInfoText;
      TextView thirdInfoText = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoText == null) {
        break missingId;
      }

      id = ResourceIds.fourthInfoText;
      TextView fourthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fourthInfoText == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast assumes the caller inflated
      // the matching item view as the root.
      return new ConsignedStorageItemBinding((ConsignedStorageItemView) rootView, titleText,
          actionButton, subtitleText, container, divider, valueText, labelText, detailText,
          iconImage, firstInfoText, secondInfoText, thirdInfoText, fourthInfoText, secondaryButton);
    }
    // Example: if subtitleText is absent, id still equals ResourceIds.subtitleText. The message
    // then ends with that id's full package:type/entry resource name, which points to the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without a required view fails at bind time and not at the first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
