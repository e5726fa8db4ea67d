/*
 * Contract for the defects screen presenter: setProduct supplies the product that showDefectFlags
 * and the lifecycle bindings read, and getProduct returns it after edits.
 */
package com.zenvavex.goat.sell.selling.defects.activity.presenter;

import com.zenvavex.goat.base.presenter.PresenterLifecycle;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

public interface DefectsPresenter extends PresenterLifecycle {
    void showDefectFlags();
    void setProduct(ProductTemplate productTemplate, GoatProduct product);

    GoatProduct getProduct();
}
