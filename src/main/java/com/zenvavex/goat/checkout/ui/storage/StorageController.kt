/*
 * Shows the storage screen and removes itself from its router when the single action button is
 * tapped; the listener is attached again each time the view is created.
 */
package com.zenvavex.goat.checkout.ui.storage

import android.view.View
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.databinding.ButtonContainerBinding
import com.zenvavex.goat.conductor.BaseLceController

class StorageController : BaseLceController() {

    override val layoutRes: Int = CheckoutLayouts.storage

    private lateinit var binding: ButtonContainerBinding

    private fun onCloseClicked(view: View) {
        router.popController(this)
    }

    override fun onViewCreated(view: View) {
        binding = ButtonContainerBinding.bind(view)
        binding.actionButton.setOnClickListener(::onCloseClicked)
    }
}
