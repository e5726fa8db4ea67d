/*
 * Supplies HelpCenterPresenterImpl instances for Dagger. Each get() pulls a view and an interactor
 * from the two providers and builds a new presenter, so nothing is cached here. newInstance lets a
 * caller that already holds both objects build a presenter directly, and create only wraps the
 * providers.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.presenter;

import com.zenvavex.goat.interactor.zendesk.HelpCenterInteractor;
import com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterPresenterImpl_Factory implements Factory<HelpCenterPresenterImpl> {
    private final Provider<HelpCenterView> viewProvider;
    private final Provider<HelpCenterInteractor> interactorProvider;

    public HelpCenterPresenterImpl_Factory(Provider<HelpCenterView> viewProvider,
                                           Provider<HelpCenterInteractor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static HelpCenterPresenterImpl_Factory create(Provider<HelpCenterView> viewProvider,
                                                         Provider<HelpCenterInteractor> interactorProvider) {
        return new HelpCenterPresenterImpl_Factory(viewProvider, interactorProvider);
    }

    public static HelpCenterPresenterImpl newInstance(HelpCenterView view,
                                                      HelpCenterInteractor interactor) {
        return new HelpCenterPresenterImpl(view, interactor);
    }

    /**
     * The providers are read when get() is called, not at construction, so each presenter receives
     * whatever they return at that moment.
     */
    @Override
    public HelpCenterPresenterImpl get() {
        return newInstance(viewProvider.get(), interactorProvider.get());
    }
}
