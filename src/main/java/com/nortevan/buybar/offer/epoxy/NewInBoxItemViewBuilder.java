/*
 * Declares chainable setters that configure one offer row: a top offer, the user's own offer, the
 * last sale, the offer button's text and enabled state, a disclaimer, several flags, a click
 * listener and an id. Each setter returns the builder so the calls can be strung together, and
 * NewInBoxItemViewModel in this package implements it.
 */
package com.nortevan.buybar.offer.epoxy;

import android.view.View;

public interface NewInBoxItemViewBuilder {
    NewInBoxItemViewBuilder setTopOffer(CharSequence topOffer);

    NewInBoxItemViewBuilder setUserHasTopOffer(boolean userHasTopOffer);

    NewInBoxItemViewBuilder setUserHasExistingOffer(boolean userHasExistingOffer);

    NewInBoxItemViewBuilder setShowOfferTabCondition(boolean showOfferTabCondition);

    NewInBoxItemViewBuilder setItemClickListener(View.OnClickListener listener);

    NewInBoxItemViewBuilder setOfferButtonText(CharSequence offerButtonText);

    NewInBoxItemViewBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Takes a string resource id rather than text, so the disclaimer is resolved against a context
     * only when the row is bound.
     */
    NewInBoxItemViewBuilder setDisclaimer(int disclaimerRes);

    NewInBoxItemViewBuilder setYourOffer(CharSequence yourOffer);

    NewInBoxItemViewBuilder setLastSale(CharSequence lastSale);

    NewInBoxItemViewBuilder setOfferButtonEnabled(boolean offerButtonEnabled);
}
