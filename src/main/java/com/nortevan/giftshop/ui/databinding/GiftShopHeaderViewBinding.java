/*
 * Binds a GiftShopHeaderView to its single title text child, looked up by id.
 */
package com.nortevan.giftshop.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.giftshop.ui.GiftShopHeaderView;
import com.nortevan.giftshop.ui.GiftShopViewIds;

public final class GiftShopHeaderViewBinding {
  @NonNull
  private final GiftShopHeaderView rootView;

  @NonNull
  public final TextView titleText;

  private GiftShopHeaderViewBinding(@NonNull GiftShopHeaderView rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @NonNull
  public static GiftShopHeaderViewBinding bind(@NonNull View rootView) {
      int id = GiftShopViewIds.headerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
          String n = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(n));
      }

      return new GiftShopHeaderViewBinding((GiftShopHeaderView) rootView, titleText);
  }
}
