/*
 * Callback for posting vacation mode; on success it receives the User the request returns.
 */
package com.zenvavex.goat.interactor.user.listeners;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.user.models.User;

public interface VacationModeListener extends OnRequestListener {
    void onVacationModePosted(User user);
}
