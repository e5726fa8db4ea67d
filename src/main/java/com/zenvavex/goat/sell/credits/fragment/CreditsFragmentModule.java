/*
 * Maps the credits screen's interfaces to concrete types for the Dagger subcomponent. The
 * presenter and both interactors resolve to their Impl classes, which Dagger constructs and passes
 * in. The view is the CreditsView handed to the constructor, so the fragment that builds the
 * module decides which view the presenter talks to.
 */
package com.zenvavex.goat.sell.credits.fragment;

import com.zenvavex.goat.interactor.credits.CreditsInteractor;
import com.zenvavex.goat.interactor.credits.CreditsInteractorImpl;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.credits.fragment.presenter.CreditsPresenter;
import com.zenvavex.goat.sell.credits.fragment.presenter.CreditsPresenterImpl;
import com.zenvavex.goat.sell.credits.fragment.view.CreditsView;
import dagger.Module;
import dagger.Provides;

@Module
public class CreditsFragmentModule{
  /**
   * Held for the module's lifetime, so one module instance serves exactly one view.
   */
  private CreditsView view;

  public CreditsFragmentModule(CreditsView view){
    this.view = view;
  }

  @Provides
  CreditsPresenter providePresenter(CreditsPresenterImpl presenter){
    return presenter;
  }

  @Provides
  CreditsView provideView(){
    return view;
  }

  @Provides
  CreditsInteractor provideCreditsInteractor(CreditsInteractorImpl interactor){
    return interactor;
  }

  @Provides
  UserInteractor provideUserInteractor(UserInteractorImpl interactor){
    return interactor;
  }
}
