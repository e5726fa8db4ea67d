/*
 * Dagger subcomponent built from a SellerScoreModule. Its inject method fills the @Inject fields
 * of a SellerScoreActivity.
 */
package com.zenvavex.goat.sell.sellerScore.activity;

import com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreActivity;
import dagger.Subcomponent;

@Subcomponent(modules = SellerScoreModule.class)
public interface SellerScoreActivityInjector {
  void inject(SellerScoreActivity view);
}
