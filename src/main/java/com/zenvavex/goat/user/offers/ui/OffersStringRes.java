/*
 * Gives the R.string ids used by the offers screens upper-case names of their own; the class holds
 * only these ints, and text is resolved and formatted by the code that reads them.
 */
package com.zenvavex.goat.user.offers.ui;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class OffersStringRes {

    /**
     * AUCTION_ENDED and AUCTION_END_DATE are separate strings, so callers pick one by the
     * auction's state.
     */
    public static final int AUCTION_ENDED = R.string.auction_ended;
    public static final int AUCTION_END_DATE = R.string.auction_end_date;
    public static final int BOX_CONDITION = R.string.box_condition;
    public static final int EMPTY_APPAREL_OFFERS = R.string.empty_apparel_offers;
    public static final int EMPTY_SHOE_OFFERS = R.string.empty_shoe_offers;
    public static final int EXPIRATION_DAYS = R.string.expiration_days;
    /**
     * Each expiration unit has a plain and a SINGLE_DIGIT id; this class does not choose between
     * them, the caller does.
     */
    public static final int EXPIRATION_DAYS_SINGLE_DIGIT = R.string.expiration_days_single_digit;
    public static final int EXPIRATION_HOURS = R.string.expiration_hours;
    public static final int EXPIRATION_HOURS_SINGLE_DIGIT = R.string.expiration_hours_single_digit;
    public static final int EXPIRATION_MINUTES = R.string.expiration_minutes;
    public static final int EXPIRATION_MINUTES_SINGLE_DIGIT = R.string.expiration_minutes_single_digit;
    public static final int LAST_SALE = R.string.last_sale;
    public static final int SIZE_PREFIX = R.string.size_prefix;
}
