/*
 * Presenter contract for the condition screen, adding to the lifecycle hooks a setup call and a
 * call that shows product details.
 */
package com.zenvavex.goat.sell.selling.condition.activity.presenter;

import com.zenvavex.goat.base.presenter.PresenterLifecycle;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

public interface ConditionPresenter extends PresenterLifecycle {

    void loadProductInfo();

    /**
     * In ConditionPresenterImpl this must run before loadProductInfo, which reads the template
     * stored here.
     */
    void initialize(int conditionType, ProductTemplate productTemplate, GoatProduct product);
}
