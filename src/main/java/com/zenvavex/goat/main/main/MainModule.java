package com.zenvavex.goat.main.main;

import dagger.Module;
import dagger.Provides;

import com.zenvavex.goat.main.main.presenter.MainPresenter;
import com.zenvavex.goat.main.main.presenter.MainPresenterImpl;
import com.zenvavex.goat.main.main.view.MainView;

/**
 * Holds the view given at construction and binds MainPresenter to MainPresenterImpl.
 */
@Module
public class MainModule {
  private MainView module;

  public MainModule(MainView module) {
    this.module = module;
  }

  @Provides
  MainPresenter providePresenter(MainPresenterImpl presenter) {
    return presenter;
  }

  @Provides
  MainView getView() {
    return module;
  }
}
