/*
 * Dagger factory that creates a new FilterPresenterImpl each time get() is called, using a view
 * taken from the injected provider.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity.presenter;

import com.zenvavex.goat.products.algoliaFIlter.activity.view.AlgFilterView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenter_Factory implements Factory<FilterPresenterImpl> {
	private final Provider<AlgFilterView> viewProvider;

	public FilterPresenter_Factory(Provider<AlgFilterView> viewProvider) {
		this.viewProvider = viewProvider;
	}

	/**
	 * Wraps the provider; no view is resolved until get() is called.
	 */
	public static FilterPresenter_Factory create(Provider<AlgFilterView> viewProvider) {
		return new FilterPresenter_Factory(viewProvider);
	}

	/**
	 * Builds a presenter directly from a view, bypassing the provider.
	 */
	public static FilterPresenterImpl newInstance(AlgFilterView view) {
		return new FilterPresenterImpl(view);
	}

	/**
	 * Calls viewProvider.get() on every call, so each presenter is bound to whatever view the
	 * provider returns at that moment.
	 */
	@Override
	public FilterPresenterImpl get() {
		return newInstance(viewProvider.get());
	}
}
