/*
 * Dagger Factory that builds a new ShareMenuBlackFridayViewModel on every get call through a
 * static no-argument helper, caching nothing.
 */
package com.zenvavex.goat.contest.ui.sharemenu.viewmodel;

import dagger.internal.Factory;

public final class ShareMenuViewModel_Factory implements Factory<ShareMenuBlackFridayViewModel> {
  @Override
  public ShareMenuBlackFridayViewModel get() {
    return newShareMenuViewModel();
  }

  public static ShareMenuBlackFridayViewModel newShareMenuViewModel() {
    return new ShareMenuBlackFridayViewModel();
  }
}
