/*
 * Supplies the ready-built view model that OrderProgressViewModel.Factory hands back for every
 * request.
 */
package com.zenvavex.goat.order.orderProgress

import com.zenvavex.goat.order.orderProgress.domain.OrderProgressViewModel

interface OrderProgressComponent {
    fun getViewModel(): OrderProgressViewModel
}
