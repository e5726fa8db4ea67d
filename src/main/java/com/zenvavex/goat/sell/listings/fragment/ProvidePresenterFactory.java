/*
 * A Dagger factory that supplies the SellerListingsPresenter interface. Each get asks the provider
 * for a SellerListingsPresenterImpl and passes it through the module's providePresenter, which
 * hands the same object back under the interface type. The result is then null-checked.
 */
package com.zenvavex.goat.sell.listings.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvavex.goat.sell.listings.fragment.presenter.SellerListingsPresenter;
import com.zenvavex.goat.sell.listings.fragment.presenter.SellerListingsPresenterImpl;

public final class ProvidePresenterFactory implements Factory<SellerListingsPresenter> {

	private final SellerListingsModule module;
	private final Provider<SellerListingsPresenterImpl> presenterProvider;
	public ProvidePresenterFactory(SellerListingsModule module, Provider<SellerListingsPresenterImpl> presenterProvider) {
		this.module = module;
		this.presenterProvider = presenterProvider;
	}

	public static ProvidePresenterFactory create(SellerListingsModule module, Provider<SellerListingsPresenterImpl> presenterProvider) {
		return new ProvidePresenterFactory(module, presenterProvider);
	}

	public static SellerListingsPresenter proxyProvidePresenter(SellerListingsModule instance, SellerListingsPresenterImpl presenter) {
		// checkNotNullFromProvides throws if the module's provides method returns null, instead of
		// injecting a null presenter.
		return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
	}

	@Override
	public SellerListingsPresenter get() {
		// Whether get returns a fresh presenter or a shared one depends only on how
		// presenterProvider is scoped.
		return proxyProvidePresenter(module, presenterProvider.get());
	}
}
