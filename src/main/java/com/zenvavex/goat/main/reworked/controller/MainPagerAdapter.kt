/*
 * Supplies one Conductor router page per TabSelector.Tab value for the main screen's pager and
 * picks each page's root controller when its router is still empty. The choice depends on the
 * constructor's deep-link and start values, on feature flags read from FeatureFlagManager, and on
 * the auth state read from UserCache at configuration time. The sell tab is the involved case: it
 * first works out whether the alias sell format applies, then picks among the regular sell
 * container, seller onboarding, the alias sell screen and a welcome stub.
 */
package com.zenvavex.goat.main.reworked.controller

import android.content.res.Resources
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.profile.container.conductor.UserProfileContainerController
import com.zenvavex.goat.search.ui.SearchController2
import com.zenvavex.goat.seller.onboarding.ui.v2.SellerOnboardingController
import com.zenvavex.goat.stylesnew.conductor.StylesContainerController
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.newSell.ui.v2.SellContainerController
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.nortevan.alias.sell.AliasSellController
import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.config.AppFlavor
import com.nortevan.enums.home.HomeSection
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.filter.AppliedFilters
import com.nortevan.home.HomeController
import com.nortevan.search.SearchController
import com.nortevan.welcomestubscreen.WelcomeStubScreenType
import com.nortevan.welcomestubscreen.WelcomeStubScreenController

