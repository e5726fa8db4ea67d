/*
 * Supplies the cash-out screen's dependencies: the view instance given at construction, interface
 * bindings to their Impl classes, and the system input method service. Each Impl parameter is
 * built by the injection graph, so these providers only expose it under the interface type.
 */
package com.zenvavex.goat.sell.cashout.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.interactor.credits.CreditsInteractor;
import com.zenvavex.goat.interactor.credits.CreditsInteractorImpl;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.cashout.fragment.presenter.CashOutPresenter;
import com.zenvavex.goat.sell.cashout.fragment.presenter.CashOutPresenterImpl;
import com.zenvavex.goat.sell.cashout.fragment.view.CashOutView;
import dagger.Module;
import dagger.Provides;

@Module
public class CashOutFragmentModule {

    /**
     * Fixed for each module instance; every CashOutView request in this graph returns this object.
     */
    private CashOutView view;

    public CashOutFragmentModule(CashOutView view) {
        this.view = view;
    }

    @Provides
    CashOutPresenter providePresenter(CashOutPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    CashOutView provideView() {
        return view;
    }

    @Provides
    CreditsInteractor provideCreditsInteractor(CreditsInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    InputMethodManager provideInputMethodManager(Context context) {
        // The Context must be available from the enclosing graph; the system service is looked up
        // on each request.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides
    UserInteractor provideUserInteractor(UserInteractorImpl userInteractor) {
        return userInteractor;
    }
}
