/*
 * Binds a FrameLayout-rooted item row made of ten required children: six TextViews, three
 * ImageViews and one plain View used as a divider. bind looks them up in a fixed order, title
 * first and divider last, and stops at the first id that resolves to null. It then throws a
 * NullPointerException carrying that id's resource name, and a holder is built only when all ten
 * children are present.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;

public final class ItemDetailBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as View, so any view type at CheckoutIds.itemDivider is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameter order mirrors bind's lookup order rather than the field order. With six TextView and
   * three ImageView parameters, a swap still compiles and binds the wrong views.
   */
  private ItemDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView leadingImage, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull ImageView thumbnailImage,
      @NonNull ImageView badgeImage, @NonNull TextView quantityText,
      @NonNull TextView statusText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.leadingImage = leadingImage;
    this.badgeImage = badgeImage;
    this.statusText = statusText;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. If the name lookup fails, for instance, id is
    // CheckoutIds.itemName at the break, the title, subtitle and leading image have been found,
    // and price through divider are never searched.
    missingId: {
      id = CheckoutIds.itemTitle;
      // Assigning the generic result to a TextView local inserts a cast. A view of another class
      // at this id throws ClassCastException instead of breaking out.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CheckoutIds.itemSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = CheckoutIds.itemLeadingImage;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = CheckoutIds.itemName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = CheckoutIds.itemPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = CheckoutIds.itemThumbnail;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = CheckoutIds.itemBadge;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = CheckoutIds.itemQuantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = CheckoutIds.itemStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = CheckoutIds.itemDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ItemDetailBinding((FrameLayout) rootView, titleText, subtitleText, leadingImage,
          nameText, priceText, thumbnailImage, badgeImage, quantityText, statusText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
