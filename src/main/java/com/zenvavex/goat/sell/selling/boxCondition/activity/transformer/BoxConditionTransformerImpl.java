/*
 * Supplies the stream transformer that turns each product event into a box-condition update
 * request and the states that request produces. The productInteractor field and the inherited
 * error-message members are filled after construction. This works because the lambda reaches them
 * only when events arrive.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.transformer;

import com.zenvavex.goat.base.transformer.ErrorMessageResolver;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.sell.selling.boxCondition.activity.events.ProductEvent;
import com.zenvavex.goat.sell.selling.boxCondition.activity.model.BoxConditionState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import javax.inject.Inject;

public class BoxConditionTransformerImpl extends ErrorMessageResolver implements BoxConditionTransforming {
  @Inject ProductInteractor productInteractor;

  private ObservableTransformer<ProductEvent, BoxConditionState> transformer = eventObservable -> applyProductFlow(eventObservable);

  @Inject
  public BoxConditionTransformerImpl() {

  }

  private ObservableSource applyProductFlow(Observable eventObservable) {
    // flatMap does not wait for an earlier request to finish, so overlapping taps can interleave
    // their states.
    return eventObservable.flatMap(new ProductUpdateMapper(this));
  }

  @Override
  public ObservableTransformer<ProductEvent, BoxConditionState> getTransformer() {
    return transformer;
  }
}
