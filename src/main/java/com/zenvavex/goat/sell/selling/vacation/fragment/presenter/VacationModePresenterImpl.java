/*
 * Connects the vacation mode screen to the user interactor and the stored user. The fragment calls
 * loadUser to read the user from AuthPrefs, then refreshView to put that user's paused state on
 * the switch. setVacationMode posts a request and passes this object as the listener. The
 * interactor's replies therefore come back to onVacationModePosted, onRequestFailed or
 * onUnauthorizedResponse.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.listeners.VacationModeListener;
import com.zenvavex.goat.models.user.vacationMode.VacationModeRequest;
import com.zenvavex.goat.sell.selling.vacation.fragment.view.VacationModeView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import javax.inject.Inject;

public class VacationModePresenterImpl implements VacationModePresenter, VacationModeListener {
  private VacationModeView view;
  private UserInteractor interactor;
  private User user;
  /**
   * Filled by field injection after the constructor runs, so it is null inside the constructor and
   * first usable in loadUser.
   */
  @Inject AuthPrefs sharedPrefs;

  @Inject
  public VacationModePresenterImpl(VacationModeView view, UserInteractor interactor) {
    this.view = view;
    this.interactor = interactor;
  }

  @Override
  public void refreshView() {
    // Requires user to be set first by loadUser or a successful post; otherwise user is null here.
    view.setSwitchChecked(user.isPaused());
  }

  @Override
  public void loadUser() {
    user = sharedPrefs.getUser();
  }

  @Override
  public void release() {
    interactor.clear();
  }

  @Override
  public void onVacationModePosted(User user) {
    this.user = user;
    sharedPrefs.saveUser(user, false);
    // The activity result is set before closeScreen finishes the activity, so the caller receives
    // the updated user.
    view.setResultWithUser(user);
    view.closeScreen();
  }

  @Override
  public void onRequestFailed(String statusMessage, String estatusMessage) {
    // Resets the switch without asking for confirmation again
    view.setCanShowDialog(false);
    view.setSwitchChecked(user.isPaused());
    view.showErrorDialog(statusMessage);
  }

  @Override
  public void onUnauthorizedResponse(User user) {
    view.logout();
  }

  @Override
  public void setVacationMode(boolean isPaused) {
    VacationModeRequest vacationMode = new VacationModeRequest(isPaused);
    interactor.postVacationMode(vacationMode, this);
  }
}
