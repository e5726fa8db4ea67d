/*
 * Contract between the shoe-condition presenter and its screen. The set and show methods apply
 * state to the UI, the observe methods expose user input as streams, and the rest navigate or
 * return a result.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

import io.reactivex.Observable;

public interface ShoeConditionView extends BaseView {
    void setLoading(boolean loading);

    void setControlsEnabled(boolean enabled);

    void setProgressEnabled(boolean enabled);

    void showNextButton();

    /**
     * Sizes are boxed Floats, matching the values emitted by observeSizeSelections.
     */
    void setSizes(Float[] sizes);

    Observable<Float> observeSizeSelections();

    /**
     * Selects the given size value in the list and scrolls to it.
     */
    void scrollToSize(float size);

    void showNewSelected();

    void showNewUnselected();

    void showUsedSelected();

    void showUsedUnselected();

    Observable<Object> observeNewClicks();

    Observable<Object> observeUsedClicks();

    Observable<Object> observeNextClicks();

    Observable<Object> observeInfoClicks();

    void openLearnMore();

    void finishWithProduct(GoatProduct product);

    void showBoxConditionScreen(ProductTemplate productTemplate, GoatProduct product);
}
