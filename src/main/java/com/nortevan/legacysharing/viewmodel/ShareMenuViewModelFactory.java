/*
 * Creates a new ShareMenuBlackFridayViewModel with no arguments on every call; the di component
 * then fills its dependencies through the members injector.
 */
package com.nortevan.legacysharing.viewmodel;

import dagger.internal.Factory;

public final class ShareMenuViewModelFactory implements Factory<ShareMenuBlackFridayViewModel> {
  @Override
  public ShareMenuBlackFridayViewModel get() {
    return create();
  }

  public static ShareMenuBlackFridayViewModel create() {
    return new ShareMenuBlackFridayViewModel();
  }
}
