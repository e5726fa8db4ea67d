/*
 * Callback that receives one loaded page of credits, for the page number given to getCredits.
 */
package com.zenvavex.goat.interactor.credits.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.models.domain.credits.CreditsResponse;

public interface CreditsListener extends OnRequestListener {
  void onCreditsLoaded(CreditsResponse data);
}