class MainPagerAdapter(
    private val host: MainController,
    private val userCache: UserCache,
    private val featureFlagManager: FeatureFlagManager,
    private val homeStartTab: HomeSection,
    private val appliedFilters: AppliedFilters?,
    private val userTabStartPosition: Int,
    private val searchQuery: String?,
    private val collectionSlug: String?,
    private val aliasAvailableInMyCountry: Boolean,
    private val isFromDeepLink: Boolean,
    private val interactiveVideoId: Int,
    private val resources: Resources,
    private val shouldAutoExpandBottomSheet: Boolean,
    private val deepLinkedSection: String?,
    private val spaceIdDeeplink: String,
    private val isSpacesOverviewDeeplink: Boolean,
    private val bfDestination: BlackFridayDestination?,
    private val isFromSpacesBuilder: Boolean,
    private val giftShopSlug: String?,
) : RouterPagerAdapter(host) {

    /**
     * Page count equals the number of Tab enum constants, so adding a constant adds a page and
     * requires a matching branch in configureRouter's when.
     */
    override fun getCount() = tabTypes.size

    /**
     * Position maps to Tab by declaration order; values() returns a fresh array on each access.
     */
    private val tabTypes get() = TabSelector.Tab.values()
    override fun configureRouter(router: Router, position: Int) {
        // A router that already has a root, such as one restored from saved state, is left as it
        // is, so constructor values only take effect on pages built fresh.
        if (!router.hasRootController()) {
            val page = when (tabTypes[position]) {
                TabSelector.Tab.DISCOVERY_FEED -> {
                    // The home page receives the start section and every deep-link detail,
                    // including the Black Friday destination and the gift-shop slug.
                    HomeController.createWithArgs(host, homeStartTab, isFromDeepLink, shouldAutoExpandBottomSheet, deepLinkedSection, bfDestination, giftShopSlug)
                }

                TabSelector.Tab.STYLES -> StylesContainerController.createForController(
                    host,
                    collectionSlug,
                    interactiveVideoId,
                    appliedFilters
                )

                TabSelector.Tab.SEARCH -> {
                    // With Search21 on, the page is SearchController and ignores searchQuery and
                    // appliedFilters; otherwise SearchController2 gets both.
                    if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.Search21)) {
                        SearchController(host, isFromDeepLink)
                    } else {
                        SearchController2.create(
                            searchQuery,
                            appliedFilters,
                            coordinatorController = host
                        )
                    }
                }

                TabSelector.Tab.SELL -> {
                    val authState = userCache.read()
                    val aliasAccountEnabled =
                        featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled)
                    val aliasSellTabEnabled =
                        featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasSellTabEnabledAndroid)
                    // Without an auth state, both alias-user and can-sell default to false.
                    val isAliasUser = authState?.isHasProxySeller ?: false
                    val canSell = authState?.canSell() ?: false
                    // The alias format needs both alias flags on before the country or user checks
                    // below apply. A China build (getRegionChina is the build flavor, as the app
                    // component's buildFlavor) always has it.
                    var isAliasFormat =
                        aliasAccountEnabled && aliasSellTabEnabled
                    // Example outside China: both flags on, a user who is not an alias user and
                    // aliasAvailableInMyCountry false gives false; the same flags with an alias
                    // user give true regardless of country; with either flag off, a non-China
                    // build gives false in every case.
                    isAliasFormat = if (AppConstants.getRegionChina() == AppFlavor.CHINA.flavor) {
                        true
                    } else if (isAliasUser) {
                        isAliasFormat
                    } else if (isAliasFormat && aliasAvailableInMyCountry) {
                        true
                    } else {
                        false
                    }
                    if (authState != null) {
                        when {
                            // Branch order matters: a seller who is a proxy seller with the alias
                            // format on skips this branch and reaches the alias screen, while a
                            // seller in any other case gets the regular sell container.
                            canSell && (!authState.isHasProxySeller || !isAliasFormat) -> SellContainerController.Factory
                                .create(fromDeeplink = isFromDeepLink)

                            // Non-sellers see onboarding only when the alias format is off; with
                            // it on they fall through to the alias screen.
                            !canSell && !isAliasFormat -> SellerOnboardingController()
                            isAliasFormat -> {
                                val dimensionPixelSize =
                                    resources.getDimensionPixelSize(R.dimen.alias_sell_bottom_margin_tab_layout)
                                val hideAliasMessageForAliasSellerState = featureFlagManager
                                    .isFeatureFlagEnabled(GoatFeatureFlag.AliasSwitchBackHiddenEnabled)

                                // The third argument is true here, where an auth state exists, and
                                // false in the null-state branch below.
                                AliasSellController(
                                    dimensionPixelSize,
                                    R.string.deep_link_alias_home,
                                    true,
                                    canSell,
                                    isAliasUser,
                                    aliasAccountEnabled,
                                    aliasSellTabEnabled,
                                    hideAliasMessageForAliasSellerState
                                )
                            }

                            else -> WelcomeStubScreenController(host, WelcomeStubScreenType.SELL)
                        }
                    } else {
                        // With no auth state, canSell and isAliasUser are both false, so the alias
                        // screen receives false for them and the welcome stub covers every other
                        // case.
                        if (isAliasFormat) {
                            val dimensionPixelSize =
                                resources.getDimensionPixelSize(R.dimen.alias_sell_bottom_margin_tab_layout)
                            val hideAliasMessageForAliasSellerState = featureFlagManager
                                .isFeatureFlagEnabled(GoatFeatureFlag.AliasSwitchBackHiddenEnabled)

                            AliasSellController(
                                dimensionPixelSize,
                                R.string.deep_link_alias_home,
                                false,
                                canSell,
                                isAliasUser,
                                aliasAccountEnabled,
                                aliasSellTabEnabled,
                                hideAliasMessageForAliasSellerState
                            )
                        } else {
                            WelcomeStubScreenController(host, WelcomeStubScreenType.SELL)
                        }
                    }
                }

                TabSelector.Tab.USER -> {
                    // A space id or the spaces overview deep link lets the profile page open even
                    // without an auth state.
                    val shouldShowUserTab =
                        spaceIdDeeplink.isNotEmpty() || isSpacesOverviewDeeplink
                    when {
                        // Both profile branches build the same controller; the stub is used only
                        // when the cache is empty and neither spaces deep link is present.
                        userCache.read() == null && shouldShowUserTab -> UserProfileContainerController.createFromDeepLink(
                            host,
                            userTabStartPosition,
                            spaceIdDeeplink,
                            isSpacesOverviewDeeplink,
                            isFromSpacesBuilder
                        )

                        userCache.read() != null -> UserProfileContainerController.createFromDeepLink(
                            host,
                            userTabStartPosition,
                            spaceIdDeeplink,
                            isSpacesOverviewDeeplink,
                            isFromSpacesBuilder
                        )

                        else -> WelcomeStubScreenController(host, WelcomeStubScreenType.PROFILE)
                    }
                }
            }
            page?.let {
                // Sets the chosen controller as the router's root.
                router.setRoot(RouterTransaction.with(it))
            }
        }
    }
}
