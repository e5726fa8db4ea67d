/*
 * Binds the new-in-box item layout. bind finds fourteen child views by ID in sequence and fails
 * fast on the first one that is absent, with a message naming it. Otherwise it casts the root to
 * NewInBoxItemView and stores each view in a final field. Three title views are typed as
 * AppCompatTextView, so the layout must use that class or a subclass for them.
 */
package com.nortevan.buybar.offer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.offer.OfferViewIds;
import com.nortevan.buybar.offer.epoxy.NewInBoxItemView;

public final class NewInBoxItemBinding {
	public final TextView buyPrice;
	public final Button buyPriceButton;
	public final View buyPriceDivider;
	public final Group buyPriceGroup;
	public final AppCompatTextView buyPriceTitle;
	public final TextView description;
	public final Guideline guideline;
	public final TextView nthOfferPrice;
	public final AppCompatTextView nthOfferPriceTitle;
	public final Group offerGroup;
	public final TextView offerPrice;
	public final AppCompatTextView offerPriceTitle;
	private final NewInBoxItemView rootView;
	public final TextView subtitle;
	public final TextView title;

	/**
	 * Arguments map by position in lookup order: offer price, title, offer price title,
	 * description and offer group come first, then the buy price views, guideline and nth-offer
	 * views, with subtitle last.
	 */
	private NewInBoxItemBinding(NewInBoxItemView newInBoxItemView, TextView textView, TextView textView2, AppCompatTextView appCompatTextView, TextView textView3, Group group, TextView textView4, AppCompatTextView appCompatTextView2, View view, Guideline guideline, Button button, Group group2, TextView textView5, AppCompatTextView appCompatTextView3, TextView textView6) {
		this.rootView = newInBoxItemView;
		this.offerPrice = textView;
		this.title = textView2;
		this.offerPriceTitle = appCompatTextView;
		this.description = textView3;
		this.offerGroup = group;
		this.buyPrice = textView4;
		this.buyPriceTitle = appCompatTextView2;
		this.buyPriceDivider = view;
		this.guideline = guideline;
		this.buyPriceButton = button;
		this.buyPriceGroup = group2;
		this.nthOfferPrice = textView5;
		this.nthOfferPriceTitle = appCompatTextView3;
		this.subtitle = textView6;
	}

	public static NewInBoxItemBinding bind(View view) {
		// Each step overwrites id before searching, so a missing view leaves its own ID for the
		// error message at the end.
		int id = OfferViewIds.NEW_IN_BOX_OFFER_PRICE;
		TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
		if (textView != null) {
			id = OfferViewIds.NEW_IN_BOX_TITLE;
			TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
			if (textView2 != null) {
				id = OfferViewIds.NEW_IN_BOX_OFFER_PRICE_TITLE;
				// The AppCompatTextView casts throw ClassCastException, not NullPointerException,
				// when the view under this ID is a plain TextView.
				AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
				if (appCompatTextView != null) {
					id = OfferViewIds.NEW_IN_BOX_DESCRIPTION;
					TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
					if (textView3 != null) {
						id = OfferViewIds.NEW_IN_BOX_OFFER_GROUP;
						Group group = (Group) ViewBindings.findChildViewById(view, id);
						if (group != null) {
							id = OfferViewIds.NEW_IN_BOX_BUY_PRICE;
							TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
							if (textView4 != null) {
								id = OfferViewIds.NEW_IN_BOX_BUY_PRICE_TITLE;
								AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
								if (appCompatTextView2 != null) {
									id = OfferViewIds.NEW_IN_BOX_BUY_PRICE_DIVIDER;
									// The divider is kept as a plain View with no cast, so any
									// view type under this ID is accepted.
									View divider = ViewBindings.findChildViewById(view, id);
									if (divider != null) {
										id = OfferViewIds.NEW_IN_BOX_GUIDELINE;
										Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
										if (guideline != null) {
											id = OfferViewIds.NEW_IN_BOX_BUY_PRICE_BUTTON;
											Button button = (Button) ViewBindings.findChildViewById(view, id);
											if (button != null) {
												id = OfferViewIds.NEW_IN_BOX_BUY_PRICE_GROUP;
												Group group2 = (Group) ViewBindings.findChildViewById(view, id);
												if (group2 != null) {
													id = OfferViewIds.NEW_IN_BOX_NTH_OFFER_PRICE;
													TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
													if (textView5 != null) {
														id = OfferViewIds.NEW_IN_BOX_NTH_OFFER_PRICE_TITLE;
														AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
														if (appCompatTextView3 != null) {
															id = OfferViewIds.NEW_IN_BOX_SUBTITLE;
															TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
															if (textView6 != null) {
																// Reached only after all fourteen lookups return
																// non-null; the root cast requires the bound view to
																// be a NewInBoxItemView.
																return new NewInBoxItemBinding((NewInBoxItemView) view, textView, textView2, appCompatTextView, textView3, group, textView4, appCompatTextView2, divider, guideline, button, group2, textView5, appCompatTextView3, textView6);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// For example, if every view up to the guideline is found but the buy price button is not,
		// id holds NEW_IN_BOX_BUY_PRICE_BUTTON and that resource name ends the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
