/*
 * Callback for loading the current user; the tag shows which load or refresh produced it.
 */
package com.zenvavex.goat.interactor.user.listeners;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.user.models.User;

public interface UserListener extends OnRequestListener {
    void onUserLoaded(User user, String tag);
}
