/*
 * Builds an OrderProgressComponent from an OrderProgressArgs and an AppComponent. build() refuses
 * to run until both have been set. The Impl it returns creates a new OrderProgressInteractor and
 * view model on each getViewModel call. That interactor gets the base component's API client and,
 * as its title, the order number taken from the args.
 */
package com.zenvavex.goat.order.orderProgress;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.order.orderProgress.domain.OrderProgressInteractor;
import com.zenvavex.goat.order.orderProgress.domain.OrderProgressViewModel;

import dagger.internal.Preconditions;

public final class DaggerOrderProgressComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OrderProgressArgs module;

    private AppComponent baseComponent;

    private Builder() {}

    public Builder baseComponent(AppComponent baseComponent) {
      // Setters reject null at once, so build() only has to catch a setter that was never called.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public OrderProgressComponent build() {
      // checkBuilderRequirement throws IllegalStateException when module was never set; the next
      // line does the same for baseComponent.
      Preconditions.checkBuilderRequirement(module, OrderProgressArgs.class);
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      return new Impl(module, baseComponent);
    }

    public Builder module(OrderProgressArgs module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class Impl implements OrderProgressComponent {
    private final Impl self = this;
    private final AppComponent baseComponent;
    private final OrderProgressArgs module;

    /**
     * Called afresh for each view model, so interactors are not shared; a null API client from the
     * base component throws here rather than later.
     */
    private OrderProgressInteractor createRepository() {
      return new OrderProgressInteractor(
          Preconditions.checkNotNullFromComponent(baseComponent.getGoatApiClient()), OrderProgressTitleProvider.provideTitle(module));
    }

    @Override
    public OrderProgressViewModel getViewModel() {
      // Nothing is cached: two calls give two view models, each with its own interactor.
      return new OrderProgressViewModel(createRepository());
    }

    private Impl(OrderProgressArgs module, AppComponent baseComponent) {
      this.baseComponent = baseComponent;
      this.module = module;
    }
  }
}
