/*
 * Supplies the add-PayPal screen's bindings: the view passed in at construction, plus the
 * presenter and interactor interfaces bound to concrete classes that Dagger builds itself. A new
 * module is needed per fragment because it holds that fragment as the view.
 */
package com.zenvavex.goat.sell.addPayPal.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.addPayPal.fragment.presenter.AddPayPalPresenter;
import com.zenvavex.goat.sell.addPayPal.fragment.presenter.AddPayPalPresenterContract;
import com.zenvavex.goat.sell.addPayPal.fragment.view.AddPayPalView;
import dagger.Module;
import dagger.Provides;

@Module
public class AddPayPalModule {

    /**
     * Holds the fragment, so the presenter receives the same view that asked for injection; if
     * this is null, the view factory's not-null check throws.
     */
    private AddPayPalView view;

    public AddPayPalModule(final AddPayPalView view) {
        this.view = view;
    }

    /**
     * Exposes the concrete presenter as its contract, so the fragment depends only on the
     * interface.
     */
    @Provides
    AddPayPalPresenterContract providePresenter(final AddPayPalPresenter addPayPalPresenter) {
        return addPayPalPresenter;
    }

    @Provides
    AddPayPalView provideView() {
        return view;
    }

    @Provides
    UserInteractor provideInteractor(final UserInteractorImpl userInteractor) {
        return userInteractor;
    }

}
