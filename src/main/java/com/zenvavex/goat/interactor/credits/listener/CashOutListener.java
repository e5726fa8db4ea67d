/*
 * Callback for a finished cashout; the response body is not passed on.
 */
package com.zenvavex.goat.interactor.credits.listener;

import com.zenvavex.goat.base.network.OnRequestListener;

public interface CashOutListener extends OnRequestListener {
  void onCashOutSuccess();
}
