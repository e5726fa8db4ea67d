package com.zenvavex.goat.sell.listings.fragment.presenter;

import dagger.MembersInjector;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class PresenterMembersInjector implements MembersInjector<SellerListingsPresenterImpl> {

	/**
	 * Assigns the field directly, so the field must stay package-visible.
	 */
	public static void injectSharedPrefs(SellerListingsPresenterImpl instance, AuthPrefs sharedPrefs) {
		instance.sharedPrefs = sharedPrefs;
	}
}
