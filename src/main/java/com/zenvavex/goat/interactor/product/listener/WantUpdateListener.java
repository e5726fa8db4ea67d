/*
 * Callback extending OnRequestListener that is handed the updated Want through onWantUpdated.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.want.Want;

public interface WantUpdateListener extends OnRequestListener {
    void onWantUpdated(Want want);
}
