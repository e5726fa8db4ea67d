/*
 * Binds a FrameLayout root and five required children (two ImageViews, a GoatButton and two
 * TextViews) to public fields. inflate creates the tree and passes its root to bind. bind resolves
 * the children in field order and throws an error naming the first one absent. Only the
 * three-argument inflate exists here, so callers must always pass a parent, or null, and the
 * attach flag.
 */
package com.zenvavex.goat.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.twofa.TwoFactorLayouts;
import com.zenvavex.goat.twofa.TwoFactorViewIds;
import com.zenvavex.goat.view.GoatButton;

public final class TwoFactorItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final GoatButton actionButton;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  /**
   * Private, so a binding exists only after bind has found all five children.
   */
  private TwoFactorItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
      @NonNull GoatButton actionButton, @NonNull ImageView badgeView, @NonNull TextView titleText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the return value is always the item's own
    // root; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(TwoFactorLayouts.twoFactorItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = TwoFactorViewIds.iconView;
      // A view of the wrong class under this id throws ClassCastException at the assignment, not
      // the missing-view error below.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = TwoFactorViewIds.actionButton;
      GoatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = TwoFactorViewIds.badgeView;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // The titleText field reads the itemTitleText id, not the TwoFactorViewIds.titleText that
      // the full-screen binding uses for its field of the same name.
      id = TwoFactorViewIds.itemTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, and only after all
      // five children were found.
      return new TwoFactorItemBinding((FrameLayout) rootView, iconView, actionButton, badgeView,
          titleText, detailText);
    }
    // If iconView and actionButton resolve but badgeView does not, id still holds
    // TwoFactorViewIds.badgeView and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
