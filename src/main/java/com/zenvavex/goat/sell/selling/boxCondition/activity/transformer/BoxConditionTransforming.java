/*
 * Lets the presenter compose its next-tap product events into box-condition states without
 * depending on the implementation class.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.transformer;

import com.zenvavex.goat.sell.selling.boxCondition.activity.events.ProductEvent;
import com.zenvavex.goat.sell.selling.boxCondition.activity.model.BoxConditionState;

import io.reactivex.ObservableTransformer;

public interface BoxConditionTransforming {
    ObservableTransformer<ProductEvent, BoxConditionState> getTransformer();
}
