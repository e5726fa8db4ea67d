/*
 * The Bundle args carry every launch value and are read back by startPosition, the lazy component
 * and onCreateView, so the Bundle constructor used after recreation gives the same screen as the
 * full constructor. The first use of component or presenter builds the dependency component and
 * fills the lateinit fields, and onCreateView touches component before it reads them. The pager
 * adapter is made on the first view and kept on the controller, so later views reuse it along with
 * its tab routers. Tab bar requests from the tabs and from search end in MainView calls, which do
 * nothing while no view exists.
 */
package com.zenvavex.goat.main.reworked.controller

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.zenvavex.goat.R
import com.zenvavex.goat.error.ui.NoInternetController
import com.zenvavex.goat.main.reworked.MainComponent
import com.zenvavex.goat.main.reworked.presentation.MainScreenEvent
import com.zenvavex.goat.main.reworked.presentation.MainScreenPresenter
import com.zenvavex.goat.main.reworked.presentation.MainScreenState
import com.zenvavex.goat.main.reworked.ui.MainView
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.announcements.AnnouncementMessage
import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.collections.CollectionsInteractor
import com.nortevan.enums.home.HomeSection
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.filter.AppliedFilters
import com.nortevan.pubnub.ui.AnnouncementBanner
import com.nortevan.search.SearchScreenListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.flow.SharedFlow

/**
 * Root controller of the main screen. It inflates [MainView], binds [MainScreenPresenter] to it and
 * hosts one child router per bottom tab through [MainPagerAdapter]. It is the presenter's
 * [MainView2] coordinator, and through [MainNavigationController] the navigator of every tab,
 * including the Search21 tab's host ([SearchScreenListener]; openProductTemplate is the navigator's).
 */
class MainController : MainNavigationController, SearchScreenListener {

    // Filled by MainComponent.attachController (ControllerMembersInjector).
    lateinit var userCache: UserCache
    /**
     * These fields and userCache are usable only after component has run attachController; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var featureFlagManager: FeatureFlagManager
    lateinit var otSdk: OTPublishersHeadlessSDK
    lateinit var preferences: SharedPreferences
    lateinit var collectionsInteractor: CollectionsInteractor

    /**
     * Null until the first onCreateView, and kept when the view is destroyed.
     */
    private var pagerAdapter: MainPagerAdapter? = null

    /**
     * Pager positions follow TabSelector.Tab's declaration order (see MainPagerAdapter), so the
     * starting tab's position is its ordinal.
     */
    private val startPosition: Int
        get() = (args.getSerializable(KEY_STARTING_TAB) as TabSelector.Tab).ordinal

    /**
     * Built once; building it also injects this controller's fields.
     */
    private val component: MainComponent by lazy {
        // startPosition needs KEY_STARTING_TAB in args; attachController then fills the lateinit
        // fields above, so the first read of component, whichever member makes it, injects them.
        MainComponent.createComponent(startPosition, args.getBoolean(KEY_FROM_DEEP_LINK), this)
            .also { it.attachController(this) }
    }

    /**
     * There is one presenter per controller instance, and reaching it also builds component.
     */
    override val presenter: MainScreenPresenter by lazy { component.createPresenter() }

    /**
     * Conductor uses this form when it recreates the controller.
     */
    constructor(args: Bundle) : super(args)

