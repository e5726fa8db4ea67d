/*
 * Builds one eligible order row model per option in the response, and wires each row to the shared
 * step listener.
 */
package com.nortevan.cxautomation.chat.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.eligibleorders.EligibleOrdersOptions
import com.nortevan.eligibleorders.EligibleOrdersResponse

class EligibleOrdersEpoxyController(
    private val listener: OrderStepListener
) : TypedEpoxyController<EligibleOrdersResponse?>() {

    override fun buildModels(data: EligibleOrdersResponse?) {
        // A null response or a null options list produces no models.
        data?.options?.forEachIndexed { index: Int, option: EligibleOrdersOptions ->
            val eligibleOrderItemViewModel =
                EligibleOrderItemViewModel().apply {
                    // For example, option number 123 at index 4 gives id "123_4".
                    id("" + option.number + "_" + index)
                    eligibleOrder(option)
                    // Every row carries the same nextStep, taken from the response and not from
                    // the option.
                    nextStep(data.nextStep)
                    choiceSelectionListener(listener)
                }
            add(eligibleOrderItemViewModel)
        }
    }
}
