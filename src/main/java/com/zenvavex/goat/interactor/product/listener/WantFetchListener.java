/*
 * Callback extending OnRequestListener that is handed the fetched Want through onWantFetched.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.want.Want;

public interface WantFetchListener extends OnRequestListener {
    void onWantFetched(Want want);
}
