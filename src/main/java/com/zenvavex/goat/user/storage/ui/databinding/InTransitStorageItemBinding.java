/*
 * Binds one in-transit storage list item. It holds a guideline, two dividers, five info texts and
 * the usual title, value, label, detail, icon and container views, fourteen in all. bind() finds
 * each one by an inTransit-prefixed ResourceIds constant in a fixed order. It aborts at the first
 * lookup that returns null and throws a NullPointerException naming that id. Callers then read the
 * public final fields to fill the item; the binding itself holds no other state.
 */
package com.zenvavex.goat.user.storage.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.user.storage.ui.ResourceIds;
import com.zenvavex.goat.user.storage.ui.epoxy.InTransitStorageItemView;

public final class InTransitStorageItemBinding {
  /**
   * The root passed to bind(), already cast to InTransitStorageItemView.
   */
  private final InTransitStorageItemView rootView;

  /**
   * A layout guideline, kept alongside the item's visible views because bind() requires it too.
   */
  public final Guideline guideline;

  public final TextView titleText;

  public final ConstraintLayout container;

  public final View topDivider;

  public final View bottomDivider;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView detailText;

  public final ImageView iconImage;

  public final TextView firstInfoText;

  public final TextView secondInfoText;

  public final TextView thirdInfoText;

  public final TextView fourthInfoText;

  public final TextView fifthInfoText;

  /**
   * Private, so only bind() creates instances, and only after all fourteen views were found; no
   * field is ever null.
   */
  private InTransitStorageItemBinding(InTransitStorageItemView rootView,
      Guideline guideline, TextView titleText,
      ConstraintLayout container, View topDivider, View bottomDivider,
      TextView valueText, TextView labelText, TextView detailText,
      ImageView iconImage, TextView firstInfoText,
      TextView secondInfoText, TextView thirdInfoText,
      TextView fourthInfoText, TextView fifthInfoText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.titleText = titleText;
    this.container = container;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.valueText = valueText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.firstInfoText = firstInfoText;
    this.secondInfoText = secondInfoText;
    this.thirdInfoText = thirdInfoText;
    this.fourthInfoText = fourthInfoText;
    this.fifthInfoText = fifthInfoText;
  }

  /**
   * rootView must be an InTransitStorageItemView containing every inTransit id below. A missing
   * view gives a NullPointerException naming it, and a root of another type gives a
   * ClassCastException at the final cast. Lookups search the root's descendants through
   * ViewBindings.findChildViewById, not the root itself.
   */
  public static InTransitStorageItemBinding bind(View rootView) {
    // Updated before each lookup, so when a break happens it identifies the view that was not
    // found.
    int id;
    // Labeled block acting as an early exit: any failed lookup breaks to the error path below.
    // Success leaves only through the return inside.
    missingId: {
      id = ResourceIds.inTransitGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.inTransitTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.inTransitContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.inTransitTopDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ResourceIds.inTransitBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ResourceIds.inTransitValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.inTransitLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.inTransitDetailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.inTransitIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.inTransitFirstInfoText;
      TextView firstInfoText = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoText == null) {
        break missingId;
      }

      id = ResourceIds.inTransitSecondInfoText;
      TextView secondInfoText = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoText == null) {
        break missingId;
      }

      id = ResourceIds.inTransitThirdInfoText;
      TextView thirdInfoText = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoText == null) {
        break missingId;
      }

      id = ResourceIds.inTransitFourthInfoText;
      TextView fourthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fourthInfoText == null) {
        break missingId;
      }

      id = ResourceIds.inTransitFifthInfoText;
      TextView fifthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fifthInfoText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes the inflated root is the
      // in-transit item view.
      return new InTransitStorageItemBinding((InTransitStorageItemView) rootView, guideline,
          titleText, container, topDivider, bottomDivider, valueText, labelText, detailText,
          iconImage, firstInfoText, secondInfoText, thirdInfoText, fourthInfoText, fifthInfoText);
    }
    // Example: if the bottom divider is missing, the break leaves id at
    // ResourceIds.inTransitBottomDivider. getResourceName then turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time surfaces a layout that lacks a required view at once, instead of later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
