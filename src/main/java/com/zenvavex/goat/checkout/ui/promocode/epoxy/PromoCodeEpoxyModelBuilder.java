/*
 * Chainable setters for a selectable promo-code row: a numeric id, a listener, the PromoCode shown
 * and a selected flag.
 */
package com.zenvavex.goat.checkout.ui.promocode.epoxy;

import com.zenvavex.goat.promo.code.models.PromoCode;

public interface PromoCodeEpoxyModelBuilder {
    PromoCodeEpoxyModelBuilder id(Number... ids);

    PromoCodeEpoxyModelBuilder listener(PromoCodeListener listener);

    PromoCodeEpoxyModelBuilder promoCode(PromoCode promoCode);

    PromoCodeEpoxyModelBuilder selected(boolean selected);
}
