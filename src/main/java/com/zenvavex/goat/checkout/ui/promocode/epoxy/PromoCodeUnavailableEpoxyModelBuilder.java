/*
 * Chainable setters for an unavailable promo-code row: a numeric id, the PromoCode and a selected
 * flag, with no listener.
 */
package com.zenvavex.goat.checkout.ui.promocode.epoxy;

import com.zenvavex.goat.promo.code.models.PromoCode;

public interface PromoCodeUnavailableEpoxyModelBuilder {
    PromoCodeUnavailableEpoxyModelBuilder id(Number... ids);

    PromoCodeUnavailableEpoxyModelBuilder promoCode(PromoCode promoCode);

    PromoCodeUnavailableEpoxyModelBuilder selected(boolean selected);
}
