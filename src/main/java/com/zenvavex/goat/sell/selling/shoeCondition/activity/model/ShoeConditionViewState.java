/*
 * Describes one state of the submit request for the presenter: loading, failed with a message, or
 * succeeded with a product. Instances come only from the three static builders, which set the
 * flags so that at most one of loading and success is true.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.model;

import com.zenvavex.goat.base.uiModel.UiMessage;
import com.zenvavex.goat.legacy.models.GoatProduct;

public class ShoeConditionViewState extends UiMessage {

  public boolean loading;
  public boolean success;
  public String errorMessage;
  public GoatProduct product;

  private ShoeConditionViewState(boolean loading, boolean success, String errorMessage) {
    // The message is also handed to the parent UiMessage; it is null for both the loading and the
    // success states.
    super(errorMessage);
    this.loading = loading;
    this.success = success;
    this.errorMessage = errorMessage;
  }

  public static ShoeConditionViewState withError(String errorMessage) {
    return new ShoeConditionViewState(false, false, errorMessage);
  }

  public static ShoeConditionViewState loading() {
    return new ShoeConditionViewState(true, false, null);
  }

  public static ShoeConditionViewState withProduct(GoatProduct product) {
    // Only this builder sets product, so the field stays null in loading and error states.
    return new ShoeConditionViewState(false, true, null, product);
  }

  private ShoeConditionViewState(boolean loading, boolean success, String errorMessage, GoatProduct product) {
    super(errorMessage);
    this.loading = loading;
    this.success = success;
    this.errorMessage = errorMessage;
    this.product = product;
  }
}
