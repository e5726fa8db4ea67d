/*
 * Maps each card brand, plus a fallback product picture, to a drawable id from the app's generated
 * R class, so callers in other packages can pick an icon by brand without referring to R
 * themselves.
 */
package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * Drawable ids of the card brand icons and the default product image.
 */
public final class CardBrandIcons {

    public static final int americanExpress = R.drawable.card_american_express;
    public static final int defaultProductImage = R.drawable.default_product_image;
    public static final int dinersClub = R.drawable.card_diners_club;
    public static final int discover = R.drawable.card_discover;
    public static final int jcb = R.drawable.card_jcb;
    public static final int masterCard = R.drawable.card_master_card;
    public static final int unionPay = R.drawable.card_union_pay;
    public static final int visa = R.drawable.card_visa;
}
