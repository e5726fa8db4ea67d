/*
 * Binds the box-issue item layout to typed fields. bind looks up fourteen child views by ID in a
 * fixed order, stops at the first one that is missing and throws an exception naming that ID. Only
 * when all fourteen are found does it cast the root to BoxIssueItemView and build the binding. The
 * fields are final, so a binding keeps the views found at bind time.
 */
package com.nortevan.buybar.offer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.offer.OfferViewIds;
import com.nortevan.buybar.offer.epoxy.BoxIssueItemView;

public final class BoxIssueItemBinding {
	public final TextView askLabel;
	public final TextView bidLabel;
	public final Button buyNowCta;
	public final TextView buyNowPrice;
	public final Group buyNowPriceGroup;
	public final TextView buyNowPriceText;
	public final TextView buyNowSize;
	public final Group ctaGroup;
	public final Guideline endGuideline;
	public final TextView existingOfferText;
	private final BoxIssueItemView rootView;
	public final TextView sizeLabel;
	public final Guideline startGuideline;
	public final TextView subtitle;
	public final TextView title;

	/**
	 * Parameters follow bind's lookup order, not the field declaration order, so the first
	 * TextView is the title and the ninth is existingOfferText.
	 */
	private BoxIssueItemBinding(BoxIssueItemView boxIssueItemView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, Group group, TextView textView6, TextView textView7, Guideline guideline, Guideline guideline2, Button button, Group group2, TextView textView8, TextView textView9) {
		this.rootView = boxIssueItemView;
		this.title = textView;
		this.subtitle = textView2;
		this.sizeLabel = textView3;
		this.bidLabel = textView4;
		this.askLabel = textView5;
		this.buyNowPriceGroup = group;
		this.buyNowPrice = textView6;
		this.buyNowPriceText = textView7;
		this.startGuideline = guideline;
		this.endGuideline = guideline2;
		this.buyNowCta = button;
		this.ctaGroup = group2;
		this.buyNowSize = textView8;
		this.existingOfferText = textView9;
	}

	public static BoxIssueItemBinding bind(View view) {
		// id is reassigned before every lookup, so when a lookup fails it still holds the missing
		// ID and the exception at the end can name it.
		int id = OfferViewIds.BOX_ISSUE_TITLE;
		// findChildViewById searches the root's descendants, not the root itself, and returns null
		// when nothing matches; each cast throws ClassCastException if a view with the right ID
		// has the wrong type.
		TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
		if (textView != null) {
			id = OfferViewIds.BOX_ISSUE_SUBTITLE;
			TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
			if (textView2 != null) {
				id = OfferViewIds.BOX_ISSUE_SIZE_LABEL;
				TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
				if (textView3 != null) {
					id = OfferViewIds.BOX_ISSUE_BID_LABEL;
					TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
					if (textView4 != null) {
						id = OfferViewIds.BOX_ISSUE_ASK_LABEL;
						TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
						if (textView5 != null) {
							id = OfferViewIds.BOX_ISSUE_BUY_NOW_PRICE_GROUP;
							Group group = (Group) ViewBindings.findChildViewById(view, id);
							if (group != null) {
								id = OfferViewIds.BOX_ISSUE_BUY_NOW_PRICE;
								TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
								if (textView6 != null) {
									id = OfferViewIds.BOX_ISSUE_BUY_NOW_PRICE_TEXT;
									TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
									if (textView7 != null) {
										id = OfferViewIds.BOX_ISSUE_START_GUIDELINE;
										Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
										if (guideline != null) {
											id = OfferViewIds.BOX_ISSUE_END_GUIDELINE;
											Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
											if (guideline2 != null) {
												id = OfferViewIds.BOX_ISSUE_BUY_NOW_CTA;
												Button button = (Button) ViewBindings.findChildViewById(view, id);
												if (button != null) {
													id = OfferViewIds.BOX_ISSUE_CTA_GROUP;
													Group group2 = (Group) ViewBindings.findChildViewById(view, id);
													if (group2 != null) {
														id = OfferViewIds.BOX_ISSUE_BUY_NOW_SIZE;
														TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
														if (textView8 != null) {
															id = OfferViewIds.BOX_ISSUE_EXISTING_OFFER_TEXT;
															TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
															if (textView9 != null) {
																// Reached only when all fourteen lookups succeed;
																// the root must itself be a BoxIssueItemView or this
																// cast throws ClassCastException.
																return new BoxIssueItemBinding((BoxIssueItemView) view, textView, textView2, textView3, textView4, textView5, group, textView6, textView7, guideline, guideline2, button, group2, textView8, textView9);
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
		// Example: if title and subtitle are found but the size label is missing, id is
		// BOX_ISSUE_SIZE_LABEL and the message carries that resource's name; getResourceName
		// itself throws if the ID is not a known resource.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
