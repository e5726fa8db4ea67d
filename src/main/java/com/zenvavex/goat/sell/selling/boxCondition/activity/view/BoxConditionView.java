/*
 * Contract between the box-condition presenter and the screen that shows it. User actions come in
 * as six click Observables. Commands go out to tick, untick and enable each of four options,
 * control the next button, and open the learn-more or defects screens.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

import io.reactivex.Observable;

public interface BoxConditionView extends BaseView {
  Observable<Object> missingLidClicks();
  Observable<Object> damagedClicks();
  Observable<Object> noOriginalBoxClicks();
  Observable<Object> goodConditionClicks();
  Observable<Object> infoClicks();
  Observable<Object> nextClicks();
  void checkGoodCondition();
  void checkMissingLid();
  void checkDamaged();
  void checkNoOriginalBox();
  void setGoodConditionEnabled(boolean isEnabled);
  void setMissingLidEnabled(boolean isEnabled);
  void setDamagedEnabled(boolean isEnabled);
  void setNoOriginalBoxEnabled(boolean isEnabled);
  void setProgressEnabled(boolean isEnabled);
  void uncheckNoOriginalBox();
  void uncheckGoodCondition();
  void uncheckMissingLid();
  void uncheckDamaged();
  void showProgressButton();
  void openLearnMore();
  void setProgressLoading(boolean isLoading);
  /**
   * Receives the product template and product that were first passed to the presenter, for the
   * next step of the flow.
   */
  void showDefectsScreen(ProductTemplate productTemplate, GoatProduct product);
}
