/*
 * Builds components that each hold one TransientFlags object. Every getPresenter() call on a
 * component returns that same instance, while separately created components get separate
 * instances.
 */
package com.nortevan.offers;

import javax.inject.Provider;

public final class OffersComponent {
  public static OffersComponent2.OffersComponentFactory factory() {
    return new OffersComponentFactory();
  }

  private static final class OffersComponentImpl implements OffersComponent2 {
    private final OffersComponentImpl selfReference = this;

    private Provider<TransientFlags> transientFlagsProvider;

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The raw cast lets a provider of the implementation type serve the interface type.
      // DoubleCheck creates the instance on the first get() and returns it afterwards.
      this.transientFlagsProvider = (Provider) dagger.internal.DoubleCheck.provider(TransientFlagsImpl_Factory.create());
    }

    @Override
    public TransientFlags getPresenter() {
      return transientFlagsProvider.get();
    }

    private OffersComponentImpl() {

      initialize();

    }
  }

  private static final class OffersComponentFactory
      implements OffersComponent2.OffersComponentFactory {
    @Override
    public OffersComponent2 create() {
      return new OffersComponentImpl();
    }
  }
}
