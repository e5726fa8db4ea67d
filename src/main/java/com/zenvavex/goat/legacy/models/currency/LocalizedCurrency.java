/*
 * Holds one money value as a currency string and a long amount, plus its US-cent equivalent as an
 * int; all three are set in the constructor and have no setters.
 */
package com.zenvavex.goat.legacy.models.currency;

import java.io.Serializable;

public class LocalizedCurrency implements Serializable{
    private String currency;
    private long amount;
    private int amountUsdCents;

    public LocalizedCurrency(String currency, long amount, int amountUsdCents) {
        this.currency = currency;
        this.amount = amount;
        this.amountUsdCents = amountUsdCents;
    }

    public long getAmount() {
        return amount;
    }

    public int getAmountUsdCents() {
        return amountUsdCents;
    }

    public String getCurrency() {
        return currency;
    }
}
