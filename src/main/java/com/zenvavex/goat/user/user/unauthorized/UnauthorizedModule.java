/*
 * Dagger module for the unauthorized user screen: it holds the StubUserView passed in at
 * construction and binds the presenter and interactor interfaces to their implementations, which
 * Dagger builds from their constructors.
 */
package com.zenvavex.goat.user.user.unauthorized;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.user.user.unauthorized.presenter.UnauthorizedPresenter;
import com.zenvavex.goat.user.user.unauthorized.presenter.UnauthorizedPresenterImpl;
import com.zenvavex.goat.user.user.unauthorized.view.StubUserView;

import dagger.Module;
import dagger.Provides;

@Module
public class UnauthorizedModule {

    /**
     * Supplied once per module instance and returned unchanged by provideView.
     */
    private StubUserView view;

    public UnauthorizedModule(StubUserView view) {
        this.view = view;
    }

    @Provides
    UnauthorizedPresenter providePresenter(UnauthorizedPresenterImpl presenter) {
        return presenter;
    }

    @Provides StubUserView provideView() {return view;}


    @Provides
    UserInteractor provideInteractor(UserInteractorImpl interactor) {
        return interactor;
    }
}
