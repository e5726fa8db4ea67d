/*
 * Looks up the overlay and media asset children of a FullGiftShopMediaView and keeps them as
 * public fields. bind searches for them in a fixed order and fails on the first child it cannot
 * find, naming its resource.
 */
package com.nortevan.giftshop.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView;
import com.nortevan.giftshop.ui.FullGiftShopMediaView;
import com.nortevan.giftshop.ui.GiftShopViewIds;

public final class FullGiftShopMediaViewBinding {
  @NonNull
  private final FullGiftShopMediaView rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final BFMediaAssetView mediaAssetView;

  private FullGiftShopMediaViewBinding(@NonNull FullGiftShopMediaView rootView,
      @NonNull View overlayView, @NonNull BFMediaAssetView mediaAssetView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.mediaAssetView = mediaAssetView;
  }

  @NonNull
  public static FullGiftShopMediaViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of the labelled block leaves it holding the
    // missing child's id. If the overlay is found but the asset is not, the message names the
    // asset's resource.
    missingId: {
      id = GiftShopViewIds.fullMediaOverlay;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = GiftShopViewIds.mediaAsset;
      BFMediaAssetView mediaAssetView = ViewBindings.findChildViewById(rootView, id);
      if (mediaAssetView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FullGiftShopMediaView.
      return new FullGiftShopMediaViewBinding((FullGiftShopMediaView) rootView, overlayView,
          mediaAssetView);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
