/*
 * Contract for one reactive step that maps product-wrapper events, as a stream, to a stream of
 * shoe-condition view states.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer;

import com.zenvavex.goat.sell.selling.shoeCondition.activity.events.ProductWrapperEvent;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.model.ShoeConditionViewState;

import io.reactivex.ObservableTransformer;

public interface ShoeConditionTransformer {

    ObservableTransformer<ProductWrapperEvent, ShoeConditionViewState> transform();
}
