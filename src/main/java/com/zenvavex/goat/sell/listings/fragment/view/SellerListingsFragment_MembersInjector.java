/*
 * Puts the presenter into a SellerListingsFragment. injectMembers takes an instance from the
 * provider on every call and writes it straight to the fragment's package-visible presenter field.
 */
package com.zenvavex.goat.sell.listings.fragment.view;

import com.zenvavex.goat.sell.listings.fragment.presenter.SellerListingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerListingsFragment_MembersInjector implements MembersInjector<SellerListingsFragment> {
    private final Provider<SellerListingsPresenter> presenterProvider;

    public SellerListingsFragment_MembersInjector(Provider<SellerListingsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SellerListingsFragment instance) {
        // get() runs once per injection, so whether fragments share a presenter depends on the
        // provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SellerListingsFragment instance,
                                       SellerListingsPresenter presenter) {
        instance.presenter = presenter;
    }
}
