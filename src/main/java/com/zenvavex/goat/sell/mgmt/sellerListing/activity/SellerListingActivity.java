/*
 * Hosts a single seller-listing fragment and picks the fragment's factory by which intent extras
 * are present. Both createIntent overloads set the sell-at-highest-offer flag to false, and
 * createFragment passes that flag on unchanged.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenvavex.goat.common.SingleFragmentActivity;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingFragment;

public class SellerListingActivity extends SingleFragmentActivity {

	public static Intent createIntent(Context context, String productSlug) {

		Intent intent = new Intent(context, SellerListingActivity.class);
		intent.putExtra("EXTRA_SLUG", productSlug);
		intent.putExtra("EXTRA_SELL_AT_HIGHEST_OFFER", false);

		return intent;

	}

	/**
	 * product must be non-null because getSlug is called on it. Storing the product itself sends
	 * createFragment down the product path, though the slug extra is put as well.
	 */
	public static Intent createIntent(Context context, GoatProduct product) {

		Intent intent = new Intent(context, SellerListingActivity.class);
		intent.putExtra("EXTRA_SLUG", product.getSlug());
		intent.putExtra("PRODUCT", product);
		intent.putExtra("EXTRA_SELL_AT_HIGHEST_OFFER", false);

		return intent;

	}

	protected Fragment createFragment() {

		String slug = getIntent().getStringExtra("EXTRA_SLUG");
		GoatProduct product = (GoatProduct) getIntent().getSerializableExtra("PRODUCT");
		boolean sellAtHighestOffer = getIntent().getBooleanExtra(
				"EXTRA_SELL_AT_HIGHEST_OFFER",
				false
		);

		// A product extra takes precedence over the slug. When neither extra is present, a null
		// slug is passed on.
		if (product != null) {

			return SellerListingFragment.newInstanceForProduct(product, sellAtHighestOffer);

		} else {

			return SellerListingFragment.newInstanceForSlug(slug, sellAtHighestOffer);

		}

	}

}
