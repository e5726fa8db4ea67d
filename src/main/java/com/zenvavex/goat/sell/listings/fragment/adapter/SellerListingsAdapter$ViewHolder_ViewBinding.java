/*
 * Butter Knife binding for one listing row. The constructor looks up the image, name and
 * description views in the row and assigns them to the holder's fields. It sends clicks on the row
 * root to holder.onItemClick through a debouncing listener, so rapid repeated taps do not each
 * fire. unbind clears those fields and detaches the click listener so the holder no longer
 * references the views.
 */
package com.zenvavex.goat.sell.listings.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class SellerListingsAdapter$ViewHolder_ViewBinding implements Unbinder {
	private SellerListingsAdapter.ViewHolder target;

	private View rootView;

	public SellerListingsAdapter$ViewHolder_ViewBinding(final SellerListingsAdapter.ViewHolder holder, View source) {
		this.target = holder;

		// findRequiredViewAsType throws if the id is missing from the layout or the view has a
		// different type; the quoted text names the field in that error.
		holder.imageView = Utils.findRequiredViewAsType(source, R.id.cell_listing_product_image, "field 'imageView'", ImageView.class);
		holder.nameText = Utils.findRequiredViewAsType(source, R.id.cell_listing_product_name, "field 'nameText'", TextView.class);
		holder.detailsText = Utils.findRequiredViewAsType(source, R.id.cell_listing_product_description, "field 'detailsText'", TextView.class);
		// The root view is kept in a field only so unbind can remove its click listener later.
		rootView = Utils.findRequiredView(source, R.id.cell_listing_root, "method 'onItemClick'");
		rootView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				holder.onItemClick(view);
			}
		});
	}

	@Override
	public void unbind() {
		SellerListingsAdapter.ViewHolder holder = this.target;
		// A second unbind call throws because target is already null.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		holder.imageView = null;
		holder.nameText = null;
		holder.detailsText = null;

		rootView.setOnClickListener(null);
		rootView = null;
	}
}
