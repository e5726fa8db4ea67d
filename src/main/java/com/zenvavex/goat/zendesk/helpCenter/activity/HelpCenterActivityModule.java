/*
 * Dagger module for the help-center screen. It holds the view passed to its constructor and binds
 * the interface types the screen asks for to their implementation types, which Dagger then
 * resolves itself.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.interactor.zendesk.HelpCenterInteractor;
import com.zenvavex.goat.interactor.zendesk.HelpCenterInteractorImpl;
import com.zenvavex.goat.zendesk.helpCenter.activity.presenter.HelpCenterPresenterImpl;
import com.zenvavex.goat.zendesk.helpCenter.activity.presenter.ZendeskLandingPresenter;
import com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterView;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpCenterActivityModule {

  /**
   * The screen supplies this when it builds the module, and provideView returns this same instance
   * for every request.
   */
  private HelpCenterView view;

  public HelpCenterActivityModule(HelpCenterView view) {
    this.view = view;
  }

  @Provides
  InputMethodManager provideInputMethodManager(Context context) {
    // The Context comes from whatever the enclosing graph binds. The cast holds because
    // INPUT_METHOD_SERVICE yields an InputMethodManager.
    return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  @Provides
  HelpCenterInteractor provideArticleInteractor(HelpCenterInteractorImpl interactor) {
    return interactor;
  }

  @Provides
  ZendeskLandingPresenter providePresenter(HelpCenterPresenterImpl presenter) {
    return presenter;
  }

  @Provides
  HelpCenterView provideView() {
    return view;
  }
}
