/*
 * Contract between the offer message fragment and its presenter: init supplies the want, product,
 * request key and slugs the screen works from, and the other methods answer lifecycle, refresh and
 * button events.
 */
package com.zenvavex.goat.offers.message.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.want.Want;

public interface OfferMessagePresenter extends PresenterContract {

  void init(
      boolean shouldLog,
      int fragmentMode,
      Want want,
      GoatProduct product,
      String requestKey,
      String goatProductSlug,
      String wantSlug
  );

  void showDetails();

  void onRefresh();

  void onResume();

  void onEditClicked();

  void onPrimaryAction();

  void onSellClicked();

  void onDeleteRequested();
}
