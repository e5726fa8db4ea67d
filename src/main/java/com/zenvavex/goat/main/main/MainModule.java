/*
 * Dagger module that keeps the view passed to its constructor and binds MainPresenter to
 * MainPresenterImpl, so the presenter built through it receives that same view.
 */
package com.zenvavex.goat.main.main;

import dagger.Module;
import dagger.Provides;

import com.zenvavex.goat.main.main.presenter.MainPresenter;
import com.zenvavex.goat.main.main.presenter.MainPresenterImpl;
import com.zenvavex.goat.main.main.view.MainView2;

@Module
public class MainModule {
  private MainView2 module;

  public MainModule(MainView2 module) {
    this.module = module;
  }

  @Provides
  MainPresenter providePresenter(MainPresenterImpl presenter) {
    return presenter;
  }

  @Provides
  MainView2 getView() {
    return module;
  }
}
