/*
 * Dagger factory that returns a new TicketTypesStateHolder on every get(); getInstance() hands out
 * one shared factory object, created on first use through the lazy holder-class idiom.
 */
package com.nortevan.achievementtickets;

import dagger.internal.Factory;

public final class PresenterProvider implements Factory<TicketTypesStateHolder> {
  @Override
  public TicketTypesStateHolder get() {
    return createPresenter();
  }

  public static PresenterProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static TicketTypesStateHolder createPresenter() {
    return new TicketTypesStateHolder();
  }

  private static final class SingletonHolder {
    private static final PresenterProvider INSTANCE = new PresenterProvider();

    static PresenterProvider getInstance() {
      return INSTANCE;
    }
  }
}
