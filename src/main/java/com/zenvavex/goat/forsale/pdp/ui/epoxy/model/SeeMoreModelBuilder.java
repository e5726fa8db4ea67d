/*
 * Chainable contract that sets a text-key id and a see-more click listener typed to SeeMoreModel
 * and its ClickCallback holder.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import com.airbnb.epoxy.OnModelClickListener;

public interface SeeMoreModelBuilder {

  SeeMoreModelBuilder id(CharSequence key);

  SeeMoreModelBuilder setSeeMoreListener(OnModelClickListener<SeeMoreModel, ClickableModel.ClickCallback> seeMoreListener);
}
