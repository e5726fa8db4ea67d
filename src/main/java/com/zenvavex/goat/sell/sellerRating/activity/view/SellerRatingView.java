/*
 * Screen operations that SellerRatingActivity implements for showing the rating and opening the
 * fees page.
 */
package com.zenvavex.goat.sell.sellerRating.activity.view;

import com.zenvavex.goat.base.view.BaseView;

public interface SellerRatingView extends BaseView {
	void openFeesPage();
	  void showUserPosition(int index);
	  void setUserScore(String score);
}
