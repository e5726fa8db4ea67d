/*
 * Binds the offer tab layout. bind finds the progress bar and the EpoxyRecyclerView under the
 * root, throws an exception naming the first missing ID, and treats the root itself as the
 * OfferTabView.
 */
package com.nortevan.buybar.offer.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.buybar.offer.OfferTabView;
import com.nortevan.buybar.offer.OfferViewIds;

public final class OfferTabBinding {
	private final OfferTabView rootView;
	public final ProgressBar progressBar;
	public final OfferTabView offerTab;
	public final EpoxyRecyclerView recyclerView;

	private OfferTabBinding(OfferTabView offerTabView, ProgressBar progressBar, OfferTabView offerTabView2, EpoxyRecyclerView epoxyRecyclerView) {
		this.rootView = offerTabView;
		this.progressBar = progressBar;
		this.offerTab = offerTabView2;
		this.recyclerView = epoxyRecyclerView;
	}

	public static OfferTabBinding bind(View view) {
		int id = OfferViewIds.PROGRESS_BAR;
		ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
		if (progressBar != null) {
			// The root doubles as the offerTab field, so it is cast rather than looked up; the
			// cast runs only after the progress bar is found.
			OfferTabView offerTabView = (OfferTabView) view;
			id = OfferViewIds.RECYCLER_VIEW;
			EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
			if (epoxyRecyclerView != null) {
				// rootView and offerTab receive the same object.
				return new OfferTabBinding(offerTabView, progressBar, offerTabView, epoxyRecyclerView);
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
