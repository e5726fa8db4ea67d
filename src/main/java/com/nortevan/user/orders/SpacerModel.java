package com.nortevan.user.orders;

import com.zenvavex.goat.R;

/**
 * String resource ids of the orders list's empty page (OrdersListEpoxyController): one message for
 * the purchases tab, one for the sales tab.
 */
public final class SpacerModel {

    public static final int emptyPurchasesMessage = R.string.orders_empty_purchases;
    public static final int emptySalesMessage = R.string.orders_empty_sales;

    private SpacerModel() {
    }
}
