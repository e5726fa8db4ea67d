/*
 * Binds the product item layout: a CollectionProductView root holding two image views, seven text
 * views and a ConstraintLayout guideline, each exposed as a final field. Both inflate overloads
 * inflate the layout and hand its root to bind. bind casts the root first, then looks up every
 * child by ID in a fixed order, and builds the binding only when all ten are found. The first
 * missing child ends the search and is reported by its resource name in a NullPointerException.
 */
package com.nortevan.collections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nortevan.collections.R;
import com.nortevan.collections.epoxy.CollectionProductView;

public final class CollectionProductViewBinding {
  @NonNull
  private final CollectionProductView rootView;

  /**
   * Same instance as rootView: bind casts the root once and passes the result for both.
   */
  @NonNull
  public final CollectionProductView feedItemRoot;

  @NonNull
  public final ImageView gridImageView;

  @NonNull
  public final TextView itemNumberTextView;

  @NonNull
  public final TextView listingsNumber;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView releaseDateTextView;

  @NonNull
  public final TextView retailPriceTextView;

  @NonNull
  public final ImageView usedGridImageView;

  @NonNull
  public final TextView wantButton;

  /**
   * Guideline is a ConstraintLayout helper that other children are positioned against; bind still
   * requires it to exist.
   */
  @NonNull
  public final Guideline wantButtonGuideline;

  private CollectionProductViewBinding(@NonNull CollectionProductView rootView,
      @NonNull CollectionProductView feedItemRoot, @NonNull ImageView gridImageView,
      @NonNull TextView itemNumberTextView, @NonNull TextView listingsNumber,
      @NonNull TextView priceTextView, @NonNull TextView productTitleTextView,
      @NonNull TextView releaseDateTextView, @NonNull TextView retailPriceTextView,
      @NonNull ImageView usedGridImageView, @NonNull TextView wantButton,
      @NonNull Guideline wantButtonGuideline) {
    this.rootView = rootView;
    this.feedItemRoot = feedItemRoot;
    this.gridImageView = gridImageView;
    this.itemNumberTextView = itemNumberTextView;
    this.listingsNumber = listingsNumber;
    this.priceTextView = priceTextView;
    this.productTitleTextView = productTitleTextView;
    this.releaseDateTextView = releaseDateTextView;
    this.retailPriceTextView = retailPriceTextView;
    this.usedGridImageView = usedGridImageView;
    this.wantButton = wantButton;
    this.wantButtonGuideline = wantButtonGuideline;
  }

  @NonNull
  public CollectionProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout root for bind, while a
    // given parent still supplies layout params. parent must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.collection_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionProductViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // instead of reaching the missing-view message.
      CollectionProductView feedItemRoot = (CollectionProductView) rootView;

      // Each step stores its ID in id before searching, so when a lookup returns null and breaks
      // out, id still names that view. Lookups run in this order, so only the first absent view is
      // reported.
      id = R.id.gridImageView;
      ImageView gridImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridImageView == null) {
        break missingId;
      }

      id = R.id.itemNumberTextView;
      TextView itemNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberTextView == null) {
        break missingId;
      }

      id = R.id.listingsNumber;
      TextView listingsNumber = ViewBindings.findChildViewById(rootView, id);
      if (listingsNumber == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.releaseDateTextView;
      TextView releaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (releaseDateTextView == null) {
        break missingId;
      }

      id = R.id.retailPriceTextView;
      TextView retailPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (retailPriceTextView == null) {
        break missingId;
      }

      id = R.id.usedGridImageView;
      ImageView usedGridImageView = ViewBindings.findChildViewById(rootView, id);
      if (usedGridImageView == null) {
        break missingId;
      }

      id = R.id.wantButton;
      TextView wantButton = ViewBindings.findChildViewById(rootView, id);
      if (wantButton == null) {
        break missingId;
      }

      id = R.id.wantButtonGuideline;
      Guideline wantButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (wantButtonGuideline == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView is cast again for the root field,
      // giving the same object as feedItemRoot.
      return new CollectionProductViewBinding((CollectionProductView) rootView, feedItemRoot,
          gridImageView, itemNumberTextView, listingsNumber, priceTextView, productTitleTextView,
          releaseDateTextView, retailPriceTextView, usedGridImageView, wantButton,
          wantButtonGuideline);
    }
    // Example: if wantButton is absent but every earlier view exists, id holds R.id.wantButton
    // here, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
