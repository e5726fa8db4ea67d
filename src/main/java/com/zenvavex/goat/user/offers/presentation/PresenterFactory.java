/*
 * Hands out OffersInteractor objects through Dagger's Factory interface: one shared factory comes
 * from create(), while get() and createPresenter() build a new interactor on every call.
 */
package com.zenvavex.goat.user.offers.presentation;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<OffersInteractor> {
    public static PresenterFactory create() {
        return InstanceHolder.getInstance();
    }

    public static OffersInteractor createPresenter() {
        return new OffersInteractor();
    }

    @Override
    public OffersInteractor get() {
        return createPresenter();
    }

    /**
     * Holder idiom: INSTANCE is built only when this nested class is first loaded, which is the
     * first create() call.
     */
    private static final class InstanceHolder {
        private static final PresenterFactory INSTANCE = new PresenterFactory();

        static PresenterFactory getInstance() {
            return INSTANCE;
        }
    }

}
