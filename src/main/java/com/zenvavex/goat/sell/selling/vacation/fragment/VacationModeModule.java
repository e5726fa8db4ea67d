package com.zenvavex.goat.sell.selling.vacation.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenter;
import com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenterImpl;
import com.zenvavex.goat.sell.selling.vacation.fragment.view.VacationModeView;

/**
 * Hands out the one view instance it was built with and maps the presenter and user interactor
 * interfaces to their concrete classes.
 */
public class VacationModeModule {
  private VacationModeView view;

  public VacationModeModule(VacationModeView view) {
    this.view = view;
  }

  VacationModeView provideView() {
    return view;
  }

  VacationModePresenter providePresenter(VacationModePresenterImpl presenter) {
    return presenter;
  }

  UserInteractor provideUserInteractor(UserInteractorImpl vacationModeInteractor) {
    return vacationModeInteractor;
  }
}
