/*
 * Inflates or wraps the spaces overview item layout and exposes its root and four child views as
 * typed, non-null fields. Both inflate overloads end in bind, which resolves every child once, in
 * the order heart, watermark, space view, likes text. If any child is absent, bind throws
 * NullPointerException naming the first ID it cannot find. The root must be a
 * SpacesOverviewItemView, and it is stored twice: as the private root and as a public field.
 */
package com.nortevan.blackfriday.spacesoverview.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.spacesoverview.ui.R;
import com.nortevan.blackfriday.spacesoverview.ui.SpacesOverviewItemView;
import com.nortevan.spaces.common.ui.space.SpaceView;

public final class SpacesOverviewItemViewBinding {
  @NonNull
  private final SpacesOverviewItemView rootView;

  /**
   * Holds the same object as rootView, since bind stores the cast root in both fields.
   */
  @NonNull
  public final SpacesOverviewItemView clSpacesOverviewItemView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final SpaceView spaceView;

  @NonNull
  public final TextView tvLikesAmount;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private SpacesOverviewItemViewBinding(@NonNull SpacesOverviewItemView rootView,
      @NonNull SpacesOverviewItemView clSpacesOverviewItemView, @NonNull ImageView ivHeart,
      @NonNull ImageView ivWatermark, @NonNull SpaceView spaceView,
      @NonNull TextView tvLikesAmount) {
    this.rootView = rootView;
    this.clSpacesOverviewItemView = clSpacesOverviewItemView;
    this.ivHeart = ivHeart;
    this.ivWatermark = ivWatermark;
    this.spaceView = spaceView;
    this.tvLikesAmount = tvLikesAmount;
  }

  @NonNull
  public SpacesOverviewItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacesOverviewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacesOverviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, not the parent; a
    // given parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.spaces_overview_item_view, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: with attachToParent true and parent null, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacesOverviewItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      SpacesOverviewItemView clSpacesOverviewItemView = (SpacesOverviewItemView) rootView;

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.spaceView;
      SpaceView spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvLikesAmount;
      TextView tvLikesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesAmount == null) {
        break missingId;
      }

      return new SpacesOverviewItemViewBinding((SpacesOverviewItemView) rootView,
          clSpacesOverviewItemView, ivHeart, ivWatermark, spaceView, tvLikesAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