    /**
     * Puts every value into the args Bundle and hands that Bundle to the other constructor, so no
     * value is held only in a field that a recreated controller would lose.
     */
    constructor(
        startingTab: TabSelector.Tab,
        homeSection: HomeSection,
        userTabStartPosition: Int,
        appliedFilters: AppliedFilters?,
        searchQuery: String?,
        slug: String?,
        isAliasEnabled: Boolean,
        fromDeepLink: Boolean,
        interactiveVideoId: Int,
        wantId: String?,
        shouldAutoExpandBottomSheet: Boolean,
        blackFridaySection: String?,
        spaceId: String?,
        isSpacesOverview: Boolean,
        bfDestination: BlackFridayDestination?,
        isFromSpacesBuilder: Boolean,
        dropsTimelineDeepLink: String?,
        giftShopSlug: String?,
    ) : this(Bundle().apply {
        // The Tab enum is stored as a Serializable; startPosition reads back its ordinal, which is
        // its pager position.
        putSerializable(KEY_STARTING_TAB, startingTab)
        putSerializable(KEY_HOME_SECTION, homeSection)
        // Read back with getInt, which gives 0 when the key is absent.
        putInt(KEY_USER_TAB_START_POSITION, userTabStartPosition)
        // A null value is stored as null and read back through a nullable cast.
        putSerializable(KEY_APPLIED_FILTERS, appliedFilters)
        putString(KEY_SEARCH_QUERY, searchQuery)
        putString(KEY_SLUG, slug)
        putBoolean(KEY_ALIAS_ENABLED, isAliasEnabled)
        putBoolean(KEY_FROM_DEEP_LINK, fromDeepLink)
        putInt(KEY_INTERACTIVE_VIDEO_ID, interactiveVideoId)
        putString(KEY_WANT_ID, wantId)
        putBoolean(KEY_EXPAND_BOTTOM_SHEET, shouldAutoExpandBottomSheet)
        putString(KEY_BLACK_FRIDAY_SECTION, blackFridaySection)
        // Read back with orEmpty, so the adapter gets a non-null string even when this is null.
        putString(KEY_SPACE_ID, spaceId)
        putBoolean(KEY_SPACES_OVERVIEW, isSpacesOverview)
        putSerializable(KEY_BF_DESTINATION, bfDestination)
        putBoolean(KEY_FROM_SPACES_BUILDER, isFromSpacesBuilder)
        putString(KEY_DROPS_TIMELINE_DEEP_LINK, dropsTimelineDeepLink)
        putString(KEY_GIFT_SHOP_SLUG, giftShopSlug)
    })

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup, bundle: Bundle?): MainView {
        // attachToRoot is false because Conductor adds the returned view itself; the cast needs
        // the root of main_view to be a MainView.
        val mainView = layoutInflater.inflate(R.layout.main_view, viewGroup, false) as MainView
        // The adapter reads the injected userCache and featureFlagManager.
        val adapter = pagerAdapter ?: component.let {
            // component.let forces the lazy component, and so injection, before userCache and
            // featureFlagManager are passed below; a later view creation reuses the kept adapter
            // and reads none of these args again.
            MainPagerAdapter(
                host = this,
                userCache = userCache,
                featureFlagManager = featureFlagManager,
                homeStartTab = args.getSerializable(KEY_HOME_SECTION) as HomeSection,
                appliedFilters = args.getSerializable(KEY_APPLIED_FILTERS) as AppliedFilters?,
                userTabStartPosition = args.getInt(KEY_USER_TAB_START_POSITION),
                searchQuery = args.getString(KEY_SEARCH_QUERY),
                collectionSlug = args.getString(KEY_SLUG),
                aliasAvailableInMyCountry = args.getBoolean(KEY_ALIAS_ENABLED),
                isFromDeepLink = args.getBoolean(KEY_FROM_DEEP_LINK),
                interactiveVideoId = args.getInt(KEY_INTERACTIVE_VIDEO_ID),
                resources = mainView.resources,
                shouldAutoExpandBottomSheet = args.getBoolean(KEY_EXPAND_BOTTOM_SHEET),
                deepLinkedSection = args.getString(KEY_BLACK_FRIDAY_SECTION),
                spaceIdDeeplink = args.getString(KEY_SPACE_ID).orEmpty(),
                isSpacesOverviewDeeplink = args.getBoolean(KEY_SPACES_OVERVIEW),
                bfDestination = args.getSerializable(KEY_BF_DESTINATION) as BlackFridayDestination?,
                isFromSpacesBuilder = args.getBoolean(KEY_FROM_SPACES_BUILDER),
                giftShopSlug = args.getString(KEY_GIFT_SHOP_SLUG),
            ).also { pagerAdapter = it }
        }
        // Each new view gets the same adapter, so the tab routers that getRouter returns stay the
        // same.
        mainView.setPagerAdapter(adapter)
        // The starting tab is selected only when the view is first created, not when it is
        // recreated from saved state.
        if (bundle == null) {
            mainView.setSelectedTab(startPosition)
        }
        return mainView
    }

    /**
     * The presenter's events come from the MainView that onCreateView returned.
     */
    override fun onBindViewEvents(view: View): SharedFlow<MainScreenEvent> = (view as MainView).events

    /**
     * The top controller of the selected tab's router, or null before the tab has a page.
     */
    val currentController: Controller?
        get() = pagerAdapter?.getRouter(getSelectedTab())?.backstack?.lastOrNull()?.controller

    /**
     * The pager's page, or the starting tab while no view exists.
     */
    fun getSelectedTab(): Int = (view as MainView?)?.selectedTab ?: startPosition

    /**
     * Without a view the call is dropped, and getSelectedTab keeps reporting the starting tab.
     */
    override fun setSelectedTab(index: Int) {
        (view as MainView?)?.setSelectedTab(index)
    }

    /**
     * Positions follow TabSelector.Tab order, as startPosition does; the result is null while no
     * adapter exists.
     */
    override fun getTabRouter(position: Int): com.bluelinelabs.conductor.Router? = pagerAdapter?.getRouter(position)

    /**
     * Offline shows the no-internet screen over the tabs once; it pops itself when the connection
     * returns.
     */
    fun onNetworkConnectivityChanged(isNetworkConnectivityAvailable: Boolean) {
        // The tag lookup stops a second no-internet screen from being pushed when offline is
        // reported again; a true value changes nothing here.
        if (!isNetworkConnectivityAvailable && router.getControllerWithTag(TAG_NO_INTERNET) == null) {
            router.pushController(RouterTransaction.with(NoInternetController()).tag(TAG_NO_INTERNET))
        }
    }

    override fun showTabs() {
        (view as MainView?)?.animateNavBar()
    }

    override fun hideTabs() {
        (view as MainView?)?.resetScroll()
    }

    /**
     * Shows the announcement as a banner over the main view.
     */
    override fun showAnnouncement(message: AnnouncementMessage) {
        val mainView = view as MainView? ?: return
        // No banner is shown when no view exists; the banner's text and call-to-action text come
        // straight from the message.
        AnnouncementBanner.create(mainView, message.message, message.ctaText).show()
    }

    /**
     * This is the same call that updateNavBarVisibility makes when it shows the tab bar with
     * shouldAnimate false.
     */
    override fun refresh() {
        (view as MainView?)?.animateNavBar(false)
    }

    // The Search21 tab's host: the tab bar steps aside while its search is used, as for the old search

    override fun updateNavBarVisibility(shouldNavBarHide: Boolean, shouldAnimate: Boolean) {
        // Hiding ignores shouldAnimate; only showing passes it on.
        if (shouldNavBarHide) hideTabs() else (view as MainView?)?.animateNavBar(shouldAnimate)
    }

    override fun clearSearch() {
    }

    override fun onSearchClosed() {
        // Closing search brings the tab bar back.
        showTabs()
    }

    /**
     * The search on the tab closes its own content; the main screen has nothing of its own to close.
     */
    override fun canShowSearchFromPdp(fromPdpScreen: Boolean) = true

    /**
     * Goes through the Java onCollectionClicked, which starts nothing while no activity is
     * attached.
     */
    override fun openCollection(
        slug: String,
        collectionType: String?,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    ) = onCollectionClicked(slug, collectionType, transitionViewTag, moduleType, isDarkModeEnabled, isFromDeepLink, preAppliedFilters)

    /**
     * Keys of the args Bundle, one for each constructor value, each prefixed with main_controller.
     */
    companion object {
        // Used both to push the no-internet screen and to find it again.
        private const val TAG_NO_INTERNET = "connection_lost_dialog"
        private const val KEY_STARTING_TAB = "main_controller.starting_tab"
        private const val KEY_HOME_SECTION = "main_controller.home_section"
        private const val KEY_USER_TAB_START_POSITION = "main_controller.user_tab_start_position"
        private const val KEY_APPLIED_FILTERS = "main_controller.applied_filters"
        private const val KEY_SEARCH_QUERY = "main_controller.search_query"
        private const val KEY_SLUG = "main_controller.slug"
        private const val KEY_ALIAS_ENABLED = "main_controller.alias_enabled"
        private const val KEY_FROM_DEEP_LINK = "main_controller.from_deep_link"
        private const val KEY_INTERACTIVE_VIDEO_ID = "main_controller.interactive_video_id"
        private const val KEY_WANT_ID = "main_controller.want_id"
        private const val KEY_EXPAND_BOTTOM_SHEET = "main_controller.expand_bottom_sheet"
        private const val KEY_BLACK_FRIDAY_SECTION = "main_controller.black_friday_section"
        private const val KEY_SPACE_ID = "main_controller.space_id"
        private const val KEY_SPACES_OVERVIEW = "main_controller.spaces_overview"
        private const val KEY_BF_DESTINATION = "main_controller.bf_destination"
        private const val KEY_FROM_SPACES_BUILDER = "main_controller.from_spaces_builder"
        private const val KEY_DROPS_TIMELINE_DEEP_LINK = "main_controller.drops_timeline_deep_link"
        private const val KEY_GIFT_SHOP_SLUG = "main_controller.gift_shop_slug"
    }
}
