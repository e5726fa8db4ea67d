/*
 * Callback for creating a PayPal account; on success it receives the User the request returns.
 */
package com.zenvavex.goat.interactor.user.listeners;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.user.models.User;

public interface PayPalAccountListener extends OnRequestListener {
    void onPayPalAccountCreated(User user);
}
