/*
 * Holds the product interactor and the inherited error-message lookup that the per-event functions
 * read back through their transformer reference. transform hands out a transformer that flat-maps
 * each product-wrapper event through UpdateConditionFunction. The fields are filled after
 * construction, by the factory or the members injector.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer;

import com.zenvavex.goat.base.transformer.ErrorMessageResolver;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.events.ProductWrapperEvent;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.events.ShoeConditionProductEvent;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.model.ShoeConditionViewState;

import io.reactivex.ObservableTransformer;

import javax.inject.Inject;

public class ShoeConditionTransformerImpl extends ErrorMessageResolver implements ShoeConditionTransformer {
    @Inject
    ProductInteractor productInteractor;

    private ObservableTransformer<ShoeConditionProductEvent, ShoeConditionViewState> initTransformer = observable ->
            observable.flatMap(new LoadSizesFunction(this));


    /**
     * The function gets this instance rather than the interactor, and reads productInteractor only
     * when an event arrives, so building it in a field initializer before injection runs works as
     * long as events start after injection.
     */
    private ObservableTransformer<ProductWrapperEvent, ShoeConditionViewState> conditionTransformer = observable ->
            observable.flatMap(new UpdateConditionFunction(this));

    @Inject
    public ShoeConditionTransformerImpl() {

    }

    @Override
    public ObservableTransformer<ProductWrapperEvent, ShoeConditionViewState> transform() {
        // Returns the same transformer object on every call; each stream it is applied to gets its
        // own UpdateConditionFunction.
        return conditionTransformer;
    }
}
