/*
 * Binds the instant modal layout. bind looks up four required children of the root by the IDs in
 * InstantModalIds: title and message TextViews, an AppCompatImageView icon and an action Button.
 * It stores them with the root in final fields. Lookups go title, message, icon, button, and the
 * first one absent throws a NullPointerException whose message ends in the resource name, resolved
 * from the root's Resources. No partly bound object escapes, and the root itself must be an
 * InstantModalView.
 */
package com.nortevan.instantmodal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.instantmodal.InstantModalIds;
import com.nortevan.instantmodal.InstantModalView;

/**
 * View binding for the instant modal layout.
 */
public final class InstantModalBinding {
  @NonNull
  private final InstantModalView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final Button actionButton;

  /**
   * This is the same object as rootView, because bind passes the cast root twice. It exposes the
   * root publicly while rootView stays private.
   */
  @NonNull
  public final InstantModalView modalView;

  private InstantModalBinding(@NonNull final InstantModalView rootView,
      @NonNull final TextView titleText,
      @NonNull final TextView messageText,
      @NonNull final AppCompatImageView iconImage,
      @NonNull final Button actionButton,
      @NonNull final InstantModalView modalView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.modalView = modalView;
  }

  @NonNull
  public static InstantModalBinding bind(@NonNull final View view) {
    // The lookup searches descendants of the root by ID. A view found with the wrong class fails
    // at the generic cast, not at the null check.
    final TextView titleText = ViewBindings.findChildViewById(view, InstantModalIds.titleId);
    if (titleText == null) {
      final String missingId = view.getResources().getResourceName(InstantModalIds.titleId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView messageText = ViewBindings.findChildViewById(view, InstantModalIds.messageId);
    if (messageText == null) {
      final String missingId = view.getResources().getResourceName(InstantModalIds.messageId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatImageView iconImage = ViewBindings.findChildViewById(view, InstantModalIds.iconId);
    if (iconImage == null) {
      final String missingId = view.getResources().getResourceName(InstantModalIds.iconId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final Button actionButton = ViewBindings.findChildViewById(view, InstantModalIds.buttonId);
    if (actionButton == null) {
      final String missingId = view.getResources().getResourceName(InstantModalIds.buttonId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after all four children are found, so a wrong root type fails here
    // with ClassCastException.
    return new InstantModalBinding((InstantModalView) view, titleText, messageText, iconImage, actionButton, (InstantModalView) view);
  }
}
