/*
 * Adds nothing to OnRequestListener; a logout success arrives through its inherited
 * onUnauthorizedResponse.
 */
package com.zenvavex.goat.interactor.user.listeners;

import com.zenvavex.goat.base.network.OnRequestListener;

public interface LogOutListener extends OnRequestListener {
}
