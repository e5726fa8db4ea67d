/*
 * Contract the presenter uses to drive the multi-size selling screen: setup of the size and
 * product lists, image, labels, submit button state, scrolling and finishing. getSelectedProducts
 * is the one method that hands data back, the list currently chosen.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.MultiProduct;

import java.util.ArrayList;

public interface MultiSizesView extends BaseView {
    void collapseAppBar();

    void loadProductImage(String imageUrl);

    void notifyQuantityChanged();

    void centerSizeAt(int position);

    void showSubmitLoading();

    void hideSubmitLoading();

    ArrayList<MultiProduct> getSelectedProducts();

    void showSellerRating(String rating);

    void setSubmitText(String total);

    /**
     * selectedProduct becomes the first row of the product list.
     */
    void setupProducts(GoatProduct goatProduct, MultiProduct selectedProduct);

    void finishActivity();

    void setScreenTitle(String title);

    void updateProduct(MultiProduct model);

    void scrollProductsTo(int index);

    void setResult(int result);

    /**
     * sizes are the choices offered; preFilledSizes are products already picked.
     */
    void setupQuantities(Float[] sizes, ArrayList<MultiProduct> preFilledSizes);
}
