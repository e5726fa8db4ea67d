// Stand-in for Google Pay (play-services-wallet, not served by the registry): only the members this app calls.
package com.google.android.gms.wallet;

import android.content.Intent;

/** The payment result that a successful Google Pay sheet returns in its result intent. */
public final class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** The payment data in the intent, or null when it carries none. */
    public static PaymentData getFromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA);
        return json != null ? new PaymentData(json) : null;
    }

    public String toJson() {
        return json;
    }
}
