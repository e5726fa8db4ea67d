/*
 * Contract for the size and condition presenter. init receives the listing mode, template and
 * product, and updateView pushes that state to the view; lifecycle calls come from
 * PresenterLifecycle.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter;

import com.zenvavex.goat.base.presenter.PresenterLifecycle;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

public interface ShoeConditionPresenter extends PresenterLifecycle {

  void updateView();

  void init(int mode, ProductTemplate productTemplate, GoatProduct product);
}
