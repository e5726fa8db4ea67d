/*
 * Binds an AlertDialogView root to its ten child views: a divider, a card, a content layout, a
 * guideline, and six TextViews. bind searches for each id in a fixed order and stops at the first
 * missing one. It then raises a NullPointerException that names that resource, so a half-built
 * binding is never returned.
 */
package com.zenvavex.goat.dialog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.dialog.DialogIds;
import com.zenvavex.goat.dialog.alert.AlertDialogView;

public final class AlertDialogBinding {
  @NonNull
  private final AlertDialogView rootView;

  /**
   * A plain View, so any widget type with the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView positiveButtonText;

  @NonNull
  public final TextView negativeButtonText;

  /**
   * The icon slot is typed as a TextView, so the view carrying this id in the layout has to be
   * one.
   */
  @NonNull
  public final TextView iconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Guideline guideline;

  private AlertDialogBinding(@NonNull AlertDialogView rootView, @NonNull View divider,
      @NonNull CardView card, @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull TextView positiveButtonText, @NonNull TextView negativeButtonText,
      @NonNull TextView iconView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView footerText, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.divider = divider;
    this.card = card;
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveButtonText = positiveButtonText;
    this.negativeButtonText = negativeButtonText;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.guideline = guideline;
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Lookup order runs divider, card, title, message, positive, negative, icon, content layout,
      // footer, guideline. Every lookup after the first missing view is skipped.
      id = DialogIds.alertDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = DialogIds.alertCard;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = DialogIds.alertTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = DialogIds.alertMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = DialogIds.alertPositiveButtonText;
      TextView positiveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonText == null) {
        break missingId;
      }

      id = DialogIds.alertNegativeButtonText;
      TextView negativeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonText == null) {
        break missingId;
      }

      id = DialogIds.alertIconView;
      // findChildViewById infers its type from the assignment. A view that exists but is not a
      // TextView fails with ClassCastException rather than the missing-view message.
      TextView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = DialogIds.alertContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = DialogIds.alertFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = DialogIds.alertGuideline;
      // Guideline is a ConstraintLayout helper view, and it is located by id like the others.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root must be an AlertDialogView, so this cast throws if the layout's root is another
      // type.
      return new AlertDialogBinding((AlertDialogView) rootView, divider, card, titleText, messageText,
          positiveButtonText, negativeButtonText, iconView, contentLayout, footerText, guideline);
    }
    // Example: if every view through the icon is found but contentLayout is absent, id holds
    // DialogIds.alertContentLayout. That resource name goes into the message, and the footer and
    // guideline are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
