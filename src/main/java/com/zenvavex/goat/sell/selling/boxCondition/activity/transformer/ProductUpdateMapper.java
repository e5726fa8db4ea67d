/*
 * Maps one product event to a request that updates the product's box condition by its id. The
 * result emits a loading state, followed by either success with the returned product or an error
 * state.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.transformer;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.sell.selling.boxCondition.activity.events.ProductEvent;
import com.zenvavex.goat.sell.selling.boxCondition.activity.model.BoxConditionState;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class ProductUpdateMapper implements Function<ProductEvent, ObservableSource<BoxConditionState>> {
  final BoxConditionTransformerImpl transformer;

  ProductUpdateMapper(BoxConditionTransformerImpl transformer) {
    this.transformer = transformer;
  }

  @Override
  public ObservableSource<BoxConditionState> apply(ProductEvent productEvent) {
    GoatProduct product = productEvent.getProduct();
    // onErrorReturn turns a failure into a state, so the error does not end the outer flatMap or
    // the presenter's click subscription. startWith sits outside subscribeOn, so the loading state
    // is emitted on the subscribing thread before the request starts.
    return transformer.productInteractor.updateProductBoxCondition(product.getId(), product.getBoxCondition())
            .map(BoxConditionState::forSuccess).onErrorReturn(error -> toErrorState(error))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).startWith(BoxConditionState.forLoading());
  }

  private BoxConditionState toErrorState(Throwable error) throws Exception {
    return BoxConditionState.forError(transformer.getErrorMessage(error));
  }
}
