/*
 * Builds presenter instances for dependency injection by pulling a view and a transformer from
 * their providers.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.presenter;

import com.zenvavex.goat.sell.selling.boxCondition.activity.transformer.BoxConditionTransforming;
import com.zenvavex.goat.sell.selling.boxCondition.activity.view.BoxConditionView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxConditionPresenterImpl_Factory implements Factory<BoxConditionPresenterImpl> {
  private final Provider<BoxConditionView> viewProvider;

  private final Provider<BoxConditionTransforming> transformerProvider;

  public BoxConditionPresenterImpl_Factory(Provider<BoxConditionView> viewProvider,
      Provider<BoxConditionTransforming> transformerProvider) {
    this.viewProvider = viewProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public BoxConditionPresenterImpl get() {
    return newInstance(viewProvider.get(), transformerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; newInstance below serves callers that
   * already hold both dependencies.
   */
  public static BoxConditionPresenterImpl_Factory create(
      Provider<BoxConditionView> viewProvider,
      Provider<BoxConditionTransforming> transformerProvider) {
    return new BoxConditionPresenterImpl_Factory(viewProvider, transformerProvider);
  }

  public static BoxConditionPresenterImpl newInstance(BoxConditionView view,
      BoxConditionTransforming transformer) {
    return new BoxConditionPresenterImpl(view, transformer);
  }
}
