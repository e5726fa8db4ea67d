/*
 * Hosts the home screen: a pager of tab pages shown either with a tab strip or, when the necklace
 * feature is on, with a Compose necklace bar that can slide out of view. render picks between the
 * two modes on each screen state. events turns page selections, banner taps and internally queued
 * actions into one stream of HomeAction. The binding is created in onFinishInflate, so
 * setPagerAdapter, render and the banner methods need inflation to be done first. In necklace mode
 * the pager and the necklace stay in step through tabPositionState: page changes write it, and
 * turning the necklace moves the pager.
 */
package com.nortevan.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.android.NoSwipeViewPager
import com.nortevan.enums.home.HomeSection
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.home.databinding.HomeBinding
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.viewpager.pageSelections

class HomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr),
    ViewRenderer<HomeScreenState, HomeAction> {

    /**
     * Set in onFinishInflate; every view getter below reads it, so using them earlier throws
     * because the lateinit property is not yet initialized.
     */
    private lateinit var binding: HomeBinding

    private val globalBannerText: TextView
        get() = binding.titleView

    private val viewPager: NoSwipeViewPager
        get() = binding.viewPager

    /**
     * Mirrors the last rendered necklaceFeatureEnabled; showBanner and hideBanner do nothing while
     * it is false.
     */
    private var composeMode = false
    private val animationDuration = 200L
    /**
     * Compose state, so each write recomposes the necklace at the new position.
     */
    private var tabPositionState by mutableStateOf(0)
    /**
     * Changes only when a slide animation finishes, so it reflects the last completed move, not
     * one still running.
     */
    private var bannerShown = true
    /**
     * Keeps the necklace page listener from being added again on every render in necklace mode.
     */
    private var necklaceListenerAdded = false

    /**
     * One slot of extra buffer lets an emit go through without suspending while a collector is
     * busy.
     */
    private val mutEvents = MutableSharedFlow<HomeAction>(extraBufferCapacity = 1)

    private val homeTabLayout: TabLayout
        get() = binding.tabLayout

    /**
     * Binds the inflated children here, before any caller can reach the getters that depend on the
     * binding.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = HomeBinding.bind(this)
    }

    fun setPagerAdapter(adapter: PagerAdapter) {
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(
            LoopingPageChangeListener(
                viewPager
            )
        )
    }

    override val events: SharedFlow<HomeAction>
        get() {
            // Each page selection becomes TabSelected carrying the page index; a banner tap
            // carries no data and maps to EmptyAction.
            val tabChanged = viewPager.pageSelections().map {
                HomeAction.TabSelected(it)
            }
            val bannerClicked = binding.titleView.clicks().map {
                HomeAction.EmptyAction
            }
            // Each read of events builds a new merged flow and starts sharing it at once in a new
            // main-thread scope.
            return merge(tabChanged, bannerClicked, mutEvents.asSharedFlow())
                .shareIn(
                    MainScope(),
                    started = SharingStarted.Eagerly
                )
        }

    fun hideBanner() {
        // Skips the slide when the banner is already hidden or the necklace is not in use; a call
        // during a running hide starts another animation, since bannerShown changes only at the
        // end.
        if (composeMode && bannerShown) {
            // Moves the compose bar up by its own height, e.g. a 120 px bar ends at translationY
            // -120, fully above its top edge.
            binding.composeView.animate()
                .translationY(-binding.composeView.height.toFloat())
                .setDuration(animationDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        bannerShown = false
                    }
                })
        }
    }

    override fun render(state: HomeScreenState) {
        val gBanner = state.globalBanner
        // The text banner is shown only when the state carries one, and is then filled from the
        // format string with its title and subtitle.
        globalBannerText.visibility = if (gBanner != null) View.VISIBLE else View.GONE
        if (gBanner != null) {
            globalBannerText.text = context.getString(
                R.string.global_banner_format,
                gBanner.title,
                gBanner.subtitle
            )
        }

        // Stored so the banner methods can later tell which mode the last render chose.
        composeMode = state.necklaceFeatureEnabled

        // Necklace mode rebuilds the Compose content on every render; tab mode refreshes the tab
        // strip titles instead.
        if (composeMode) {
            binding.composeView.setContent {
                // Runs again only when startTab changes, so later renders keep the necklace where
                // the user turned it; e.g. keys [A, B, C] with startTab C give 2, and a startTab
                // not in the buckets gives indexOf -1 and falls back to 0.
                LaunchedEffect(key1 = state.startTab) {
                    val keys = state.homeTabBuckets.map {
                        it.homeTab
                    }
                    val idx = keys.indexOf(state.startTab)
                    tabPositionState = if (idx < 0) 0 else idx
                }
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Transparent
                ) {
                    val position = tabPositionState
                    val titles = state.homeTabBuckets.map {
                        it.homeTabTitle
                    }
                    val themes = state.homeTabBuckets.map {
                        it.homeScreenTheme
                    }
                    // Turning the necklace moves the pager, and the page listener below then
                    // writes the same index back into tabPositionState.
                    NecklaceNavigation.NecklaceView(
                        tabPositionState = position,
                        necklaceItems = titles,
                        screenTheme = themes[tabPositionState],
                        processNecklaceRotation = { tabAt ->
                            viewPager.setCurrentItem(tabAt)
                        }
                    )
                }
            }

            if (!necklaceListenerAdded) {
            necklaceListenerAdded = true
            binding.viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // no-op
                }

                // On each selected page the necklace follows the pager and the banner slides back
                // into view.
                override fun onPageSelected(position: Int) {
                    tabPositionState = position
                    showBanner()
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // no-op
                }
            })
            }
        } else {
            setHomeTabs(state.homeTabBuckets)
            // Applied only on the first render, so later renders leave the current page alone;
            // falls back to 0 when startTab is missing (indexOf gives -1) or past the page count.
            if (state.isInitialRender) {
                val keys = state.homeTabBuckets.map {
                    it.homeTab
                }
                val idx = keys.indexOf(state.startTab)
                viewPager.currentItem = if (idx < 0 || (viewPager.adapter?.count ?: 0) <= idx) {
                    0
                } else {
                    idx
                }
            }
        }
    }

    /**
     * Writes tabPositionState as well as the pager, so the necklace follows the chosen page; with
     * three pages, 3 or -1 both go to page 0, and with no adapter the count is taken as 0 so every
     * index becomes 0.
     */
    fun selectPage(pageSelect: Int, smooth: Boolean) {
        // 잘못된 인덱스가 들어온 경우 0으로 초기화
        val currentIndex = if (pageSelect < 0 || (viewPager.adapter?.count ?: 0) <= pageSelect) {
            0
        } else {
            pageSelect
        }

        viewPager.setCurrentItem(currentIndex, smooth)
        tabPositionState = currentIndex
    }

    /**
     * Unlike hideBanner this does not check bannerShown, so in necklace mode it always animates
     * back to translationY 0.
     */
    fun showBanner() {
        if (!composeMode) {
            return
        }
        binding.composeView.animate()
            .translationY(0f)
            .setDuration(animationDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    bannerShown = true
                }
            })
    }

    /**
     * Keys and titles come from the same bucket list, so they have equal length and index i in one
     * matches index i in the other.
     */
    fun setHomeTabs(homeTabBuckets: List<HomeTabBucket>) {
        val keys = homeTabBuckets.map {
            it.homeTab
        }
        val homeTabTitles = homeTabBuckets.map {
            it.homeTabTitle
        }
        bindTabTitles(keys, homeTabTitles)
    }

    private fun createTabView(context: Context?, homeTab: HomeSection, homeTabTitle: String): View {
        // Black Friday tabs use their own layout; every other section shares the standard tab
        // layout.
        val resId = if (homeTab == HomeSection.BLACK_FRIDAY) R.layout.home_tab_black_friday else R.layout.home_tab
        // Inflated without a parent; the TabLayout takes it in as the tab's custom view.
        val view = LayoutInflater.from(context).inflate(resId, null)
        (view.findViewById<View>(R.id.tabTitle) as TextView).apply {
            text = homeTabTitle
            setTextColor(resources.getColorStateList(R.color.home_tab_text, context?.theme))
        }

        return view
    }

    private fun bindTabTitles(homeTabs: List<HomeSection>, homeTabTitles: List<String>) {
        // Walks the section list rather than the tabs, so a position with no tab in the layout is
        // skipped because getTabAt returns null there.
        for (i in homeTabs.indices) {
            val tabView = homeTabLayout.getTabAt(i)?.customView
            // An existing custom view is reused and only its title text changes; otherwise a new
            // view is built for that tab.
            if (tabView != null) {
                (tabView.findViewById<View>(R.id.tabTitle) as TextView).let { titleView ->
                    titleView.text = homeTabTitles[i]
                }
            } else {
                homeTabLayout.getTabAt(i)?.setCustomView(
                    createTabView(
                        context,
                        homeTabs[i],
                        homeTabTitles[i]
                    )
                )
            }
        }
    }
}
