/*
 * Callbacks the credits adapter raises for alias taps, order-backed credit taps, and cash-out
 * taps, split by whether the header is enabled.
 */
package com.zenvavex.goat.sell.credits.fragment.adapter;

import com.zenvavex.goat.models.sell.Credit;

public interface CreditsAdapterListener{
    void onProxySellerAliasClick();
    void onCreditClick(Credit credit);
    void onCashOut();
    void onCashOutUnavailable();
}
