/*
 * Operations the credits presenter performs on its screen: filling and clearing the credit list,
 * setting the balance text and labels, and opening follow-up screens.
 */
package com.zenvavex.goat.sell.credits.fragment.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.models.credits.CreditItem;
import com.zenvavex.goat.models.domain.credits.CashOutResponse;
import com.zenvavex.goat.user.models.User;

import java.util.ArrayList;

public interface CreditsView extends BaseView {

  void addPendingItem(CreditItem item);

  void clearAdapter();

  void openCashOutMethod();

  void openOrder(String orderId);

  void openTwoFactorInit();

  void setAvailableToSpendVisible(boolean visible);

  void setCreditsText(String credits);

  /**
   * The fragment maps this flag straight onto whether the adapter header is enabled.
   */
  void setLoading(boolean isLoading);

  void setUsdVisible(boolean visible);

  void setUser(User user);

  void showCashOut(CashOutResponse cashOutResponse);

  void showCredits(ArrayList<CreditItem> creditItems);

}
