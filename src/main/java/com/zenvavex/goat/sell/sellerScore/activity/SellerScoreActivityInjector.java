package com.zenvavex.goat.sell.sellerScore.activity;

import com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreActivity;

/**
 * Fills the injected fields of a SellerScoreActivity before they are used.
 */
public interface SellerScoreActivityInjector {
  void inject(SellerScoreActivity view);
}
