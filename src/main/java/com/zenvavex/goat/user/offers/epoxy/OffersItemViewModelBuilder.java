/*
 * Declares the chainable setters for an offers list item: id, offer, two date texts and a click
 * listener. OffersItemViewModel implements them, and each returns the builder.
 */
package com.zenvavex.goat.user.offers.epoxy;

import com.zenvavex.goat.user.offers.models.domain.Offer;

public interface OffersItemViewModelBuilder {
    OffersItemViewModelBuilder id(Number... ids);
    OffersItemViewModelBuilder offer(Offer offer);
    OffersItemViewModelBuilder expirationDate(CharSequence expirationDate);
    OffersItemViewModelBuilder auctionEndDate(CharSequence auctionEndDate);
    OffersItemViewModelBuilder offerClickListener(OfferClickListener offerClickListener);
}
