/*
 * Runs each credit operation as a REST call on the inherited restInterface and applies the shared
 * Flowable transformer from rxTransformers. Each subscription is registered with addDisposable.
 * Success goes to the matching listener callback. Failure prints the stack trace and goes to the
 * base handleError with a tag for that operation.
 */
package com.zenvavex.goat.interactor.credits;

import com.zenvavex.goat.base.interactor.BaseInteractor;
import com.zenvavex.goat.interactor.credits.listener.CashOutListener;
import com.zenvavex.goat.interactor.credits.listener.CashoutAmountListener;
import com.zenvavex.goat.interactor.credits.listener.CreditsListener;
import com.zenvavex.goat.models.domain.credits.CashOutRequest;
import com.zenvavex.goat.models.domain.credits.CreditsDataContainer;
import com.zenvavex.goat.user.interactor.CurrentUserInteractor;

import io.reactivex.Flowable;
import javax.inject.Inject;

public final class CreditsInteractorImpl extends BaseInteractor implements CreditsInteractor {
  /**
   * Read only by getCashoutAmount, which needs the current user next to the amount.
   */
  private final CurrentUserInteractor userInteractor;

  @Inject
  public CreditsInteractorImpl(CurrentUserInteractor userInteractor) {
    this.userInteractor = userInteractor;
  }

  @Override
  public void getCredits(int page, CreditsListener listener) {
    // Passes the page number unchanged to the REST call. The emitted CreditsResponse goes to
    // onCreditsLoaded, and any error goes to handleCreditsError.
    addDisposable(restInterface.getCredits(page)
        .compose(rxTransformers.getFlowableTransformer())
        .subscribe(listener::onCreditsLoaded, t -> this.handleCreditsError(listener, t)));
  }

  @Override
  public void getCashoutAmount(CashoutAmountListener listener) {
    // Combines the current user, the cashout amount and the first credits page
    addDisposable(Flowable.zip(userInteractor.getCurrentUser().toFlowable(),
        restInterface.getCashoutAmount(), restInterface.getCredits(1), CreditsDataContainer::new)
        .compose(rxTransformers.getFlowableTransformer())
        .subscribe(listener::onCashoutAmountLoaded,
            t -> this.handleCashoutAmountError(listener, t)));
  }

  @Override
  public void cashOut(CashOutRequest request, CashOutListener listener) {
    // The server's reply is dropped: notifyCashOutSuccess ignores the value and only signals
    // success.
    addDisposable(restInterface.cashOut(request)
        .compose(rxTransformers.getFlowableTransformer())
        .subscribe(v -> notifyCashOutSuccess(listener, v),
            t -> this.handleCashOutError(listener, t)));
  }

  /**
   * Each of the three error helpers prints the trace and then calls handleError with its own tag,
   * so errors from the different operations can be told apart. They declare Exception so they fit
   * RxJava's error Consumer.
   */
  private void handleCreditsError(CreditsListener listener, Throwable t) throws Exception {
    t.printStackTrace();
    super.handleError(t, listener, "TAG_GET_CREDITS");
  }

  private void handleCashoutAmountError(CashoutAmountListener listener, Throwable t)
      throws Exception {
    t.printStackTrace();
    super.handleError(t, listener, "TAG_GET_CASHOUT_AMOUNT");
  }

  private void handleCashOutError(CashOutListener listener, Throwable t) throws Exception {
    t.printStackTrace();
    super.handleError(t, listener, "TAG_CASHOUT");
  }

  /**
   * Static and taking Object, so it fits the success Consumer of subscribe whatever type cashOut
   * emits.
   */
  private static void notifyCashOutSuccess(CashOutListener listener, Object value)
      throws Exception {
    listener.onCashOutSuccess();
  }
}
