/*
 * Dagger factory that builds a new CameraPresenterImpl on every get call, taking the view and
 * interactor from their providers at that moment rather than in the constructor. create wraps the
 * two providers into a factory, while newInstance calls the injected constructor directly with
 * values the caller already has.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment.presenter;

import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.sell.mgmt.camera.fragment.view.CameraView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CameraPresenterImplFactory implements Factory<CameraPresenterImpl> {

	private final Provider<CameraView> viewProvider;

	private final Provider<ProductInteractor> interactorProvider;

	public CameraPresenterImplFactory(Provider<CameraView> viewProvider, Provider<ProductInteractor> interactorProvider) {
		this.viewProvider = viewProvider;
		this.interactorProvider = interactorProvider;
	}

	public static CameraPresenterImplFactory create(
		Provider<CameraView> viewProvider,
		Provider<ProductInteractor> interactorProvider
	) {
		return new CameraPresenterImplFactory(viewProvider, interactorProvider);
	}

	public static CameraPresenterImpl newInstance(CameraView view, ProductInteractor interactor) {
		return new CameraPresenterImpl(view, interactor);
	}

	@Override
	public CameraPresenterImpl get() {
		return newInstance(viewProvider.get(), interactorProvider.get());
	}
}
