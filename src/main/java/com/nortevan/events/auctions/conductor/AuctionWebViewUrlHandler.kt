/*
 * Intercepts URLs loaded in an auction web view and turns known paths into calls on the
 * coordinator. handleUrl passes the URI and the construction-time auction data to resolveRedirect,
 * which picks a Redirect or null. dispatchRedirect then maps each Redirect to exactly one
 * coordinator method. baseUrl and buildUrl defer to the injected URL factory, with buildUrl adding
 * the auction id as a parameter.
 */
package com.nortevan.events.auctions.conductor

import android.net.Uri
import com.nortevan.share.ShareAsset
import com.nortevan.share.ShareContent
import com.nortevan.webview.WebViewUrlFactory
import com.nortevan.webview.WebViewUrlHandler

class AuctionWebViewUrlHandler(
  private val urlFactory: WebViewUrlFactory,
  private val auctionData: AuctionRoomController.AuctionData,
  private val coordinator: AuctionCoordinator
) : WebViewUrlHandler {
  
  interface AuctionCoordinator {
    fun goBackToAuction(auctionId: String, auctionClosed: Boolean)
    fun showShareSheet(shareContent: ShareContent)
    fun showLeaveDialog()
    fun showReturnPolicy()
    fun openCheckout(productId: String)
  }
  
  interface AuctionWebViewUrlHandlerFactory {
    fun create(
      auctionData: AuctionRoomController.AuctionData,
      coordinator: AuctionCoordinator
    ): AuctionWebViewUrlHandler
  }
  
  private sealed interface Redirect {
    data class GoBack(val auctionId: String, val auctionClosed: Boolean) : Redirect
    data class ShowShareDialog(val shareContent: ShareContent, val imageUrl: String?) : Redirect
    data object ShowLeaveAuctionDialog : Redirect
    data object ShowReturnPolicy : Redirect
    data class GoToCheckout(val productId: String) : Redirect
  }
  
  private fun resolveRedirect(uri: Uri, data: AuctionRoomController.AuctionData): Redirect? {
    val path = uri.path ?: return null
    
    // Branches are tested top to bottom and the first substring match wins, so a path like
    // "/auctions-winners/returns" opens the share sheet rather than the return policy.
    return when {
      // Absentee users go straight back with auctionClosed false; everyone else gets the leave
      // confirmation dialog instead.
      path.contains("auctions-return-to-schedule") ->
        if (data.isAbsentee) Redirect.GoBack(data.auctionId, false) else Redirect.ShowLeaveAuctionDialog
      
      path.contains("auction-return-from-closed") ->
        Redirect.GoBack(data.auctionId, auctionClosed = true)
      
      path.contains("auctions-share-non-winner") ->
        Redirect.ShowShareDialog(data.shareContent, data.nonWinnerShareImageUrl)
      
      path.contains("auctions-share-top-five") ->
        Redirect.ShowShareDialog(data.shareContent, data.topFiveShareImageUrl)
      
      path.contains("auctions-winners") ->
        Redirect.ShowShareDialog(data.shareContent, data.winnerShareImageUrl)
      
      path.contains("returns") ->
        Redirect.ShowReturnPolicy
      
      path.contains("auctions-purchase") -> {
        // The product id is the last path segment, so "/auctions-purchase/123" opens checkout for
        // "123".
        val pathSegments = uri.lastPathSegment ?: return null
        Redirect.GoToCheckout(pathSegments)
      }
      
      else -> null
    }
  }
  
  override fun baseUrl(): String = urlFactory.baseUrl()
  
  override suspend fun buildUrl(): Any =
    urlFactory.buildUrl("blackfriday", "auctionId" to auctionData.auctionId)
  
  override fun handleUrl(uri: Uri): Boolean {
    // An unmatched path returns false without calling the coordinator.
    val redirect = resolveRedirect(uri, auctionData) ?: return false
    dispatchRedirect(redirect)
    return true
  }
  
  private fun dispatchRedirect(redirect: Redirect) {
    when (redirect) {
      is Redirect.GoBack ->
        coordinator.goBackToAuction(redirect.auctionId, redirect.auctionClosed)
      
      is Redirect.ShowShareDialog -> {
        // A non-null image URL is attached only when the asset is an image, via attachImage.
        // Otherwise, or with no URL, the original share content is sent unchanged.
        val content = redirect.imageUrl?.let { imageUrl ->
          redirect.shareContent.attachImage(imageUrl)
        } ?: redirect.shareContent
        coordinator.showShareSheet(content)
      }
      
      Redirect.ShowLeaveAuctionDialog ->
        coordinator.showLeaveDialog()
      
      Redirect.ShowReturnPolicy ->
        coordinator.showReturnPolicy()
      
      is Redirect.GoToCheckout ->
        coordinator.openCheckout(redirect.productId)
    }
  }
  
  // Swaps the image URL of an image asset; other asset types are left unchanged.
  private fun ShareContent.attachImage(imageUrl: String): ShareContent {
    val image = shareAsset as? ShareAsset.Image ?: return this
    return copy(shareAsset = image.copy(shareLink = imageUrl))
  }
}
