package com.affirm.android.model;

/**
 * The final value class of PromoResponse that its builder creates.
 */
final class PromoResponseValue extends AbstractPromoResponse {

    PromoResponseValue(Promo promo) {
        super(promo);
    }
}
