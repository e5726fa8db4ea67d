/*
 * Static helpers that turn integer cent amounts into dollar strings.
 */
package com.zenvavex.goat.utils;

import java.util.Locale;

@Deprecated()
public class MoneyFormatter {

    public static String formatSignedDollars(int amount){
        // Example: -250 becomes -2.5 and returns "- $2.50", while 0 returns "+ $0.00".
        double dollars = (double) amount / 100;
        if(dollars < 0){
            return "- $" + String.format(Locale.US, "%.2f",Math.abs(dollars));
        }
        return "+ $" + String.format(Locale.US, "%.2f", dollars);
    }

    public static float centsToDollars(float cents) {
        return cents / 100f;
    }

    public static String formatDollars(int cents) {
        // Integer division drops the cents, so 1999 gives "$19".
        return "$" + cents / 100;
    }


    public static String formatAmount(int cents, boolean showCents){
        // Example: 1999 gives "$19.99", formatted with the default locale.
        if (showCents) return String.format("$%.2f",(cents / 100f));

        return formatDollars(cents);
    }

}
