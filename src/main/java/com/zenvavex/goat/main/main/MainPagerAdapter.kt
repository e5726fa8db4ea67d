/*
 * Supplies the main screen's pager with one fragment per tab, mapping each position to a tab
 * through the tab selector and building the fragment in getItem. The sell and user tabs are chosen
 * from the cached user and feature flags, and the sell tab also waits on the shopping region. Live
 * fragments are tracked by tab in a map filled in instantiateItem and emptied in destroyItem,
 * which lets selectSection discard a tab's fragment and rebuild it. Because getItemPosition
 * reports POSITION_NONE, each notifyDataSetChanged re-reads the tab count and re-creates the
 * pages.
 */
package com.zenvavex.goat.main.main

import android.content.res.Resources
import android.util.ArrayMap
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.zenvavex.goat.R
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedFragment
import com.zenvavex.goat.enums.DiscoveryFeedTab
import com.zenvavex.goat.newSell.ui.SellFragment
import com.zenvavex.goat.newSell.ui.v2.SellFragment as SellFragmentV2
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.search.ui.SearchFragment
import com.zenvavex.goat.seller.onboarding.ui.SellerOnboardingFragment
import com.zenvavex.goat.seller.onboarding.ui.v2.SellerOnboardingFragment as SellerOnboardingFragmentV2
import com.zenvavex.goat.sell.selling.unauthorized.view.StubSellFragment
import com.zenvavex.goat.sell.selling.unauthorized.view.v2.StubSellFragment2 as StubSellFragmentV2
import com.zenvavex.goat.stylesnew.fragment.StylesFragment
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.profile.container.fragment.UserProfileContainerFragment
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.user.unauthorized.view.StubUserFragment
import com.nortevan.alias.sell.AliasSellScreen
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.filter.AppliedFilters
import kotlinx.coroutines.rx2.rxSingle

/**
 * The pager resumes only the current page's fragment, per the behavior flag passed to the
 * superclass.
 */
