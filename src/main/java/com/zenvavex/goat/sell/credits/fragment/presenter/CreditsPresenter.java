/*
 * Presenter actions for the credits screen: page credit history, load the summary, open a selected
 * credit's order, and reload the user.
 */
package com.zenvavex.goat.sell.credits.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;
import com.zenvavex.goat.models.sell.Credit;

public interface CreditsPresenter extends PresenterContract {

  void getCredits(int page);

  void getData();

  void onCreditSelected(Credit credit);

  void reloadUser();

}
