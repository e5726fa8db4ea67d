/*
 * Callback extending OnRequestListener that is handed the updated User through onUserUpdated.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.user.models.User;

public interface UserUpdateListener extends OnRequestListener {
    void onUserUpdated(User user);
}
