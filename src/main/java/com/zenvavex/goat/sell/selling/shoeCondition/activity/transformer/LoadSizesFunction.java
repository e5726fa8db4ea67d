/*
 * Turns a product event into a stream of view states by asking the product interactor to create a
 * pending product from the event's size index and quantity plus the product's size and condition.
 * The stream opens with a loading state, then carries either a state holding the product or an
 * error state whose message comes from the owning transformer.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.events.ShoeConditionProductEvent;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.model.ShoeConditionViewState;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class LoadSizesFunction implements Function<ShoeConditionProductEvent, ObservableSource<ShoeConditionViewState>> {
    final ShoeConditionTransformerImpl transformer;

    LoadSizesFunction(ShoeConditionTransformerImpl transformer) {
        this.transformer = transformer;
    }

    private ShoeConditionViewState toErrorModel(Throwable throwable) throws Exception {
        return ShoeConditionViewState.withError(transformer.getErrorMessage(throwable));
    }

    @Override
    public ObservableSource<ShoeConditionViewState> apply(ShoeConditionProductEvent event) {
        GoatProduct product = event.product();

        int sizeIndex = event.sizeIndex();
        int quantity = event.quantity();
        float size = product.getSize();
        String productCondition = product.getShoeCondition();

        // onErrorReturn turns a failure into an error state, so this inner stream ends normally
        // and the outer flatMap keeps taking later events. Because startWith comes after
        // subscribeOn and observeOn, the loading state is emitted at subscription, before the io
        // work starts.
        return transformer.productInteractor.createPendingProduct(sizeIndex, quantity, size, productCondition)
                .map(ShoeConditionViewState::withProduct)
                .onErrorReturn(it -> toErrorModel(it))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .startWith(ShoeConditionViewState.loading());
    }
}
