/*
 * Dagger module for the AddACH screen: it carries the fragment's view instance into the graph and
 * binds the interface types to their implementations, so the presenter receives the view and a
 * user interactor through its constructor.
 */
package com.zenvavex.goat.sell.addACH.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.addACH.fragment.presenter.AddACHPresenter;
import com.zenvavex.goat.sell.addACH.fragment.presenter.AddACHPresenterImpl;
import com.zenvavex.goat.sell.addACH.fragment.view.AddACHView;
import dagger.Module;
import dagger.Provides;

@Module
public class AddACHModule {
    /**
     * Set once by the constructor; provideView hands out this same instance, so the module must be
     * built with the live view.
     */
    private AddACHView view;

    public AddACHModule(AddACHView view) {
        this.view = view;
    }

    @Provides
    AddACHView provideView() {
        return this.view;
    }

    @Provides
    UserInteractor provideUserInteractor(UserInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    AddACHPresenter providePresenter(AddACHPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    InputMethodManager provideInputMethodManager(Context context) {
        // getSystemService returns Object, hence the cast; a null result is rejected by the
        // factory's not-null check.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
