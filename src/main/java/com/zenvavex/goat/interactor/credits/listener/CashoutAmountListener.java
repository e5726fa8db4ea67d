/*
 * Callback that receives the current user, cashout amount and first credits page together, once
 * all three have loaded.
 */
package com.zenvavex.goat.interactor.credits.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.models.domain.credits.CreditsDataContainer;

public interface CashoutAmountListener extends OnRequestListener {
  void onCashoutAmountLoaded(CreditsDataContainer data);
}
