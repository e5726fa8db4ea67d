/*
 * Chainable setters for the not-accepting-offers row: an id key, a resource-id subtitle and a
 * title.
 */
package com.nortevan.buybar.offer.epoxy;

public interface NotAcceptingOffersItemViewBuilder {
    NotAcceptingOffersItemViewBuilder id(CharSequence key);

    NotAcceptingOffersItemViewBuilder setSubtitle(int subtitleRes);

    NotAcceptingOffersItemViewBuilder title(CharSequence title);
}
