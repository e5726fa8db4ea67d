/*
 * Dagger factory that returns the StubUserView held by an UnauthorizedModule, so every get() on
 * the same module yields the same view instance; a null view makes checkNotNullFromProvides throw.
 */
package com.zenvavex.goat.user.user.unauthorized;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvavex.goat.user.user.unauthorized.view.StubUserView;

public final class UnauthorizedModule_ProvideViewFactory implements Factory<StubUserView> {
  private final UnauthorizedModule module;

  public UnauthorizedModule_ProvideViewFactory(UnauthorizedModule module) {
    this.module = module;
  }

  @Override
  public StubUserView get() {
    return proxyProvideView(module);
  }

  public static UnauthorizedModule_ProvideViewFactory create(UnauthorizedModule module) {
    return new UnauthorizedModule_ProvideViewFactory(module);
  }

  public static StubUserView proxyProvideView(UnauthorizedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
