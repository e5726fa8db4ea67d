/*
 * Holds the overlay and media asset children of a GiftShopMediaView, found by id in bind. The
 * lookup follows the same steps as FullGiftShopMediaViewBinding but searches the mediaOverlay id
 * instead of fullMediaOverlay, while the mediaAsset id is shared.
 */
package com.nortevan.giftshop.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView;
import com.nortevan.giftshop.ui.GiftShopMediaView;
import com.nortevan.giftshop.ui.GiftShopViewIds;

public final class GiftShopMediaViewBinding {
  @NonNull
  private final GiftShopMediaView rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final BFMediaAssetView mediaAssetView;

  private GiftShopMediaViewBinding(@NonNull GiftShopMediaView rootView, @NonNull View overlayView,
      @NonNull BFMediaAssetView mediaAssetView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.mediaAssetView = mediaAssetView;
  }

  @NonNull
  public static GiftShopMediaViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the shared throw with id still holding the id just searched, so
    // the error names that child; a root of the wrong type fails at the cast instead.
    missingId: {
      id = GiftShopViewIds.mediaOverlay;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = GiftShopViewIds.mediaAsset;
      BFMediaAssetView mediaAssetView = ViewBindings.findChildViewById(rootView, id);
      if (mediaAssetView == null) {
        break missingId;
      }

      return new GiftShopMediaViewBinding((GiftShopMediaView) rootView, overlayView, mediaAssetView);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
