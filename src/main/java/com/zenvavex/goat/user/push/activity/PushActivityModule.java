/*
 * Dagger module for the push screen: it holds the PushView passed at construction and binds
 * PushPresenter and UserInteractor to their Impl classes, so the graph builds the Impl instances
 * and hands them out under the interface types.
 */
package com.zenvavex.goat.user.push.activity;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.user.push.activity.presenter.PushPresenter;
import com.zenvavex.goat.user.push.activity.presenter.PushPresenterImpl;
import com.zenvavex.goat.user.push.activity.view.PushView;

import dagger.Module;
import dagger.Provides;

@Module
public class PushActivityModule {

    private PushView view;

    public PushActivityModule(PushView view) {
        this.view = view;
    }

    @Provides
    PushPresenter providePresenter(PushPresenterImpl pushPresenter) {
        return pushPresenter;
    }

    @Provides
    PushView provideView() {
        return view;
    }

    @Provides
    UserInteractor provideInteractor(UserInteractorImpl userInteractor) {
        return userInteractor;
    }

}
