/*
 * Binds a ProductView root to its fifteen child views, looked up by id, and exposes them as final
 * fields. bind casts the root to ProductView, then looks up each child in a fixed order. The first
 * absent child ends the search, and the method throws a NullPointerException naming that view's
 * resource. When all children are found, the private constructor receives them, with the root
 * passed twice: once as rootView and once as productView.
 */
package com.nortevan.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.common.ui.ProductView;
import com.nortevan.common.ui.ProductViewIds;

public final class ProductViewBinding {
  private final ProductView rootView;

  /**
   * The root itself, cast to ProductView; it is not a child looked up by id.
   */
  public final ProductView productView;

  public final ImageView thumbnail;

  public final ImageView badgeImage;

  public final TextView titleText;

  public final LinearLayout infoLayout;

  public final TextView priceText;

  public final TextView brandText;

  public final TextView subtitleText;

  public final TextView statusText;

  public final ImageView gridErrorImageView;

  public final TextView itemNumberTextView;

  public final ImageView gridImageView;

  public final TextView priceTextView;

  public final TextView retailPriceTextView;

  public final TextView productTitleTextView;

  public final TextView releaseDate;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ProductViewBinding(ProductView rootView, ProductView productView,
      ImageView thumbnail, ImageView badgeImage,
      TextView titleText, LinearLayout infoLayout,
      TextView priceText, TextView brandText, TextView subtitleText,
      TextView statusText, ImageView gridErrorImageView, TextView itemNumberTextView, ImageView gridImageView, TextView priceTextView, TextView retailPriceTextView, TextView productTitleTextView, TextView releaseDate) {
    this.rootView = rootView;
    this.productView = productView;
    this.thumbnail = thumbnail;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.brandText = brandText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.gridErrorImageView = gridErrorImageView;
    this.itemNumberTextView = itemNumberTextView;
    this.gridImageView = gridImageView;
    this.priceTextView = priceTextView;
    this.retailPriceTextView = retailPriceTextView;
    this.productTitleTextView = productTitleTextView;
    this.releaseDate = releaseDate;
  }

  public static ProductViewBinding bind(View rootView) {
    // Holds the id of the current lookup. After a break it still names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path below.
    missingId: {
      // Throws ClassCastException if the root is not a ProductView, and this happens before any
      // child lookup.
      ProductView productView = (ProductView) rootView;

      // Each id is stored before its lookup so the error names the failing view. For example, if
      // thumbnail exists but badgeImage does not, id holds ProductViewIds.badgeImage at the break.
      id = ProductViewIds.thumbnail;
      // findChildViewById returns null when no view with this id is found under the root, and each
      // following null check turns that into the missing-id path.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ProductViewIds.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ProductViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ProductViewIds.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ProductViewIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ProductViewIds.brandText;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = ProductViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ProductViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ProductViewIds.gridErrorImageView;
      ImageView gridErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridErrorImageView == null) {
        break missingId;
      }

      id = ProductViewIds.itemNumberTextView;
      TextView itemNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberTextView == null) {
        break missingId;
      }

      id = ProductViewIds.gridImageView;
      ImageView gridImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridImageView == null) {
        break missingId;
      }

      id = ProductViewIds.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = ProductViewIds.retailPriceTextView;
      TextView retailPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (retailPriceTextView == null) {
        break missingId;
      }

      id = ProductViewIds.productTitleTextView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = ProductViewIds.releaseDate;
      TextView releaseDate = ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      // Passing rootView as both of the first two arguments makes rootView and productView the
      // same object.
      return new ProductViewBinding((ProductView) rootView, productView, thumbnail, badgeImage,
          titleText, infoLayout, priceText, brandText, subtitleText, statusText, gridErrorImageView, itemNumberTextView, gridImageView, priceTextView, retailPriceTextView, productTitleTextView, releaseDate);
    }
    // Turns the numeric id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
