/*
 * A coordinator layout that draws the home feed state into a tab bar, a view pager and a banner
 * text, and reports user actions as one event flow. onFinishInflate must run first, because it
 * creates the binding that every view getter reads and links the tabs to the pager. render may
 * style the tabs, then fills or retitles each tab's custom view, then shows or hides the banner.
 * events merges page selections and banner clicks, each mapped by a small flow and collector pair,
 * with the internal channel.
 */
package com.nortevan.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.nortevan.home.databinding.HomeFeedViewBinding
import shared.core.home.model.HomeFeedTab
import shared.core.presentation.view.StatefulView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.viewpager.pageSelections

class HomeFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), StatefulView<HomeFeedState, HomeFeedEvent> {

    private val eventChannel: Channel<HomeFeedEvent> = Channel<HomeFeedEvent>()
    private val homeFeedTabView: TabLayout get() = binding.homeFeedTabs
    private val viewPager: ViewPager get() = binding.homeFeedViewPager
    /**
     * Set only in onFinishInflate; reading any of the getters above before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeFeedViewBinding
    private val globalBannerText: TextView get() = binding.globalBannerText

    /**
     * Applies the dark-tab styling to the tab bar.
     */
    private fun applyTabStyle() {
        homeFeedTabView.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator))
        // Sets the tab background through the private tabBackgroundResId field
        try {
            // The field is looked up by name on the runtime class; if it is not declared there,
            // the exception is caught below and only the indicator color takes effect.
            val field = homeFeedTabView.javaClass.getDeclaredField("tabBackgroundResId")
            field.isAccessible = true
            field.set(homeFeedTabView, R.drawable.tab_background)
        } catch (e: Exception) {
            println("tabBackgroundResId does not exist")
        }

    }

    /**
     * Creates and returns each tab's view.
     */
    private fun createTabView(
        context: Context,
        isDarkHomeTabsEnabled: Boolean,
        homeFeedTab: HomeFeedTab,
        homeFeedTabTitle: String
    ): View {
        // BLACK_FRIDAY tabs get their own layout, and every other tab type shares home_feed_tab.
        val tabViewLayout =
            when (homeFeedTab) {
                HomeFeedTab.BLACK_FRIDAY -> {
                    R.layout.home_feed_tab_black_friday
                }
                else -> {
                    R.layout.home_feed_tab
                }
            }
        // Inflated without a parent; the view is attached later when it is assigned as a tab's
        // custom view.
        val tabView = LayoutInflater.from(context).inflate(tabViewLayout, null)
        tabView.findViewById<TextView>(R.id.tab_title)
            .apply {
                text = homeFeedTabTitle
                // When dark tabs are off, the text keeps whatever color the inflated layout
                // defines.
                if (isDarkHomeTabsEnabled) {
                    setTextColor(resources.getColorStateList(R.color.tab_text, context.theme))
                }
            }
        return tabView
    }

    /**
     * Updates the title of each tab, and creates tab views when necessary.
     */
    private fun updateTabs(
        homeFeedTabs: List<HomeFeedTab>,
        homeFeedTabTitles: List<String>,
        isDarkHomeTabsEnabled: Boolean
    ) {
        // For each tab, update the title or add the view to the home feed tab bar.
        for (i in homeFeedTabs.indices) {
            // Tabs come from the pager adapter, so an index past the adapter's page count gives
            // null and that tab is skipped. For example, three tabs in state with a two-page
            // adapter decorate only indices 0 and 1.
            val tab = homeFeedTabView.getTabAt(i)
            val tabView = tab?.customView
            // An existing custom view only gets a new title; its layout and text color stay as
            // they were when created.
            if (tabView != null) {
                tabView.findViewById<TextView>(R.id.tab_title).text = homeFeedTabTitles[i]
            } else {
                homeFeedTabView.getTabAt(i)?.customView =
                    createTabView(context, isDarkHomeTabsEnabled, homeFeedTabs[i], homeFeedTabTitles[i])
            }
        }
    }

    /**
     * Maps page selections to events.
     */
    private class PageSelectionFlow(
        private val upstream: Flow<Int>
    ) :
        Flow<HomeFeedEvent.PageSelected> {
        /**
         * Collect page changes and transform it to an event
         */
        override suspend fun collect(collector: FlowCollector<HomeFeedEvent.PageSelected>) {
            // Each collection wraps the downstream collector, so every page index the pager
            // reports reaches it as a PageSelected event.
            upstream.collect(PageSelectionCollector(collector, this))
        }
    }

    /**
     * Emits a page selection event for each selected page.
     */
    private class PageSelectionCollector(
        private val downstream: FlowCollector<HomeFeedEvent.PageSelected>,
        private val owner: PageSelectionFlow
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            downstream.emit(HomeFeedEvent.PageSelected(value))
        }
    }

    /**
     * Maps banner clicks to events.
     */
    private class BannerClickFlow(
        private val upstream: Flow<Unit>
    ) : Flow<HomeFeedEvent.BannerClicked> {
        override suspend fun collect(collector: FlowCollector<HomeFeedEvent.BannerClicked>) {
            // Each click from upstream reaches the collector as the single BannerClicked event.
            upstream.collect(BannerClickCollector(collector, this))
        }
    }

    /**
     * Retrieves banner clicks and transforms it to an event.
     */
    private class BannerClickCollector(
        private val downstream: FlowCollector<HomeFeedEvent.BannerClicked>,
        private val owner: BannerClickFlow
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            downstream.emit(HomeFeedEvent.BannerClicked)
        }
    }

    /**
     * Renders the given state.
     */
    override fun render(state: HomeFeedState) {
        val areDarkHomeTabsEnabled = state.isDarkHomeTabsEnabled
        // Apply the tab styling if dark home tabs are enabled.
        if (areDarkHomeTabsEnabled) {
            // Styling is reapplied on each render while enabled, and nothing reverts it when the
            // flag turns off.
            applyTabStyle()
        }
        // Update all tab titles, and add tabs if needed.
        updateTabs(state.homeFeedTabs, state.homeFeedTabTitles, areDarkHomeTabsEnabled)
        val banner = state.globalBanner
        // A null banner hides the text with GONE, so it takes no layout space.
        globalBannerText.visibility =
            if (banner != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (banner != null) {
            // The title and subtitle fill the global_banner format string.
            globalBannerText.text =
                context.getString(R.string.global_banner, banner.title, banner.subtitle)
        }
    }

    /**
     * Each access builds a new merged flow around the same views and channel, so every call
     * creates fresh listener flows.
     */
    override val events: Flow<HomeFeedEvent>
        get() = merge(
            PageSelectionFlow(viewPager.pageSelections()),
            BannerClickFlow(globalBannerText.clicks()),
            eventChannel.receiveAsFlow()
        )

    /**
     * Binds view contents.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = HomeFeedViewBinding.bind(this)
        // Links the tab bar to the pager, so tabs are built from the adapter's pages and selecting
        // either moves the other.
        homeFeedTabView.setupWithViewPager(viewPager)
    }

    fun setCurrentPage(page: Int) {
        // Moving to another page also makes the pager report a selection, which events turns into
        // a PageSelected event.
        viewPager.currentItem = page
    }

    /**
     * Sets the pager adapter for the ViewPager.
     */
    fun setPagerAdapter(adapter: PagerAdapter) {
        // The linked tab bar rebuilds its tabs from the new adapter, so a later render is needed
        // to add the custom tab views.
        viewPager.adapter = adapter
    }
}
