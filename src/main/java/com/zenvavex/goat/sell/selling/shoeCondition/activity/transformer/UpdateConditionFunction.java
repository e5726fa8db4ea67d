/*
 * Maps a product-wrapper event to a stream of view states by sending the product's id, size and
 * condition to the product interactor as an update. The stream starts with a loading state, then
 * emits a state holding the updated product or an error state whose message the owning transformer
 * resolves.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.events.ProductWrapperEvent;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.model.ShoeConditionViewState;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class UpdateConditionFunction implements Function<ProductWrapperEvent, ObservableSource<ShoeConditionViewState>> {
    final ShoeConditionTransformerImpl transformer;

    UpdateConditionFunction(ShoeConditionTransformerImpl transformer) {
        this.transformer = transformer;
    }

    private ShoeConditionViewState toErrorModel(Throwable throwable) throws Exception {
        return ShoeConditionViewState.withError(transformer.getErrorMessage(throwable));
    }

    @Override
    public ObservableSource<ShoeConditionViewState> apply(ProductWrapperEvent event) {
        // Only id, size and condition are read from the product; no other field reaches the update
        // call.
        GoatProduct product = event.product();
        int productId = product.getId();
        float size = product.getSize();
        String productCondition = product.getShoeCondition();

        // Errors become a view state so that one failed update ends only this inner stream, not
        // the outer flatMap. The work runs on the io scheduler and results arrive on the main
        // thread, while the leading loading state is emitted right at subscription.
        return transformer.productInteractor.updateProductShoeCondition(productId, size, productCondition)
                .map(ShoeConditionViewState::withProduct)
                .onErrorReturn(it -> toErrorModel(it))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .startWith(ShoeConditionViewState.loading());
    }
}
