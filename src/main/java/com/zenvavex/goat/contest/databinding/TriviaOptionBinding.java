/*
 * Binds an OptionView root to its icon, check mark and label found under it. bind casts the root
 * first, then looks up three children by ID, and builds the instance only if all are non-null.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.contest.ui.trivia.template.OptionView;

public final class TriviaOptionBinding {
  @NonNull
  private final OptionView rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final OptionView optionView;

  private TriviaOptionBinding(@NonNull OptionView rootView, @NonNull ImageView checkImage,
      @NonNull ImageView iconImage, @NonNull TextView labelText, @NonNull OptionView optionView) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.optionView = optionView;
  }

  @NonNull
  public static TriviaOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // optionView is the root itself, cast rather than looked up. A root that is not an
      // OptionView fails with ClassCastException before any child lookup.
      OptionView optionView = (OptionView) rootView;

      id = ViewIds.optionIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.optionCheck;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = ViewIds.optionLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The same OptionView is passed twice, so rootView and optionView refer to one object.
      return new TriviaOptionBinding(optionView, checkImage, iconImage, labelText,
          optionView);
    }
    // id still holds the ID whose check failed, and getResourceName turns it into the resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
