/*
 * Opens the seller listings screen and passes a consigned flag from the launching Intent to the
 * single fragment it hosts. newIntent stores the flag as an extra. onCreate reads it into a field
 * before calling super.onCreate, and createFragment builds the fragment from that field.
 */
package com.zenvavex.goat.sell.listings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvavex.goat.common.SingleFragmentActivity;
import com.zenvavex.goat.sell.listings.fragment.view.SellerListingsFragment;

public class SellerListingsActivity extends SingleFragmentActivity {

	public static Intent newIntent(Context context, boolean consigned) {
		Intent intent = new Intent(context, SellerListingsActivity.class);
		intent.putExtra("EXTRA_CONSIGNED", consigned);

		return intent;
	}

	boolean consigned;

	@Override
	protected Fragment createFragment() {
		return SellerListingsFragment.newInstance(consigned);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A missing extra reads as false, so an Intent built without newIntent opens the
		// non-consigned listings.
		this.consigned = getIntent().getBooleanExtra("EXTRA_CONSIGNED", false);

		super.onCreate(savedInstanceState);
	}
}
