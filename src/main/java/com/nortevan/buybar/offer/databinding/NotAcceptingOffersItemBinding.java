/*
 * Binds the not-accepting-offers item: bind finds the title and message text views under the root,
 * casts the root to NotAcceptingOffersItemView and returns them in a binding.
 */
package com.nortevan.buybar.offer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.offer.OfferViewIds;
import com.nortevan.buybar.offer.epoxy.NotAcceptingOffersItemView;

public final class NotAcceptingOffersItemBinding {
	public final TextView message;
	private final NotAcceptingOffersItemView rootView;
	public final TextView title;

	private NotAcceptingOffersItemBinding(NotAcceptingOffersItemView notAcceptingOffersItemView, TextView textView, TextView textView2) {
		this.rootView = notAcceptingOffersItemView;
		this.title = textView;
		this.message = textView2;
	}

	public static NotAcceptingOffersItemBinding bind(View view) {
		int id = OfferViewIds.NOT_ACCEPTING_OFFERS_TITLE;
		TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
		if (textView != null) {
			id = OfferViewIds.NOT_ACCEPTING_OFFERS_MESSAGE;
			TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
			if (textView2 != null) {
				return new NotAcceptingOffersItemBinding((NotAcceptingOffersItemView) view, textView, textView2);
			}
		}
		// Reached when either lookup returns null; id then names the title if it is missing, or
		// the message if only that one is.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
