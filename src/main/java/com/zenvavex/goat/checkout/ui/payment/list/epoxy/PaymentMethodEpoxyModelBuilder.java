/*
 * Chainable setters for a payment-method row: billing info, an image loader and logo URL, subtext,
 * a learn-more link, the selected and settings flags, the MviIntent subject and a numeric id. Each
 * setter returns the builder so calls can be chained.
 */
package com.zenvavex.goat.checkout.ui.payment.list.epoxy;

import coil.ImageLoader;

import com.zenvavex.goat.checkout.models.BillingInfo;
import com.zenvavex.goat.mvi.MviIntent;

public interface PaymentMethodEpoxyModelBuilder {
    PaymentMethodEpoxyModelBuilder billingInfo(BillingInfo billingInfo);

    PaymentMethodEpoxyModelBuilder fromSettings(boolean fromSettings);

    PaymentMethodEpoxyModelBuilder id(Number... ids);

    PaymentMethodEpoxyModelBuilder imgLoader(ImageLoader imgLoader);

    PaymentMethodEpoxyModelBuilder learnMoreLink(String learnMoreLink);

    PaymentMethodEpoxyModelBuilder logoUrl(String logoUrl);

    PaymentMethodEpoxyModelBuilder selected(boolean selected);

    PaymentMethodEpoxyModelBuilder subject(io.reactivex.subjects.PublishSubject<MviIntent> subject);

    PaymentMethodEpoxyModelBuilder subtext(CharSequence subtext);
}
