package com.affirm.android.model;

/**
 * The final value class of Promo that its builder creates.
 */
final class PromoValue extends AbstractPromo {

    PromoValue(String ala, String htmlAla, PromoConfig promoConfig) {
        super(ala, htmlAla, promoConfig);
    }
}
