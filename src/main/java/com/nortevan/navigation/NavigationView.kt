/*
 * Hosts the bottom navigation bar and the content container, and turns tab taps and bar visibility
 * changes into one stream of NavigationEvent. render maps the destination to a tab id and an
 * event. The tab is selected later through post, while the event goes straight into a shared flow.
 * The bar's CoordinatorLayout behavior, installed in onFinishInflate, hides and shows the bar and
 * reports its visibility into the same flow. onFinishInflate must run before any member that
 * touches the bar.
 */
package com.nortevan.navigation

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.forEach
import androidx.core.view.updateLayoutParams
import com.zenvavex.goat.R
import com.zenvavex.goat.databinding.NavigationViewBinding
import com.nortevan.presentation.ScreenView
import com.nortevan.utils.android.widget.behavior.HideToBottomOnScrollViewBehavior
import com.nortevan.utils.conductor.GoatChangeHandlerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.material.itemSelections

class NavigationView(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs),
    ScreenView<NavigationState, NavigationEvent> {

    /**
     * This is assigned in onFinishInflate. Reading navBar or navContainer earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NavigationViewBinding

    /**
     * There is no replay, so an event emitted while nobody collects is lost. The one extra buffer
     * slot lets tryEmit hand one event to a slow collector without suspending. While that slot is
     * full, tryEmit fails for further events.
     */
    private val navBarDisplayEvents = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 1)

    private val navBar: BottomNavigationView
        get() = binding.navigationBottomNavView

    /**
     * This relies on the behavior installed in onFinishInflate. Any other behavior on the bar
     * makes the cast throw.
     */
    private val scrollBehavior: HideToBottomOnScrollViewBehavior
        get() = (navBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as HideToBottomOnScrollViewBehavior

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NavigationViewBinding.bind(this)
        // Replacing the behavior routes every shown or hidden change of the bar into
        // onNavBarDisplayUpdate.
        navBar.updateLayoutParams<LayoutParams> {
            behavior = HideToBottomOnScrollViewBehavior(navBar) { visible ->
                this@NavigationView.onNavBarDisplayUpdate(visible)
            }
        }
    }

    val navContainer: GoatChangeHandlerFrameLayout
        get() = binding.navigationContentContainer

    fun hideNavBar() {
        scrollBehavior.hide()
    }

    fun setNavBarVisible(shouldAnimate: Boolean = true) {
        scrollBehavior.setShown(shouldAnimate)
    }

    fun setSemitransparent(semitransparent: Boolean) {
        if (semitransparent) {
            // An alpha of 64 out of 255 gives black at about 25% opacity.
            navBar.setBackgroundColor(
                ColorUtils.setAlphaComponent(Color.BLACK, 64)
            )
        } else {
            navBar.setBackgroundColor(Color.BLACK)
        }
    }

    /**
     * Posting defers the tab switch to a later pass of the UI thread, after the current call has
     * returned.
     */
    internal fun scheduleProfileTab() {
        navBar.post {
            selectProfileTab()
        }
    }

    internal fun scheduleHomeTab() {
        navBar.post {
            selectHomeTab()
        }
    }

    fun selectSearchTab() {
        navBar.selectedItemId = R.id.nav_search
    }

    /**
     * For any destination other than the five tab ones, this returns without selecting a tab or
     * emitting an event.
     */
    fun showDestination(state: NavigationState) {
        val destination = state.destination
        val navItemId: Int
        val navTabVisibilityEvent: NavigationEvent
        when (destination) {
            is Destination.Sell -> {
                navItemId = R.id.nav_sell
                navTabVisibilityEvent = NavigationEvent.Sell(show = true, fromHomeOrSearch = destination.isAliasToGoatLinking)
            }
            is Destination.Search -> {
                navItemId = R.id.nav_search
                navTabVisibilityEvent = NavigationEvent.Search(
                    fromSellFlow = destination.showShopAll,
                    searchActionData = destination.searchActionData,
                    initialSearchSection = destination.searchSection
                )
            }
            is Destination.Home -> {
                navItemId = R.id.nav_home
                navTabVisibilityEvent = NavigationEvent.Home(destination.necklaceDestination)
            }
            is Destination.Profile -> {
                navItemId = R.id.nav_profile
                navTabVisibilityEvent = NavigationEvent.Profile(destination.profileDestination)
            }
            is Destination.Styles -> {
                navItemId = R.id.nav_styles
                navTabVisibilityEvent = NavigationEvent.Styles(resetState = true)
            }
            else -> return
        }
        // Only the selection is posted; the event below is emitted at once. Collectors can
        // therefore see the event before the tab changes.
        navBar.post {
            selectNavItemById(navItemId)
        }
        navBarDisplayEvents.tryEmit(navTabVisibilityEvent)
    }

    private fun onNavBarDisplayUpdate(visible: Boolean) {
        navBarDisplayEvents.tryEmit(NavigationEvent.NavBarDisplayUpdate(visible))
    }

    /**
     * The flow is built anew on each read, so each collector gets its own item-selection listener.
     */
    override val events: Flow<NavigationEvent> get() =
        merge(
            navBar.itemSelections().onEach { underlineSelectedItem(it) }.drop(1)
                .map { item ->
                    when (val itemId = item.itemId) {
                        R.id.nav_sell -> {
                            NavigationEvent.Sell()
                        }
                        R.id.nav_home -> NavigationEvent.Home()
                        R.id.nav_profile -> NavigationEvent.Profile()
                        R.id.nav_search -> NavigationEvent.Search()
                        R.id.nav_styles -> NavigationEvent.Styles()
                        else -> {
                            // Any menu id outside the five handled ones fails the flow with an
                            // IllegalStateException that names the resource.
                            error("Unable to handle nav item with id ${resources.getResourceName(itemId)}")
                        }
                    }
                },
            navBarDisplayEvents.asSharedFlow()
        )

    /**
     * Rebuilds every title. The selected one is underlined across its full length, and each of the
     * others is reset to plain text, which removes an earlier underline.
     */
    private fun underlineSelectedItem(selectedItem: MenuItem) {
        val menu = navBar.menu
        menu.forEach { item ->
            item.title = if (item.itemId == selectedItem.itemId) {
                SpannableString(item.title).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
            } else {
                item.title.toString()
            }
        }
    }

    override fun render(state: NavigationState) {
        showDestination(state)
    }

    private fun selectNavItemById(@IdRes navItemId: Int) {
        navBar.selectedItemId = navItemId
    }

    /**
     * Unlike selectSearchTab, this also shows the bar, with animation.
     */
    private fun selectProfileTab() {
        navBar.selectedItemId = R.id.nav_profile
        setNavBarVisible(true)
    }

    private fun selectHomeTab() {
        navBar.selectedItemId = R.id.nav_home
        setNavBarVisible(true)
    }
}
