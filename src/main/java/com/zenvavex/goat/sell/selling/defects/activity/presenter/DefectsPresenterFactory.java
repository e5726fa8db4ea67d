/*
 * Builds a defects presenter on each get() call. It pulls a view and a transformer from their
 * providers for the constructor, then sets the resources field through the members injector.
 * Because resources is set after construction, the presenter's constructor cannot use it.
 */
package com.zenvavex.goat.sell.selling.defects.activity.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.sell.selling.defects.activity.transformer.DefectsTransformer;
import com.zenvavex.goat.sell.selling.defects.activity.view.DefectsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefectsPresenterFactory implements Factory<DefectsPresenterImpl> {
  private final Provider<DefectsView> viewProvider;

  private final Provider<DefectsTransformer> transformerProvider;

  private final Provider<Resources> resourcesProvider;

  public DefectsPresenterFactory(Provider<DefectsView> viewProvider,
      Provider<DefectsTransformer> transformerProvider, Provider<Resources> resourcesProvider) {
    this.viewProvider = viewProvider;
    this.transformerProvider = transformerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DefectsPresenterImpl get() {
    // Each call creates a new presenter and asks every provider again.
    DefectsPresenterImpl instance = newInstance(viewProvider.get(), transformerProvider.get());
    DefectsPresenterMembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static DefectsPresenterFactory create(Provider<DefectsView> viewProvider,
      Provider<DefectsTransformer> transformerProvider, Provider<Resources> resourcesProvider) {
    return new DefectsPresenterFactory(viewProvider, transformerProvider, resourcesProvider);
  }

  /**
   * Bypasses injection, so the result has no resources until injectResources is called on it.
   */
  public static DefectsPresenterImpl newInstance(
      DefectsView view, DefectsTransformer transformer) {
    return new DefectsPresenterImpl(view, transformer);
  }
}
