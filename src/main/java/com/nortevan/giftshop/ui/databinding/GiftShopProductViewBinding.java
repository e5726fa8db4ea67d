/*
 * Finds the thirteen child views a GiftShopProductView must contain and keeps them as public final
 * fields, with the root held privately. bind looks the children up one at a time in a fixed order,
 * each inside the success branch of the one before. It builds the binding only when all are found.
 * Any miss falls through to a single throw that names the missing resource.
 */
package com.nortevan.giftshop.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.giftshop.ui.GiftShopProductView;
import com.nortevan.giftshop.ui.GiftShopViewIds;

public final class GiftShopProductViewBinding {
  @NonNull
  private final GiftShopProductView rootView;

  @NonNull
  public final View actionView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView releaseDateTextView;

  @NonNull
  public final View ratioViewPointSix;

  @NonNull
  public final View ratioViewPointSevenFive;

  /**
   * Parameter order differs from field declaration order. Each argument is stored in the field of
   * the same name, so callers must follow the parameter list, not the field list.
   */
  private GiftShopProductViewBinding(@NonNull GiftShopProductView rootView,
      @NonNull TextView nameText, @NonNull ImageView imageView, @NonNull TextView priceText,
      @NonNull ProgressBar loadingProgress, @NonNull View dividerView, @NonNull View actionView,
      @NonNull TextView subtitleText, @NonNull ImageView productImage,
      @NonNull ProgressBar progressBar, @NonNull TextView itemPrice,
      @NonNull TextView releaseDateTextView, @NonNull View ratioViewPointSix,
      @NonNull View ratioViewPointSevenFive) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.loadingProgress = loadingProgress;
    this.dividerView = dividerView;
    this.actionView = actionView;
    this.subtitleText = subtitleText;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.itemPrice = itemPrice;
    this.releaseDateTextView = releaseDateTextView;
    this.ratioViewPointSix = ratioViewPointSix;
    this.ratioViewPointSevenFive = ratioViewPointSevenFive;
  }

  @NonNull
  public static GiftShopProductViewBinding bind(@NonNull View rootView) {
      // id is overwritten before every lookup, so on failure it holds the id that returned null.
      // For example, if nameText through actionView exist but productSubtitleText does not, id is
      // productSubtitleText when control reaches the throw.
      int id = GiftShopViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText != null) {
          id = GiftShopViewIds.imageView;
          ImageView imageView = ViewBindings.findChildViewById(rootView, id);
          if (imageView != null) {
              id = GiftShopViewIds.priceText;
              TextView priceText = ViewBindings.findChildViewById(rootView, id);
              if (priceText != null) {
                  id = GiftShopViewIds.loadingProgress;
                  ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
                  if (loadingProgress != null) {
                      id = GiftShopViewIds.dividerView;
                      View dividerView = ViewBindings.findChildViewById(rootView, id);
                      if (dividerView != null) {
                          id = GiftShopViewIds.actionView;
                          View actionView = ViewBindings.findChildViewById(rootView, id);
                          if (actionView != null) {
                              // The subtitleText field comes from the productSubtitleText id.
                              id = GiftShopViewIds.productSubtitleText;
                              TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                              if (subtitleText != null) {
                                  id = GiftShopViewIds.productImage;
                                  ImageView productImage = ViewBindings.findChildViewById(rootView, id);
                                  if (productImage != null) {
                                  id = GiftShopViewIds.progressBar;
                                  ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                  if (progressBar != null) {
                                  id = GiftShopViewIds.itemPrice;
                                  TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
                                  if (itemPrice != null) {
                                  id = GiftShopViewIds.releaseDateTextView;
                                  TextView releaseDateTextView = ViewBindings.findChildViewById(rootView, id);
                                  if (releaseDateTextView != null) {
                                  id = GiftShopViewIds.ratioViewPointSix;
                                  View ratioViewPointSix = ViewBindings.findChildViewById(rootView, id);
                                  if (ratioViewPointSix != null) {
                                  id = GiftShopViewIds.ratioViewPointSevenFive;
                                  View ratioViewPointSevenFive = ViewBindings.findChildViewById(rootView, id);
                                  if (ratioViewPointSevenFive != null) {
                                  // Reached only when all thirteen lookups succeed; the cast
                                  // throws ClassCastException if the root is not a
                                  // GiftShopProductView.
                                  return new GiftShopProductViewBinding((GiftShopProductView) rootView, nameText, imageView, priceText, loadingProgress, dividerView, actionView, subtitleText,
                                          productImage, progressBar, itemPrice, releaseDateTextView, ratioViewPointSix, ratioViewPointSevenFive);
                                  }}}}}}
                              }
                          }
                      }
                  }
              }
          }
      }

      // Reached only after a failed lookup, because the success path returns from inside the
      // nested checks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
