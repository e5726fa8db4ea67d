/*
 * Wires the sold-out screen: builder hands out a builder whose create null-checks the
 * SoldOutCoordinator and wraps it in a component. Each createPresenter call then builds a new
 * SoldOutPresenter around that same coordinator, so presenters from one component share it.
 */
package com.zenvavex.goat.contest.ui.states.soldout;

import dagger.internal.Preconditions;

public final class DaggerSoldOutComponent {
  public static SoldOutPresenterFactory.Factory builder() {
    return new SoldOutComponentBuilder();
  }

  private static final class SoldOutComponentBuilder implements SoldOutPresenterFactory.Factory {
    @Override
    public SoldOutPresenterFactory create(final SoldOutCoordinator soldOutController) {
      Preconditions.checkNotNull(soldOutController);
      return new SoldOutComponentImpl(soldOutController);
    }
  }

  private static final class SoldOutComponentImpl implements SoldOutPresenterFactory {
    private final SoldOutComponentImpl componentImpl = this;

    private final SoldOutCoordinator soldOutController;

    private SoldOutComponentImpl(SoldOutCoordinator soldOutControllerParam) {

      this.soldOutController = soldOutControllerParam;
    }

    @Override
    public SoldOutPresenter createPresenter() {
      return new SoldOutPresenter(soldOutController);
    }
  }
}
