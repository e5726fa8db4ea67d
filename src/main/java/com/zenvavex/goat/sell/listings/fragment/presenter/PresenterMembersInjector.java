package com.zenvavex.goat.sell.listings.fragment.presenter;

import dagger.b;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class PresenterMembersInjector implements b<SellerListingsPresenterImpl> {

	/**
	 * Assigns the field directly, so the field must stay package-visible.
	 */
	public static void injectSharedPrefs(SellerListingsPresenterImpl instance, AuthPrefs sharedPrefs) {
		instance.sharedPrefs = sharedPrefs;
	}
}
