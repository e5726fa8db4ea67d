/*
 * Dagger factory for TicketStore: get() asks the injected dispatcher provider again and returns a
 * new TicketStore each time, so any caching must come from a wrapper such as DoubleCheck;
 * newState() builds one directly from a given DispatcherProvider.
 */
package com.nortevan.achievementtickets;

import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewStateProvider implements Factory<TicketStore> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  public ViewStateProvider(Provider<DispatcherProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TicketStore get() {
    return newState(dispatchersProvider.get());
  }

  public static ViewStateProvider create(Provider<DispatcherProvider> dispatchersProvider) {
    return new ViewStateProvider(dispatchersProvider);
  }

  public static TicketStore newState(DispatcherProvider dispatchers) {
    return new TicketStore(dispatchers);
  }
}
