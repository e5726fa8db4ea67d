/*
 * Callback extending OnRequestListener that is handed the loaded User through onUserLoaded.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.user.models.User;

public interface UserLoadListener extends OnRequestListener {
   void onUserLoaded(User user);
}
