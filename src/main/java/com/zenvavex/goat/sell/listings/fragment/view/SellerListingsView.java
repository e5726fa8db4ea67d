/*
 * The calls the presenter makes on the listings screen: the title, loading state inherited from
 * LoadingView, product pages to append and the current item count.
 */
package com.zenvavex.goat.sell.listings.fragment.view;

import com.zenvavex.goat.base.view.LoadingView;
import com.zenvavex.goat.legacy.models.GoatProduct;

import java.util.ArrayList;

public interface SellerListingsView extends LoadingView {

    void showTitle(int title);

    void showProducts(ArrayList<GoatProduct> products);

    int getItemCount();
}
