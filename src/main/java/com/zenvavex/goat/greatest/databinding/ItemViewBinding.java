/*
 * Binds the five child views of an item layout. bind stops at the first missing id and throws a
 * NullPointerException naming it. inflate adds the layout into the given parent and then binds
 * from that parent, so the parent becomes the binding's root.
 */
package com.zenvavex.goat.greatest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.greatest.LayoutIds;
import com.zenvavex.goat.greatest.ViewIds;

public final class ItemViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ImageView badgeImage;

  private ItemViewBinding(@NonNull View rootView, @NonNull AppCompatImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView actionImage,
      @NonNull AppCompatTextView labelText, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.actionImage = actionImage;
    this.labelText = labelText;
    this.badgeImage = badgeImage;
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the declared order, and the first null exits the block. For example, if
    // only badgeImage is missing, the four earlier lookups succeed and the error names
    // ViewIds.badgeImage.
    missingId: {
      id = ViewIds.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.actionImage;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      return new ItemViewBinding(rootView, iconImage, contentLayout, actionImage, labelText,
          badgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the inflated views are attached to parent and then looked up
    // through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent. Its return
    // value is ignored because the lookup goes through parent.
    inflater.inflate(LayoutIds.itemView, parent);
    // The lookups search all of parent's descendants, so views already in parent with the same ids
    // may be found before the newly inflated ones.
    return ItemViewBinding.bind(parent);
  }
}
