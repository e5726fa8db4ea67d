/*
 * Wraps one product so the presenter can hand it to the transformer as the event for each next
 * click.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.events;

import com.zenvavex.goat.legacy.models.GoatProduct;

public class ProductWrapperEvent {

  private GoatProduct product;

  public ProductWrapperEvent(GoatProduct product) {
    this.product = product;
  }

  public GoatProduct product() {
    return product;
  }

}
