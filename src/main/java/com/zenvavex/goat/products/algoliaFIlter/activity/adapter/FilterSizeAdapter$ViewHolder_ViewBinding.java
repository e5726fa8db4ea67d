/*
 * Binds the size cell's txtSize TextView into a FilterSizeAdapter.ViewHolder and routes its clicks
 * to onSizeClicked. The constructor looks up the view, stores it on the holder and attaches the
 * click listener. unbind reverses both steps and may run only once.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class FilterSizeAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; unbind uses this to detect a second call.
	 */
	private FilterSizeAdapter.ViewHolder target;

	/**
	 * Kept separately so unbind can detach the click listener after target.txtSize has been
	 * cleared.
	 */
	private View txtSizeView;

	public FilterSizeAdapter$ViewHolder_ViewBinding(final FilterSizeAdapter.ViewHolder target, View source) {
		this.target = target;

		View view;
		// Fails when R.id.txtSize is absent from source and uses the description text in its
		// error.
		view = Utils.findRequiredView(source, R.id.txtSize, "field 'txtSize' and method 'onSizeClicked'");
		target.txtSize = Utils.castView(view, R.id.txtSize, "field 'txtSize'", TextView.class);
		txtSizeView = view;
		// The debouncing listener drops rapid repeated clicks before they reach onSizeClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onSizeClicked();
			}
		});
	}

	@Override
	public void unbind() {
		FilterSizeAdapter.ViewHolder target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.txtSize = null;

		// Removing the listener drops the anonymous class's reference to the old holder.
		txtSizeView.setOnClickListener(null);
		txtSizeView = null;
	}
}
