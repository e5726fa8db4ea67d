/*
 * Carries either a product or a want: each constructor sets one field and leaves the other null.
 */
package com.zenvavex.goat.eventbus.message;

import androidx.annotation.Nullable;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.want.Want;

public class ProductOrWantEvent {
  @Nullable private GoatProduct product;
  @Nullable private Want want;

  public ProductOrWantEvent(Want want) {
    this.want = want;
  }

  public ProductOrWantEvent(GoatProduct product) {
    this.product = product;
  }
}
