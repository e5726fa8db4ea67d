package com.zenvavex.goat.main.main;

import com.zenvavex.goat.main.main.presenter.MainPresenter;
import com.zenvavex.goat.main.main.presenter.MainPresenterImpl;
import com.zenvavex.goat.main.main.view.MainView;

/**
 * Holds the view given at construction and binds MainPresenter to MainPresenterImpl.
 */
public class MainModule {
  private MainView module;

  public MainModule(MainView module) {
    this.module = module;
  }

  MainPresenter providePresenter(MainPresenterImpl presenter) {
    return presenter;
  }

  MainView getView() {
    return module;
  }
}
