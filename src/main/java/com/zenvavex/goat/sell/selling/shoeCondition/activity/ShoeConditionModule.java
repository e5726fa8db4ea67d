/*
 * Dagger module for the shoe condition screen. It hands out the view instance it was built with,
 * and binds the presenter and transformer interfaces to their Impl classes, which Dagger builds
 * through their own factories.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity;

import com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter.ShoeConditionPresenter;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter.ShoeConditionPresenterImpl;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer.ShoeConditionTransformer;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer.ShoeConditionTransformerImpl;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.view.ShoeConditionView;
import dagger.Module;
import dagger.Provides;

@Module
public class ShoeConditionModule {

  /**
   * Set once in the constructor, so every request for ShoeConditionView returns this same object.
   */
  private ShoeConditionView view;

  public ShoeConditionModule(ShoeConditionView view) {
    this.view = view;
  }

  @Provides
  ShoeConditionView view() {
    return view;
  }

  @Provides
  ShoeConditionPresenter providePresenter(ShoeConditionPresenterImpl presenterImpl) {
    return presenterImpl;
  }

  @Provides
  ShoeConditionTransformer provideTransformer(ShoeConditionTransformerImpl transformerImpl) {
    return transformerImpl;
  }
}
