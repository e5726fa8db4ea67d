/*
 * Epoxy model for one shipping option row. It picks its layout and background from its flags,
 * sends taps to the selection listener, and fills name, price, estimation and description from the
 * ShippingMethod. selectedShippingMethod, shippingMethod and listener are lateinit and must be set
 * before bind, or reading them throws.
 */
package com.zenvavex.goat.checkout.ui.overview.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.zenvavex.goat.checkout.CheckoutDrawables
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.databinding.HeaderBinding
import com.zenvavex.goat.checkout.model.ShippingMethod
import com.zenvavex.goat.enums.api.ShippingSelection
import androidx.core.content.ContextCompat

abstract class ShippingOptionModel : EpoxyModel<View>() {

    lateinit var selectedShippingMethod: ShippingSelection

    lateinit var shippingMethod: ShippingMethod

    var isClickable: Boolean = true

    /**
     * Drives the layout and the selected background; this is separate from the match of
     * shippingMethod against selectedShippingMethod, which bind works out itself.
     */
    var isSelected: Boolean = false

    lateinit var listener: ShippingMethodSelectionListener

    override fun getDefaultLayout(): Int {
        return if (isSelected) CheckoutLayouts.shippingOptionSelected else CheckoutLayouts.shippingOption
    }

    override fun bind(view: View) {
        super.bind(view)

        val binding = HeaderBinding.bind(view)
        val context = view.context

        // Taps reach the listener on every row except the current one with isClickable false; that
        // row's handler is cleared, so a recycled view keeps no old one.
        val isNotCurrentlySelected = selectedShippingMethod != shippingMethod.id

        if (isNotCurrentlySelected) {
            view.setOnClickListener { listener.onShippingMethodSelected(shippingMethod) }
        } else if (isClickable) {
            view.setOnClickListener { listener.onShippingMethodSelected(shippingMethod) }
        } else {
            view.setOnClickListener(null)
        }

        // Only the current option that can't be clicked again gets the locked background
        val backgroundId =
            if (isSelected) CheckoutDrawables.shippingOptionSelectedBackground else if (isNotCurrentlySelected || isClickable) CheckoutDrawables.shippingOptionBackground else CheckoutDrawables.shippingOptionLockedBackground
        // isSelected is checked first, so a current, unclickable row with isSelected true gets the
        // selected background, not the locked one.
        view.background = ContextCompat.getDrawable(context, backgroundId)

        binding.footerText.text = shippingMethod.name
        binding.detailText.text = shippingMethod.displayPrice

        val estimation = shippingMethod.estimation
        // Null or empty hides the subtitle; text is written only when non-null, so a hidden,
        // reused row may keep old text.
        binding.subtitleText.visibility = if (estimation.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (estimation != null) {
            binding.subtitleText.text = estimation
        }

        val description = shippingMethod.description
        binding.valueText.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (description != null) {
            binding.valueText.text = description
        }
    }
}
