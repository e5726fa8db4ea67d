/*
 * Supplies the CreditsView held by a CreditsFragmentModule; unlike the other factories it needs no
 * provider, because the view comes from the module itself.
 */
package com.zenvavex.goat.sell.credits.fragment;

import com.zenvavex.goat.sell.credits.fragment.view.CreditsView;

import dagger.internal.Factory;

public final class CreditsViewFactory implements Factory<CreditsView>{
  private final CreditsFragmentModule module;

  public CreditsViewFactory(CreditsFragmentModule module){
    this.module = module;
  }

  public static CreditsViewFactory create(CreditsFragmentModule module){
    return new CreditsViewFactory(module);
  }

  public static CreditsView proxyProvideView(CreditsFragmentModule instance){
    // Throws if the module was built with a null view.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override public CreditsView get(){
    return proxyProvideView(module);
  }
}
