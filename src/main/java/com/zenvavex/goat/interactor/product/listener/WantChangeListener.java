/*
 * Callback extending OnRequestListener that is handed the changed Want through onWantChanged.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.want.Want;

public interface WantChangeListener extends OnRequestListener {
    void onWantChanged(Want want);
}