class MainPagerAdapter(
    fragmentManager: FragmentManager,
    appliedFilters: AppliedFilters?,
    fillSearchQuery: String?,
    collectionSlug: String?,
    userCache: UserCache,
    tabLookupService: TabSelector,
    featureFlagManager: FeatureFlagManager,
    getShoppingRegionInteractor: CountryProvider,
    startPositionDiscoveryTab: DiscoveryFeedTab?,
    resources: Resources,
    private val interactiveVideoId: Int
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Fragments the pager currently holds, keyed by tab rather than position; an entry exists only
     * between instantiateItem and destroyItem, or until selectSection drops it.
     */
    private val fragmentCache: ArrayMap<TabSelector.Tab, Fragment>
    private val appliedFilters: AppliedFilters?
    private val tabLookupService: TabSelector
    private val collectionSlug: String?
    private val searchQuery: String?
    private val startPositionTab: DiscoveryFeedTab?
    private var tabCount = 0
    private val fragmentManager: FragmentManager
    private val userCache: UserCache
    private val featureFlagManager: FeatureFlagManager
    private val resources: Resources
    private val shoppingRegionInteractor: CountryProvider
    /**
     * Section handed to the user profile fragment when it is built; stays NO_SELECTION until
     * selectSection is called.
     */
    private var selectedSection = NO_SELECTION

    init {
        fragmentCache = ArrayMap()
        this.appliedFilters = appliedFilters
        this.collectionSlug = collectionSlug
        this.searchQuery = fillSearchQuery
        this.tabLookupService = tabLookupService
        this.startPositionTab = startPositionDiscoveryTab
        this.fragmentManager = fragmentManager
        this.userCache = userCache
        tabCount = this.tabLookupService.getTabCount()
        this.featureFlagManager = featureFlagManager
        this.resources = resources
        this.shoppingRegionInteractor = getShoppingRegionInteractor
    }

    /**
     * The superclass calls this only when it has no fragment for the position, so each result is a
     * fresh instance built from the adapter's current state.
     */
    override fun getItem(position: Int): Fragment {
        val tab = tabLookupService.getTabAt(position)
        return when (tab) {
            TabSelector.Tab.DISCOVERY_FEED -> DiscoveryFeedFragment.newInstance(startPositionTab)
            TabSelector.Tab.STYLES -> StylesFragment.newInstance(collectionSlug, interactiveVideoId, appliedFilters)
            TabSelector.Tab.SEARCH -> SearchFragment.newInstance(searchQuery, appliedFilters)
            // Picks the sell tab fragment from whether a user is cached, whether they can sell,
            // whether a proxy seller is linked, and whether Alias is switched on by both flags and
            // available in the shopping region.
            TabSelector.Tab.SELL -> {
                val currentUser: User? = userCache.read()

                val aliasEnabled =
                    featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled)

                val showAliasFeature = featureFlagManager.isFeatureFlagEnabled(
                    GoatFeatureFlag.AliasSellTabEnabledAndroid
                )
                val isAlias = currentUser?.isHasProxySeller ?: false
                val canSell = currentUser?.canSell() ?: false

                val isLoggedIn = currentUser != null

                // blocks until the shopping region is known
                val isAliasAvailable = rxSingle { shoppingRegionInteractor.awaitCountry().aliasEnabled }.blockingGet()
                // All three must hold: with either flag off or the region lacking Alias, showAlias
                // is false.
                val showAlias = aliasEnabled && showAliasFeature && isAliasAvailable

                return when {
                    // Checked first, so a seller without a proxy seller gets the sell screen even
                    // when showAlias is true; a seller with a linked proxy seller falls through to
                    // the later branches.
                    canSell && currentUser != null && !currentUser.isHasProxySeller -> {
                        // is a normal seller
                        if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.SellV2Enabled)) {
                            SellFragmentV2.newInstance(false)
                        } else {
                            SellFragment.newInstance(false)
                        }
                    }
                    // Reached by anyone who is not a plain seller, logged in or not, when Alias is
                    // fully available.
                    showAlias -> {
                        // Alias is available
                        AliasSellScreen.create(
                            resources.getDimensionPixelSize(R.dimen.alias_sell_bottom_margin_tab_layout),
                            isUserLoggedIn = isLoggedIn,
                            isUserSeller = canSell,
                            isAliasLinked = isAlias,
                            aliasAccountEnabled = aliasEnabled,
                            aliasSellTabEnabled = showAliasFeature,
                            aliasSwitchBackHiddenEnabledAndroid = featureFlagManager
                                .isFeatureFlagEnabled(GoatFeatureFlag.AliasSwitchBackHiddenEnabled)
                        )
                    }
                    else -> {
                        // Here showAlias is false, because a true value would have matched the
                        // branch above.
                        when {
                            // User is not logged in
                            !isLoggedIn -> {
                                return if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.StubSellV2Enabled)) {
                                    StubSellFragmentV2.create()
                                } else {
                                    StubSellFragment.newInstance()
                                }
                            }
                            // if the user is logged in and Alias is available
                            isLoggedIn == showAlias -> {
                                AliasSellScreen.create(
                                    resources.getDimensionPixelSize(R.dimen.alias_sell_bottom_margin_tab_layout),
                                    isUserLoggedIn = isLoggedIn,
                                    isUserSeller = canSell,
                                    isAliasLinked = isAlias,
                                    aliasAccountEnabled = aliasEnabled,
                                    aliasSellTabEnabled = showAliasFeature,
                                    aliasSwitchBackHiddenEnabledAndroid = featureFlagManager
                                        .isFeatureFlagEnabled(GoatFeatureFlag.AliasSwitchBackHiddenEnabled)
                                )
                            }
                            // if the user is not Alias and is a seller we show the sell tab
                            isLoggedIn == (canSell && !showAlias) -> {
                                if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.SellV2Enabled)) {
                                    SellFragmentV2.newInstance(false)
                                } else {
                                    SellFragment.newInstance(false)
                                }
                            }
                            // If user is logged in and doesn't have alias and is not a seller
                            // to show seller onboarding
                            isLoggedIn == !(showAlias || canSell) -> {
                                if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.SellerOnBoardingV2Enabled)) {
                                    SellerOnboardingFragmentV2.create()
                                } else {
                                    SellerOnboardingFragment.newInstance()
                                }
                            }
                            else -> {
                                return if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.StubSellV2Enabled)) {
                                    StubSellFragmentV2.create()
                                } else {
                                    StubSellFragment.newInstance()
                                }
                            }
                        }
                    }
                }

            }
            TabSelector.Tab.USER -> {
                val currentUser: User? = userCache.read()
                // The section from selectSection only reaches the profile here, so a cached
                // profile fragment keeps its old section until it is rebuilt.
                if (currentUser != null) UserProfileContainerFragment.create(selectedSection) else StubUserFragment.newInstance()
            }
        }//the sell tab's fragment depends on if there's a user logged in
        //the user profile tab's fragment depends on if there's a user logged in
    }

    /**
     * Returns null when the tab at this position has not been instantiated or has since been
     * destroyed or dropped by selectSection.
     */
    fun getCachedFragment(position: Int): Fragment? {
        return fragmentCache[tabLookupService.getTabAt(position)]
    }

    /**
     * Removes whatever fragment is cached for tabPosition, stores the section, then refreshes the
     * pager so getItem rebuilds that tab; only the user tab's fragment reads the section.
     */
    fun selectSection(section: Int, tabPosition: Int) {
        val cachedUserFragment: Fragment? = getCachedFragment(tabPosition)
        //if the current user fragment is cached, we need to remove the old instance
        if (cachedUserFragment != null) {
            //clean up the fragment that's already in the fragment cache and associated with that tab
            fragmentManager.beginTransaction().remove(cachedUserFragment).commit()
            //remove from the cache so that when the proper instance of this fragment with a bundle is needed it
            //won't be found
            fragmentCache.remove(tabLookupService.getTabAt(tabPosition))
        }
        // Set before notifyDataSetChanged so the rebuilt profile fragment receives the new section
        // rather than the previous one.
        selectedSection = section
        notifyDataSetChanged()
    }

    /**
     * Called when the pager drops a page; clearing the entry keeps getCachedFragment from
     * returning a fragment the pager has removed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragmentCache.remove(tabLookupService.getTabAt(position))
    }

    override fun getCount(): Int {
        return tabCount
    }

    /**
     * Reporting every page as gone makes the pager destroy and re-create all pages on each
     * notifyDataSetChanged, so a login or logout reaches the sell and user tabs.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * The title is only the index as text, e.g. position 2 gives "2".
     */
    override fun getPageTitle(position: Int): CharSequence {
        return position.toString()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // super returns either the fragment already held for this position or one built by
        // getItem; both are recorded under the position's tab.
        fragmentCache.put(tabLookupService.getTabAt(position), fragment)
        return fragment
    }

    override fun notifyDataSetChanged() {
        // Refreshed before the superclass call so the pager reads the new count while it
        // re-queries pages.
        tabCount = tabLookupService.getTabCount()
        super.notifyDataSetChanged()
    }

    companion object {
        /**
         * Marks that no section has been chosen for the user tab.
         */
        private const val NO_SELECTION = -1
    }
}
