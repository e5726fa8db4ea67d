/*
 * User actions on a product screen, modeled as a sealed hierarchy so a `when` over them can be
 * exhaustive. Actions without arguments are singleton data objects. Actions that carry context,
 * such as an image position, a collection index and slug, or a URL, are data classes compared by
 * value.
 */
package com.nortevan.pdp

import com.nortevan.producttemplate.pdp.NutritionalFact

sealed class PdpEvent {
    data object Cart : PdpEvent()
    data object Want : PdpEvent()
    data object Sell : PdpEvent()
    data object Own : PdpEvent()
    data object Share : PdpEvent()
    data object GoBack : PdpEvent()
    data object BuyerProtectionGuaranteed : PdpEvent()
    data object ResetCartToast : PdpEvent()
    data class ViewProductImages(val currentPosition: Int) : PdpEvent()
    data class ViewPolicy(val webViewUrlRes: Int, val webViewTitleRes: Int) : PdpEvent()
    data class ViewAr(val externalSdkId: String) : PdpEvent()
    data class ViewNutritionalFactCollection(val fact: NutritionalFact) : PdpEvent()
    data class ViewRobot(val navigationUrl: String) : PdpEvent()
    data class ViewCollection(val index: Int, val slug: String) : PdpEvent()
    data class DismissError(val closeScreen: Boolean) : PdpEvent()
    data class ViewMenu(val isShowing: Boolean) : PdpEvent()
}
