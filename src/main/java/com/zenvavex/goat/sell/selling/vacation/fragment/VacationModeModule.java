/*
 * Supplies the vacation mode screen's bindings to Dagger. It hands out the view passed to the
 * constructor, and maps the presenter and user interactor interfaces to implementation classes
 * that Dagger builds itself.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenter;
import com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenterImpl;
import com.zenvavex.goat.sell.selling.vacation.fragment.view.VacationModeView;
import dagger.Module;
import dagger.Provides;

@Module
public class VacationModeModule {
  /**
   * Kept for the module's lifetime, so provideView returns this same object on every call.
   */
  private VacationModeView view;

  public VacationModeModule(VacationModeView view) {
    this.view = view;
  }

  @Provides
  VacationModeView provideView() {
    return view;
  }

  @Provides
  VacationModePresenter providePresenter(VacationModePresenterImpl presenter) {
    return presenter;
  }

  @Provides
  UserInteractor provideUserInteractor(UserInteractorImpl vacationModeInteractor) {
    return vacationModeInteractor;
  }
}
