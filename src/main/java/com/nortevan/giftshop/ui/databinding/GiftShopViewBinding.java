/*
 * Binds the gift shop screen root to its empty-state image, loading indicator, recycler list and
 * four text children. bind checks each of the seven children in turn and returns only when all are
 * found; otherwise it throws naming the first missing id.
 */
package com.nortevan.giftshop.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.giftshop.ui.GiftShopView;
import com.nortevan.giftshop.ui.GiftShopViewIds;

public final class GiftShopViewBinding {
  @NonNull
  private final GiftShopView rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Same object as the private rootView, exposed publicly as a GiftShopView.
   */
  @NonNull
  public final GiftShopView giftShopView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView goatCredit;

  private GiftShopViewBinding(@NonNull GiftShopView rootView, @NonNull ImageView emptyImageView,
      @NonNull ProgressBar loadingIndicator, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull GiftShopView giftShopView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText, @NonNull TextView goatCredit) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.giftShopView = giftShopView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.goatCredit = goatCredit;
  }

  @NonNull
  public static GiftShopViewBinding bind(@NonNull View rootView) {
      // id tracks the child being searched. If the first three lookups succeed but titleText is
      // absent, the message names titleText's resource.
      int id = GiftShopViewIds.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView != null) {
          id = GiftShopViewIds.loadingIndicator;
          ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
          if (loadingIndicator != null) {
              id = GiftShopViewIds.recyclerView;
              EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
              if (recyclerView != null) {
                  // The cast happens after the recycler lookup, so a root of the wrong type throws
                  // ClassCastException before the text children are checked, not through the
                  // missing-id message.
                  GiftShopView giftShopView = (GiftShopView) rootView;

                  id = GiftShopViewIds.titleText;
                  TextView titleText = ViewBindings.findChildViewById(rootView, id);
                  if (titleText != null) {
                      id = GiftShopViewIds.subtitleText;
                      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                      if (subtitleText != null) {
                          id = GiftShopViewIds.footerText;
                          TextView footerText = ViewBindings.findChildViewById(rootView, id);
                          if (footerText != null) {
                              id = GiftShopViewIds.goatCredit;
                              TextView goatCredit = ViewBindings.findChildViewById(rootView, id);
                              if (goatCredit != null) {
                              // The root is passed twice: once as the private rootView and once as
                              // the public giftShopView.
                              return new GiftShopViewBinding((GiftShopView) rootView, emptyImageView, loadingIndicator, recyclerView, giftShopView, titleText, subtitleText, footerText, goatCredit);
                              }
                          }
                      }
                  }
              }
          }
      }

      // Missing id
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
