/*
 * Calls the presenter makes back on the screen, beyond those of BaseView, such as moving the
 * switch and closing.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.user.models.User;

public interface VacationModeView extends BaseView {
  void setSwitchChecked(boolean isPaused);

  void setCanShowDialog(boolean shouldCall);

  void closeScreen();

  void setResultWithUser(User user);
}
