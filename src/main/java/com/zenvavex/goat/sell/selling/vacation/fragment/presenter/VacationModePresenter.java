/*
 * Operations the vacation mode fragment calls on its presenter, on top of those from
 * PresenterContract.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;

public interface VacationModePresenter extends PresenterContract {
  void setVacationMode(boolean vacationMode);

  void refreshView();

  void loadUser();
}
