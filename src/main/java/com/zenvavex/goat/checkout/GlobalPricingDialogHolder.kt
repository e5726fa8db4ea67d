/*
 * Carries a global pricing listener into createOrderOverviewComponent.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.checkout.ui.globalPricing.GlobalPricingListener

class GlobalPricingDialogHolder(val globalPricingDialogCoordinator: GlobalPricingListener)
