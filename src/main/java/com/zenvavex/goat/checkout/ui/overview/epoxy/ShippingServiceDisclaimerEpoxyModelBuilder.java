/*
 * Declares the chaining setters for a disclaimer row: its text, its highlight flag and a
 * CharSequence id.
 */
package com.zenvavex.goat.checkout.ui.overview.epoxy;

public interface ShippingServiceDisclaimerEpoxyModelBuilder {

    ShippingServiceDisclaimerEpoxyModelBuilder setShippingServiceDisclaimer(String shippingServiceDisclaimer);

    ShippingServiceDisclaimerEpoxyModelBuilder setOfferOrder(boolean orderIsOffer);

    ShippingServiceDisclaimerEpoxyModelBuilder id(CharSequence id);

}
