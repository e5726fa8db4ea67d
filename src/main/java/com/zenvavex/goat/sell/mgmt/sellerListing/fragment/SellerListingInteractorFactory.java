/*
 * Dagger factory that supplies a UserInteractor by passing a UserInteractorImpl to the module's
 * binding method. Each get obtains an impl from its provider and routes it through the static
 * provideUserInteractor, which rejects a null result.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerListingInteractorFactory implements Factory<UserInteractor> {

	private final SellerListingModule module;

	private final Provider<UserInteractorImpl> userInteractorProvider;

	public SellerListingInteractorFactory(SellerListingModule module, Provider<UserInteractorImpl> userInteractorProvider) {

		this.module = module;
		this.userInteractorProvider = userInteractorProvider;

	}

	public static SellerListingInteractorFactory create(SellerListingModule module, Provider<UserInteractorImpl> userInteractorProvider) {

		return new SellerListingInteractorFactory(module, userInteractorProvider);

	}

	/**
	 * checkNotNullFromProvides throws if the module method returns null, because the binding is
	 * not marked nullable.
	 */
	public static UserInteractor provideUserInteractor(SellerListingModule instance, UserInteractorImpl userInteractor) {

		return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor(userInteractor));

	}

	@Override
	public UserInteractor get() {

		return provideUserInteractor(module, userInteractorProvider.get());

	}

}
