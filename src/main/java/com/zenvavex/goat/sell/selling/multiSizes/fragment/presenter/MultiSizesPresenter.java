/*
 * Contract for the multi-size selling presenter. initWithProduct must come before
 * populateProductDetails, and after that sizes can be added, counted and submitted.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;
import com.zenvavex.goat.legacy.models.GoatProduct;

public interface MultiSizesPresenter extends PresenterContract {
  void initWithProduct(GoatProduct product);

  void populateProductDetails();

  void addSize(float sizeFloat);

  void submitMultiProducts();

  void updateQuantityLabel();
}
