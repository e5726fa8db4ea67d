/*
 * Dagger factory for CameraPresenter. get asks the provider for a CameraPresenterImpl, passes it
 * through the module's providePresenter binding, and rejects a null result through
 * checkNotNullFromProvides. The static create and providePresenter methods let callers build the
 * factory or apply the binding without holding an instance.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment;

import com.zenvavex.goat.sell.mgmt.camera.fragment.presenter.CameraPresenter;
import com.zenvavex.goat.sell.mgmt.camera.fragment.presenter.CameraPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraPresenterFactory implements Factory<CameraPresenter> {

	private final CameraFragmentModule module;

	private final Provider<CameraPresenterImpl> providerProvider;

	public CameraPresenterFactory(CameraFragmentModule module, Provider<CameraPresenterImpl> providerProvider) {
		this.module = module;
		this.providerProvider = providerProvider;
	}

	public static CameraPresenterFactory create(
		CameraFragmentModule module,
		Provider<CameraPresenterImpl> providerProvider
	) {
		return new CameraPresenterFactory(module, providerProvider);
	}

	public static CameraPresenter providePresenter(
		CameraFragmentModule instance,
		CameraPresenterImpl presenter
	) {
		return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
	}

	@Override
	public CameraPresenter get() {
		return providePresenter(module, providerProvider.get());
	}
}
