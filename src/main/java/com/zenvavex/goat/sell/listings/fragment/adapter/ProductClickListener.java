/*
 * A callback the adapter calls with the product behind a tapped row.
 */
package com.zenvavex.goat.sell.listings.fragment.adapter;

import com.zenvavex.goat.legacy.models.GoatProduct;

public interface ProductClickListener {

	void onProductClicked(GoatProduct product);
}
