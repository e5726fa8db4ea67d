/*
 * Shows a single summary row with the standard shipping cost. When the order ships instantly, it
 * also swaps the label and reveals a note. Both values travel in the controller's args Bundle, so
 * they survive when the framework rebuilds the controller through the Bundle constructor.
 */
package com.zenvavex.goat.checkout.ui.shipping.standard

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.databinding.SummaryRowBinding
import com.zenvavex.goat.conductor.BaseLceController

class StandardShippingController: BaseLceController {

    override val layoutRes: Int = CheckoutLayouts.shippingStandard

    private lateinit var binding: SummaryRowBinding

    constructor()

    constructor(args: Bundle) : super(args)

    /**
     * Packs both values into the Bundle that onViewCreated reads back.
     */
    constructor(isInstantShip: Boolean, shippingCost: String) : this(Bundle().apply {
        putBoolean(ARG_IS_INSTANT_SHIP, isInstantShip)
        putString(ARG_SHIPPING_COST, shippingCost)
    })

    override fun onViewCreated(view: View) {
        binding = SummaryRowBinding.bind(view)
        activity?.setTitle(getString(CheckoutResourceIds.standardShippingTitle))
        // A missing flag reads as false, which leaves the default label in place and the note
        // hidden.
        val isInstantShip = args.getBoolean(ARG_IS_INSTANT_SHIP, false)
        if (isInstantShip) {
            binding.noteText.isVisible = true
            binding.labelText.setText(CheckoutResourceIds.instantShipLabel)
        }

        // If no cost was stored, the string is null and the row shows empty text.
        binding.valueText.text = args.getString(ARG_SHIPPING_COST)
    }

    companion object {
        private const val ARG_IS_INSTANT_SHIP = "com.zenvavex.goat.extra.IsShippingInstantShip"
        private const val ARG_SHIPPING_COST = "com.zenvavex.goat.extra.ShippingCost"
    }
}
