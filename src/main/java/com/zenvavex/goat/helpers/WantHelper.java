/*
 * Expiry is tested by loading the want's expiration millis into one static Calendar and checking
 * whether the caller's now is after it.
 */
package com.zenvavex.goat.helpers;

import com.zenvavex.goat.legacy.models.want.Want;

import java.util.Calendar;

/**
 *  Helpers for checking a want's offer status and expiration.
 */
public final class WantHelper {
    private static final Calendar EXPIRY_CALENDAR = Calendar.getInstance();

    public static boolean isActiveOffer(Want want) {
        // A zero or negative offer is never active, even when the status is active.
        return (want.getStatus() != null) && (want.getOfferAmountCents() > 0) && (want.getStatus().equals("active"));
    }

    public static boolean isExpired(Calendar now, Want want) {
        // A null want or a non-positive expiration counts as never expiring, so the result is
        // false.
        if (want != null && want.getExpirationDate() > 0) {
            EXPIRY_CALENDAR.setTimeInMillis(want.getExpirationDate());
            return now.after(EXPIRY_CALENDAR);
        }
        return false;
    }
}
