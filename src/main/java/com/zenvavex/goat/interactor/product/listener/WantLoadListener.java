/*
 * Callback extending OnRequestListener that is handed the loaded Want through onWantLoaded.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.want.Want;

public interface WantLoadListener extends OnRequestListener {
    void onWantLoaded(Want want);
}
