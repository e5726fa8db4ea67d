/*
 * Supplies the checkout overview presenter and binds an order overview controller;
 * createOrderOverviewComponent returns this provider.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.checkout.ui.overview.CheckoutOverviewPresenter
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewController

interface OrderOverviewComponentProvider {
    fun getOrderOverviewComponent(): CheckoutOverviewPresenter
    fun bind(orderOverviewController: OrderOverviewController)
}
