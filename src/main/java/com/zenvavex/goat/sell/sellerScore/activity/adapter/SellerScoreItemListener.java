/*
 * Receives the SellerScore of the row the user taps in SellerScoreAdapter.
 */
package com.zenvavex.goat.sell.sellerScore.activity.adapter;

import com.zenvavex.goat.models.domain.user.SellerScore;

public interface SellerScoreItemListener {
  void onSellerScoreSelected(SellerScore sellerScore);
}
