/*
 * Supplies the buy bar's view pager with one Conductor page per tab item, in list order. Each
 * page's router gets its root from a lazily built controller that matches the tab type. Page
 * titles come from string resources through the host's activity. On page selection, the tab
 * listener is told first, and then the matching controller is refreshed or reset.
 */
package com.nortevan.buybar

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.nortevan.buybar.models.domain.BuyBarTabItem
import com.nortevan.buybar.newtab.NewTabController
import com.nortevan.buybar.offer.OfferTabFragment
import com.nortevan.buybar.used.UsedTabController

/**
 * Adapter for the buy bar tab pages.
 */
public class BuyBarTabsAdapter(
  private val host: BuyBarController,
  private val buyBarTabItems: List<BuyBarTabItem>,
  private val productTemplateSlug: String,
  private val algoliaIndex: String?,
  private val algoliaObjectId: String?,
  private val algoliaQueryId: String?,
  private val dropId: String?,
  private val buyBarTabListener: BuyBarTabListener,
) : RouterPagerAdapter(host) {

  /**
   * Each tab controller is created once, on first use, so routing and the selection hooks share
   * the same instance.
   */
  private val newTabController by lazy {
    NewTabController.newInstance(
      productTemplateSlug,
      algoliaIndex,
      algoliaObjectId,
      algoliaQueryId,
      dropId,
      host,
    )
  }

  private val usedTabController by lazy { UsedTabController.newInstance(productTemplateSlug, host) }

  private val offersTabController by lazy {
    OfferTabFragment.newInstance(productTemplateSlug, host)
  }

  /**
   * A position outside the tab list throws IndexOutOfBoundsException.
   */
  private fun getTabItem(position: Int): BuyBarTabItem = buyBarTabItems[position]

  override fun configureRouter(router: Router, position: Int) {
    // Setup is skipped when the router already has a root, so a reused page keeps its controller
    // rather than getting a second one.
    if (!router.hasRootController()) {
      val controller = when (getTabItem(position)) {
        BuyBarTabItem.NEW -> newTabController
        BuyBarTabItem.OFFERS -> offersTabController
        BuyBarTabItem.USED -> usedTabController
      }

      router.setRoot(
        RouterTransaction.with(controller),
      )
    }
  }

  override fun getCount(): Int {
    return buyBarTabItems.size
  }

  override fun getPageTitle(position: Int): CharSequence? {
    // When the host has no activity, the title is null.
    val context = host.activity
    return when (buyBarTabItems[position]) {
      BuyBarTabItem.NEW -> context?.getString(BuyBarStrings.title_new_tab)
      BuyBarTabItem.USED -> context?.getString(BuyBarStrings.title_used_tab)
      BuyBarTabItem.OFFERS -> context?.getString(BuyBarStrings.title_offers_tab)
    }
  }

  public fun onPageSelected(position: Int) {
    val tabItem = getTabItem(position)
    buyBarTabListener.onBuyBarTabSelected(tabItem)
    when (tabItem) {
      // Touching a lazy controller here creates it if its page has not been routed yet.
      BuyBarTabItem.NEW -> newTabController.refresh()
      BuyBarTabItem.USED -> usedTabController.resetView()
      BuyBarTabItem.OFFERS -> {
        // No-op, Offers has no additional actions when shown
      }
    }
  }

  /**
   * The Offers tab is handled by these two shown and hidden hooks rather than in onPageSelected.
   */
  public fun onOffersPageShown() {
    offersTabController.resetOfferTab()
  }

  public fun onOffersPageHidden() {
    offersTabController.scrollToFirstOffer()
  }
}
