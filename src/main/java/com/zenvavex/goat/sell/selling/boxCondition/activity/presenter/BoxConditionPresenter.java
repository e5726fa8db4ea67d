/*
 * Contract for the box-condition screen's presenter: setProductData supplies the template and
 * product that showSelectedCondition and the lifecycle bindings then read.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.presenter;

import com.zenvavex.goat.base.presenter.PresenterLifecycle;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

public interface BoxConditionPresenter extends PresenterLifecycle {
    void showSelectedCondition();

    void setProductData(ProductTemplate productTemplate, GoatProduct product);
}
