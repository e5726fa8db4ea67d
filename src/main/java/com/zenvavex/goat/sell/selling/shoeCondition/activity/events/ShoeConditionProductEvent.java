/*
 * Holds a product together with a size index and a quantity, exposed only through read accessors.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.events;

import com.zenvavex.goat.legacy.models.GoatProduct;

public class ShoeConditionProductEvent {

  private GoatProduct product;
  private int sizeIndex;
  private int quantity;

  public GoatProduct product() {
    return product;
  }

  public int sizeIndex() {
    return sizeIndex;
  }

  public int quantity() {
    return quantity;
  }
}
