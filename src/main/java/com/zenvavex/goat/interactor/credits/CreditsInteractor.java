/*
 * Contract for three credit operations: loading a page of credits, loading the cashout amount, and
 * submitting a cashout. Each operation reports back through its own listener type, and the
 * interface also extends Clearable.
 */
package com.zenvavex.goat.interactor.credits;

import com.zenvavex.goat.base.interactor.Clearable;
import com.zenvavex.goat.interactor.credits.listener.CashOutListener;
import com.zenvavex.goat.interactor.credits.listener.CashoutAmountListener;
import com.zenvavex.goat.interactor.credits.listener.CreditsListener;
import com.zenvavex.goat.models.domain.credits.CashOutRequest;

public interface CreditsInteractor extends Clearable {
  void getCredits(int page, CreditsListener listener);

  void getCashoutAmount(CashoutAmountListener listener);

  void cashOut(CashOutRequest request, CashOutListener listener);
}
