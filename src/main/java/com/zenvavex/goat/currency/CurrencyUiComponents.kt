/*
 * Declares the accessors through which callers obtain both currency screens' view models.
 */
package com.zenvavex.goat.currency

import com.zenvavex.goat.currency.ui.CurrencyViewModel
import com.zenvavex.goat.currency.ui.main.CurrencyListViewModel

interface CurrencyUiComponents {
    fun getCurrencyScreen(): CurrencyViewModel
    fun getCurrencyMainScreen(): CurrencyListViewModel
}
