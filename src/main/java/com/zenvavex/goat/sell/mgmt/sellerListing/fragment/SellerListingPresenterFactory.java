/*
 * Dagger factory for SellerListingPresenter. get pulls a SellerListingPresenterImpl from its
 * provider and hands it to the module's providePresenter, so each presenter is built however that
 * provider builds the implementation.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment;

import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenter;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerListingPresenterFactory implements Factory<SellerListingPresenter> {

	private final SellerListingModule module;

	private final Provider<SellerListingPresenterImpl> presenterProvider;

	public SellerListingPresenterFactory(SellerListingModule module, Provider<SellerListingPresenterImpl> presenterProvider) {

		this.module = module;
		this.presenterProvider = presenterProvider;

	}

	public static SellerListingPresenterFactory create(
			SellerListingModule module,
			Provider<SellerListingPresenterImpl> presenterProvider
	) {

		return new SellerListingPresenterFactory(module, presenterProvider);

	}

	/**
	 * Static path that can be used without a factory instance. It throws if the module returns
	 * null for this non-nullable binding.
	 */
	public static SellerListingPresenter providePresenter(SellerListingModule instance, SellerListingPresenterImpl presenterImpl) {

		return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenterImpl));

	}

	@Override
	public SellerListingPresenter get() {

		return providePresenter(module, presenterProvider.get());

	}

}
