package com.affirm.android;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts as the API takes them: whole cents.
 */
public final class Money2 {

    private Money2() {
    }

    /**
     * 12.34 becomes 1234; fractions of a cent are rounded half up. A null amount stays null.
     */
    public static Integer toCents(BigDecimal amount) {
        if (amount == null) {
            return null;
        }
        return amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValueExact();
    }
}
