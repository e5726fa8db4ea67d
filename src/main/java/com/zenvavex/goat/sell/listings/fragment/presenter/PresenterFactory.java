/*
 * A Dagger factory that builds SellerListingsPresenterImpl in two steps. First it calls the
 * constructor with the view and the product interactor. Then it sets the injected AuthPrefs field
 * through PresenterMembersInjector. Only after the second step is the presenter returned, so the
 * sharedPrefs field is filled before anyone can call setConsigned, which reads it.
 */
package com.zenvavex.goat.sell.listings.fragment.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.sell.listings.fragment.view.SellerListingsView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class PresenterFactory implements Factory<SellerListingsPresenterImpl> {

	private final Provider<SellerListingsView> viewProvider;
	private final Provider<ProductInteractor> productInteractorProvider;
	private final Provider<AuthPrefs> sharedPrefsProvider;
	public PresenterFactory(Provider<SellerListingsView> viewProvider, Provider<ProductInteractor> productInteractorProvider, Provider<AuthPrefs> sharedPrefsProvider) {
		this.viewProvider = viewProvider;
		this.productInteractorProvider = productInteractorProvider;
		this.sharedPrefsProvider = sharedPrefsProvider;
	}

	public static PresenterFactory create(Provider<SellerListingsView> viewProvider, Provider<ProductInteractor> productInteractorProvider, Provider<AuthPrefs> sharedPrefsProvider) {
		return new PresenterFactory(viewProvider, productInteractorProvider, sharedPrefsProvider);
	}

	/**
	 * Only the constructor arguments are supplied here, so sharedPrefs is still null on the
	 * returned object until a caller injects it.
	 */
	public static SellerListingsPresenterImpl newInstance(SellerListingsView view, ProductInteractor productInteractor) {
		return new SellerListingsPresenterImpl(view, productInteractor);
	}

	@Override
	public SellerListingsPresenterImpl get() {
		SellerListingsPresenterImpl instance = newInstance(viewProvider.get(), productInteractorProvider.get());
		// Field injection has to follow construction; skipping it leaves sharedPrefs null, and
		// setConsigned would then throw.
		PresenterMembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
		return instance;
	}
}
