package com.affirm.android.model;

/**
 * The final value class of PromoConfig that its builder creates.
 */
final class PromoConfigValue extends AbstractPromoConfig {

    PromoConfigValue(boolean promoPrequalEnabled, String promoStyle) {
        super(promoPrequalEnabled, promoStyle);
    }
}
