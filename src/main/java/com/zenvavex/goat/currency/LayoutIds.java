/*
 * Holds the ids of the five currency_ layouts as int fields, so the currency screens read their
 * layouts from one class. currencyControllerLayoutId points at currency_controller.
 */
package com.zenvavex.goat.currency;

import com.zenvavex.goat.R;

/**
 * Layout ids of the currency screens.
 */
public final class LayoutIds {

    public static final int currencyControllerLayoutId = R.layout.currency_controller;
    public static final int currencyList = R.layout.currency_list;
    public static final int currencyItem = R.layout.currency_item;
    public static final int placeholder = R.layout.currency_placeholder;
    public static final int currencyPrompt = R.layout.currency_prompt;
}
