package com.nortevan.spaces.viewer.shop

import com.nortevan.spaces.SpaceProductTemplateVM

/**
 * Listener this Dialog uses to send events back up to the parent conductor controller or activity
 */
interface SpacesShopDialogListener {
    /**
     * Called when the dialog should close.
     */
    fun onDismiss()

    /**
     * Called with the product whose title was tapped.
     */
    fun onShopItemClick(shopItem: SpaceProductTemplateVM)

    fun onBack()
}
