/*
 * Drives the credits screen. getData asks the credits interactor for a summary, and
 * onCashoutAmountLoaded fills the view with the formatted balance, an optional pending-cash row
 * and the first credits. Later pages requested through getCredits arrive in onCreditsLoaded and
 * are appended. The summary's cash-out response is kept in a field, and reloadUser refreshes the
 * user only once that field is set, because onUserLoaded may hand it to showCashOut. Both
 * interactors call back into this object, and release clears them.
 */
package com.zenvavex.goat.sell.credits.fragment.presenter;

import com.zenvavex.goat.interactor.credits.listener.CashoutAmountListener;
import com.zenvavex.goat.interactor.credits.listener.CreditsListener;
import com.zenvavex.goat.interactor.user.listeners.UserListener;
import com.zenvavex.goat.interactor.credits.CreditsInteractor;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.models.credits.CreditItem;
import com.zenvavex.goat.models.domain.credits.CashOutResponse;
import com.zenvavex.goat.models.domain.credits.CreditsDataContainer;
import com.zenvavex.goat.models.domain.credits.CreditsResponse;
import com.zenvavex.goat.models.sell.Credit;
import com.zenvavex.goat.sell.credits.fragment.view.CreditsView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.utils.MoneyFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import javax.inject.Inject;

public class CreditsPresenterImpl implements
    CreditsPresenter,
    CashoutAmountListener,
    CreditsListener,
    UserListener {

  /**
   * US symbols keep a comma for grouping and a point for decimals whatever the device locale, so
   * 1234.5 formats as "1,234.50" and 0 as "0.00".
   */
  private DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols(Locale.US);
  private DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", decimalSymbols);
  private CreditsView view;
  private CreditsInteractor creditsInteractor;
  private CashOutResponse cashOutResponse;
  private UserInteractor userInteractor;
  /**
   * Set by field injection after construction, so it is still null inside the constructor.
   */
  @Inject AuthPrefs userPrefs;

  public CreditsPresenterImpl(CreditsView view, CreditsInteractor creditsInteractor, UserInteractor userInteractor) {
    this.view = view;
    this.creditsInteractor = creditsInteractor;
    this.userInteractor = userInteractor;
  }

  @Override
  public void release() {
    creditsInteractor.clear();
    userInteractor.clear();
  }

  @Override
  public void getCredits(int pageNumber) {
    creditsInteractor.getCredits(pageNumber, this);
  }

  @Override
  public void getData() {
    // setLoading(false) switches off the adapter header while the summary loads; the matching
    // setLoading(true) comes from onCashoutAmountLoaded or onRequestFailed.
    view.setLoading(false);
    creditsInteractor.getCashoutAmount(this);
  }

  @Override
  public void onCreditsLoaded(CreditsResponse creditsResponse) {
    ArrayList<Credit> credits = creditsResponse.getCredits();
    ArrayList<CreditItem> creditItems = new ArrayList<>(credits.size());
    for (Credit credit : credits) {
      creditItems.add(new CreditItem(credit));
    }
    view.showCredits(creditItems);
  }

  @Override
  public void onUserLoaded(User user, String errorMessage) {
    userPrefs.saveUser(user, false);
    if (!user.isTwoFactorAuthenticated()) {
      view.openTwoFactorInit();
    } else if (user.getAccountType() == null) {
      view.openCashOutMethod();
    } else {
      view.showCashOut(cashOutResponse);
    }
  }

  @Override
  public void onRequestFailed(String errorCode, String errorMessage) {
    view.setLoading(true);
    view.showErrorDialog(errorCode);
  }

  @Override
  public void onUnauthorizedResponse(User user) {
    view.logout();
  }

  /**
   * For a note like "Sale #12345", split gives ["Sale ", "12345"] and the id is "12345". The note
   * must contain '#', since without it the array has no index 1.
   */
  @Override
  public void onCreditSelected(Credit credit) {
    // the order id follows the '#' in the credit's note
    String orderId = credit.getTranslatedNote().split("#")[1];
    view.openOrder(orderId);
  }

  @Override
  public void reloadUser() {
    if (cashOutResponse != null) {
      userInteractor.refreshUser(this);
    }
  }

  @Override
  public void onCashoutAmountLoaded(CreditsDataContainer dataContainer) {
    cashOutResponse = dataContainer.getCashOutResponse();
    User user = dataContainer.getUser();

    view.setLoading(true);
    view.setUser(user);
    String creditsText = decimalFormat.format(MoneyFormatter.centsToDollars(cashOutResponse.getTotalCreditsCents()));
    view.setCreditsText(creditsText);
    view.setUsdVisible(true);
    view.setAvailableToSpendVisible(true);
    // Clearing first makes each getData, which runs on every resume, replace the list rather than
    // append to it. The pending row is then added ahead of the credits.
    view.clearAdapter();

    if (cashOutResponse.getCashPendingCents() > 0) {
      CreditItem item = new CreditItem(1);
      item.setPendingCredits(MoneyFormatter.formatSignedDollars(cashOutResponse.getCashPendingCents()));
      view.addPendingItem(item);
    }

    ArrayList<Credit> credits = dataContainer.getCreditsResponse().getCredits();
    ArrayList<CreditItem> creditItems = new ArrayList<>(credits.size());
    for (Credit credit : credits) {
      creditItems.add(new CreditItem(credit));
    }
    view.showCredits(creditItems);
  }

}
