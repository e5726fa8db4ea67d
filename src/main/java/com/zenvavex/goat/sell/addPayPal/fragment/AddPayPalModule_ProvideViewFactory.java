/*
 * Returns the view stored in the module on each get(), so every consumer in this scope receives
 * the same fragment instance. The not-null check makes a module built with a null view fail at
 * injection time.
 */
package com.zenvavex.goat.sell.addPayPal.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvavex.goat.sell.addPayPal.fragment.view.AddPayPalView;

public final class AddPayPalModule_ProvideViewFactory implements Factory<AddPayPalView> {
  private final AddPayPalModule module;

  public AddPayPalModule_ProvideViewFactory(AddPayPalModule module) {
    this.module = module;
  }

  public static AddPayPalModule_ProvideViewFactory create(AddPayPalModule module) {
    return new AddPayPalModule_ProvideViewFactory(module);
  }

  @Override
  public AddPayPalView get() {
    return proxyProvideView(module);
  }

  public static AddPayPalView proxyProvideView(AddPayPalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
