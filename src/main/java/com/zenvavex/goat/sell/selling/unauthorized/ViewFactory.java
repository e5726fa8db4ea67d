/*
 * Supplies the SellingView binding from SellingModule, returning the view object the module was
 * constructed with on every get().
 */
package com.zenvavex.goat.sell.selling.unauthorized;

import com.zenvavex.goat.sell.selling.unauthorized.view.SellingView;

import dagger.internal.Preconditions;

public final class ViewFactory implements dagger.internal.Factory<SellingView> {
  private final SellingModule module;

  public ViewFactory(SellingModule module) {
    this.module = module;
  }

  @Override
  public SellingView get() {
    return provideView(module);
  }

  public static ViewFactory create(SellingModule module) {
    return new ViewFactory(module);
  }

  public static SellingView provideView(SellingModule instance) {
    // A module built with a null view fails here with a NullPointerException rather than at the
    // view's first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
