/*
 * Callback contract for reporting a chosen next step for an order.
 */
package com.nortevan.cxautomation.chat.epoxy

interface OrderStepListener {

    fun onOrderStepSelected(orderNumber: String?, nextStepName: String?)
}
