/*
 * Dagger factory that returns the MultiSizesView held by a MultiSizesFragmentModule. Every get
 * returns what the module's provideView gives, which is the one view passed to that module.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvavex.goat.sell.selling.multiSizes.fragment.view.MultiSizesView;

public final class MultiSizesViewFactory implements Factory<MultiSizesView> {
  private final MultiSizesFragmentModule module;

  public MultiSizesViewFactory(MultiSizesFragmentModule module) {
    this.module = module;
  }

  @Override
  public MultiSizesView get() {
    return provideView(module);
  }

  public static MultiSizesViewFactory create(MultiSizesFragmentModule module) {
    return new MultiSizesViewFactory(module);
  }

  public static MultiSizesView provideView(MultiSizesFragmentModule instance) {
    // A null from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
