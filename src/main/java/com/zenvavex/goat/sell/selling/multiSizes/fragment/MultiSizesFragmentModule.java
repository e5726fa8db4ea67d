/*
 * Dagger module that supplies the view given at construction as MultiSizesView and hands out
 * MultiSizesPresenterImpl wherever MultiSizesPresenter is requested.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment;

import com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenter;
import com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenterImpl;
import com.zenvavex.goat.sell.selling.multiSizes.fragment.view.MultiSizesView;
import dagger.Module;
import dagger.Provides;

@Module
public class MultiSizesFragmentModule {

  private MultiSizesView view;

  public MultiSizesFragmentModule(MultiSizesView view) {
    this.view = view;
  }

  @Provides
  MultiSizesView provideView() {
    return view;
  }

  @Provides
  MultiSizesPresenter bindPresenter(MultiSizesPresenterImpl presenter) {
    return presenter;
  }

}
