/*
 * Binds a header whose root ConstraintLayout is exposed twice, as the private rootView and the
 * public contentLayout, alongside five required TextViews and one ImageView. bind casts the root
 * first, then looks up title, subtitle, detail, value, footer and icon in that order. It throws
 * with the resource name of the first absent id.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;

public final class HeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind stores the root itself here, so changing its constraints or
   * children affects the whole header.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments arrive in lookup order, not field order. Five of them are TextViews, so a swap
   * compiles but shows text in the wrong place.
   */
  private HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView valueText,
      @NonNull TextView footerText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.detailText = detailText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if every child is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = CheckoutIds.headerTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CheckoutIds.headerSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = CheckoutIds.headerDetail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = CheckoutIds.headerValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = CheckoutIds.headerFooter;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = CheckoutIds.headerIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new HeaderBinding(contentLayout, contentLayout, titleText, subtitleText,
          detailText, valueText, footerText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
