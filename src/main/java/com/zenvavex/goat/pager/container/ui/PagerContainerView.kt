/*
 * Hosts the toolbar, tab strip, currency disclaimer and view pager. It turns user input into one
 * ContainerEvent stream and redraws from PagerContainerState. Toolbar back and action clicks, tab
 * selections, and sort-popup choices are all merged into that stream. Each render call may open
 * the sort popup, and the popup's listeners send their events back through the relay.
 */
package com.zenvavex.goat.pager.container.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.enums.profile.Section
import com.zenvavex.goat.enums.profile.SortKeys
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.pager.container.presentation.ContainerEvent
import com.zenvavex.goat.pager.container.presentation.PagerContainerState
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.appcompat.itemClicks
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.material.selections
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class PagerContainerView(
  context: Context,
  attrs: AttributeSet
) : ChangeHandlerFrameLayout(context, attrs) {

  /**
   * Carries the popup's events, which have no ready binding. As a PublishRelay it keeps nothing,
   * so events sent while no one subscribes are lost.
   */
  private val eventsRelay = PublishRelay.create<ContainerEvent>()

  val toolbar: Toolbar by bindView(this, R.id.toolbar)
  val toolbarTitle: TextView by bindView(this, R.id.toolbar_title)
  val tabLayout: TabLayout by bindView(this, R.id.tab_layout)
  val currencyDisclaimer: TextView by bindView(this, R.id.currency_disclaimer)
  val viewPager: ViewPager by bindView(this, R.id.view_pager)

  /**
   * Each read builds a new merged Observable over the same sources. Tab events carry the selected
   * tab's title text rather than its position.
   */
  val events: Observable<ContainerEvent>
    get() = Observable.mergeArray(
      toolbar.navigationClicks()
        .map { ContainerEvent.BackClicked },
      toolbar.itemClicks()
        .filter { it.itemId == R.id.toolbar_action }
        .map { ContainerEvent.CloseClicked },
      tabLayout.selections()
        .map { ContainerEvent.TabSelected(it.text.toString()) },
      eventsRelay
    )

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Runs once the child views exist, linking the tabs to the pager so tab titles and selection
    // follow the pager's adapter and page changes.
    tabLayout.setupWithViewPager(viewPager)
  }

  fun render(viewState: PagerContainerState) {
    // Every render with openSortMenu true builds and shows another popup, so the flag has to be
    // cleared in a later state to avoid repeats.
    if (viewState.openSortMenu) inflateSortMenu(viewState.section)

    // Shown only for non-US currency. The text is set even while hidden, using the
    // global-pricing-disabled wording when that flag is on.
    currencyDisclaimer.visibility = if (!viewState.isUSCurrency) View.VISIBLE else View.GONE
    currencyDisclaimer.text =
      if (viewState.disableOffersGlobalPricing) resources.getString(
        R.string.currency_disclaimer_global_pricing_disabled
      )
      else resources.getString(R.string.currency_disclaimer)
  }

  private fun inflateSortMenu(section: Section) {
    val mPopup = PopupMenu(context, toolbar)
    // Any dismissal of the popup emits RetryClicked.
    mPopup.setOnDismissListener {
      eventsRelay.accept(ContainerEvent.RetryClicked)
    }
    mPopup.gravity = Gravity.END
    // Wants and offers share one menu and owns has its own. Any other section inflates no items
    // before show().
    when (section) {
      Section.WANTS, Section.OFFERS -> {
        mPopup.menuInflater.inflate(R.menu.sort_wants, mPopup.menu)
        mPopup.setOnMenuItemClickListener { menuItem ->
          when {
            // The enum constant's name string is sent as the sort key. Ids matching no branch send
            // nothing, but the click is still reported as handled by returning true.
            menuItem.itemId == R.id.sort_time -> eventsRelay.accept(ContainerEvent.SortOptionClicked(SortKeys.TIME.name))
            menuItem.itemId == R.id.sort_alphabetical -> eventsRelay.accept(ContainerEvent.SortOptionClicked(SortKeys.ALPHABETICAL.name))
            menuItem.itemId == R.id.sort_with_products -> eventsRelay.accept(ContainerEvent.SortOptionClicked(SortKeys.WITH_PRODUCTS.name))
          }
          true
        }
      }
      Section.OWNS -> {
        mPopup.menuInflater.inflate(R.menu.sort_owns, mPopup.menu)
        mPopup.setOnMenuItemClickListener { menuItem: MenuItem ->
          when {
            // Time and alphabetical reuse the same ids as the wants menu, so both menus send the
            // same keys for them.
            menuItem.itemId == R.id.sort_time -> eventsRelay.accept(ContainerEvent.SortOptionClicked(SortKeys.TIME.name))
            menuItem.itemId == R.id.sort_goat_selling -> eventsRelay.accept(ContainerEvent.SortOptionClicked(SortKeys.GOAT_SELLING.name))
            menuItem.itemId == R.id.sort_owns_with_offers -> eventsRelay.accept(ContainerEvent.SortOptionClicked(SortKeys.OWNS_WITH_OFFERS.name))
            menuItem.itemId == R.id.sort_alphabetical -> eventsRelay.accept(ContainerEvent.SortOptionClicked(SortKeys.ALPHABETICAL.name))
          }
          true
        }
      }
      else -> {
      }
    }
    mPopup.show()
  }
}
