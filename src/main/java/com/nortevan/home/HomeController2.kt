/*
 * Hosts the home screen's tab pager as a Conductor controller and forwards most navigation
 * requests from its tabs to the controller that created it (targetController, or parentController
 * when that is null). onCreateView builds an initial tab list from feature flags, inflates the
 * binding and, unless necklace navigation is on, wires the ViewPager, TabLayout and a
 * HomeTabsAdapter. The presenter can later call showTabBuckets to replace the adapter and tabs and
 * pick a start page, and selectTab restyles the pager for the chosen bucket. A main-thread
 * coroutine scope lives until onDestroy; enterBlackFriday uses it to wait for loaded state before
 * asking for the Black Friday tab, and a layout listener defers entering that tab until the pager
 * has laid out.
 */
package com.nortevan.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.ViewCompat
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.blackfriday.home.HomeBlackFridayController
import com.nortevan.calendar.conductor.CalendarController
import com.nortevan.discovery.presentation.DiscoveryCoordinator
import com.nortevan.enums.home.HomeSection
import com.nortevan.enums.home.ThemeMode
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.filter.AppliedFilters
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.home.databinding.HomeBinding
import com.nortevan.interactivevideo.models.Video
import com.nortevan.share.ShareContentType
import com.zenvavex.goat.conductor.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull

class HomeController2 : MviController<HomeScreenState, HomeAction, HomeView>, HomeCoordinator, DiscoveryCoordinator, CalendarController.Coordinator, HomeBlackFridayController.Coordinator {

    /**
     * Building this also sets homeStartTab and isFromDeepLink from args, so those fields hold
     * their argument values only after presenter is first read. It also reads the lateinit
     * homeTabBuckets, which onCreateView must have assigned first, or the access throws.
     */
    private val presenterFactory: HomeComponent2 by lazy {
        // A missing key or a value that is not a HomeSection falls back to BROWSE.
        val homeStartTab = args.getSerializable("key_home_start_tab") as? HomeSection
        this.homeStartTab = homeStartTab ?: HomeSection.BROWSE
        this.isFromDeepLink = args.getBoolean("key_is_from_deep_link")
        HomeComponent2.create(
            this,
            homeTabBuckets,
            this.homeStartTab,
            isFromDeepLink
        )
    }

    /**
     * Casts the resolved controller to FeatureFlagProvider; create() requires this of its
     * coordinator, and any other owner that lacks it throws ClassCastException.
     */
    private val featureFlagManager: FeatureFlagManager by lazy {
        ((targetController ?: parentController) as FeatureFlagProvider).getFeatureFlagManager()
    }

    /**
     * Read once per controller instance; later changes to the flag are not seen by this
     * controller.
     */
    private val necklaceNavigationEnabled: Boolean by lazy {
        featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.NecklaceNavigation)
    }

    override val presenter by lazy {
        presenterFactory.createPresenter()
    }

    /**
     * With this constructor args carries neither key, so presenterFactory falls back to BROWSE and
     * false.
     */
    constructor() : super()

    /**
     * Stores both values in args so they are read back in presenterFactory, and sets
     * targetController so the coordinator getters resolve to this coordinator.
     */
    private constructor(coordinator: Controller, startTab: HomeSection, isFromDeepLink: Boolean) : super(Bundle().apply {
        putSerializable("key_home_start_tab", startTab)
        putBoolean("key_is_from_deep_link", isFromDeepLink)
    }) {
        targetController = coordinator
    }

    companion object {
        /**
         * The type bounds guarantee at compile time that the casts in featureFlagManager,
         * discoveryCoordinator, calendarCoordinator and goBack hold for the target.
         */
        fun <T> create(
            coordinator: T,
            startTab: HomeSection,
            isFromDeepLink: Boolean
        ): HomeController2 where T : Controller, T : HomeCoordinator, T : DiscoveryCoordinator, T : CalendarController.Coordinator, T : FeatureFlagProvider =
            HomeController2(coordinator, startTab, isFromDeepLink)
    }

    /**
     * Assigned in onCreateView and replaced by showTabBuckets; selectTab indexes it by pager
     * position, so its order must match the adapter's.
     */
    private lateinit var homeTabBuckets: List<HomeTabBucket>

    /**
     * Assigned only in the non-necklace branch of onCreateView or in showTabBuckets; the
     * tab-entry, tab-exit and Black Friday methods read it and throw if neither has run.
     */
    private lateinit var homePagerAdapter: HomeTabsAdapter
    /**
     * These getters resolve the coordinator on every access instead of caching it.
     */
    private val discoveryCoordinator: DiscoveryCoordinator
        get() = (targetController ?: parentController) as DiscoveryCoordinator
    private val calendarCoordinator: CalendarController.Coordinator
        get() = (targetController ?: parentController) as CalendarController.Coordinator
    private lateinit var homeStartTab: HomeSection
    private var isFromDeepLink = false
    private val blackFridayCoordinator: HomeBlackFridayController.Coordinator
        get() = (targetController ?: parentController) as HomeBlackFridayController.Coordinator

    /**
     * Null between onDestroyView and the next onCreateView; binding throws NullPointerException
     * then, which is why showTabBuckets checks _binding first.
     */
    private var _binding: HomeBinding? = null
    private val binding: HomeBinding
        get() = _binding!!

    /**
     * A SupervisorJob lets one failed launch leave the scope usable for later ones; Main.immediate
     * runs without redispatch when already on the main thread.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main.immediate)

    /**
     * Compose state for the selected position, written by selectTab.
     */
    private val pageIndex: MutableState<Int> = mutableStateOf(0)

    override fun onBindViewEvents(view: View) = (view as HomeView).events

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): HomeView {
        // Tab order depends on both flags: Black Friday and necklace on gives BROWSE, CALENDAR,
        // BLACK_FRIDAY (Black Friday at index 2); Black Friday on and necklace off gives BROWSE,
        // BLACK_FRIDAY, CALENDAR (index 1); Black Friday off gives two tabs. Every bucket here is
        // LIGHT_THEME.
        homeTabBuckets = if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.BlackFridayEnabled)) {
            if (necklaceNavigationEnabled) {
                listOf(
                    HomeTabBucket(HomeSection.BROWSE, getString(HomeStrings.footerString), ThemeMode.LIGHT_THEME),
                    HomeTabBucket(HomeSection.CALENDAR, getString(HomeStrings.actionString), ThemeMode.LIGHT_THEME),
                    HomeTabBucket(HomeSection.BLACK_FRIDAY, getString(HomeStrings.bodyString), ThemeMode.LIGHT_THEME),
                )
            } else {
                listOf(
                    HomeTabBucket(HomeSection.BROWSE, getString(HomeStrings.footerString), ThemeMode.LIGHT_THEME),
                    HomeTabBucket(HomeSection.BLACK_FRIDAY, getString(HomeStrings.bodyString), ThemeMode.LIGHT_THEME),
                    HomeTabBucket(HomeSection.CALENDAR, getString(HomeStrings.actionString), ThemeMode.LIGHT_THEME),
                )
            }
        } else {
            listOf(
                HomeTabBucket(HomeSection.BROWSE, getString(HomeStrings.footerString), ThemeMode.LIGHT_THEME),
                HomeTabBucket(HomeSection.CALENDAR, getString(HomeStrings.actionString), ThemeMode.LIGHT_THEME),
            )
        }
        _binding = HomeBinding.inflate(inflater)
        // composeView is hidden in both branches; only showTabBuckets makes it visible.
        if (necklaceNavigationEnabled) {
            binding.composeView.visibility = View.GONE
            binding.appBar.visibility = View.GONE
        } else {
            binding.composeView.visibility = View.GONE
            binding.appBar.visibility = View.VISIBLE
            val viewPager = binding.viewPager
            // Keeps the side and bottom padding and sets the top padding to the app bar's height
            // as measured at this moment.
            viewPager.setPadding(
                viewPager.paddingLeft,
                binding.appBar.height,
                viewPager.paddingRight,
                viewPager.paddingBottom
            )
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // The adapter is built from the bucket sections in the same order, so its positions
            // match homeTabBuckets indices.
            homePagerAdapter = HomeTabsAdapter(this, homeTabBuckets.map { it.homeTab })
            binding.rootView.bindPagerAdapter()
        }
        return binding.rootView
    }

    override fun onDestroyView(view: View) {
        // Releases the view hierarchy, because the controller can outlive its view.
        _binding = null
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        // Cancelling the job drops any enterBlackFriday call still waiting for loaded state.
        job.cancel()
        super.onDestroy()
    }

    fun onTabLeft() {
        val currentItem = binding.viewPager.currentItem
        // Only the top controller of the current page's router is checked; a null anywhere in the
        // chain, or a controller of another type, skips the call, but the banner is still hidden.
        homePagerAdapter.getRouter(currentItem)?.backstack?.lastOrNull()?.controller?.let {
            when(it){
                is CalendarController -> {
                    it.showCalendar()
                }
            }
        }
        binding.rootView.hideBanner()
    }

    fun onTabEntered() {
        val currentItem = binding.viewPager.currentItem
        // Mirror of onTabLeft: a calendar on top of the current page is hidden and the banner is
        // shown again.
        homePagerAdapter.getRouter(currentItem)?.backstack?.lastOrNull()?.controller?.let {
            when(it){
                is CalendarController -> {
                    it.hideCalendar()
                }
            }
        }
        binding.rootView.showBanner()
    }


    fun enterBlackFriday(destination: BlackFridayDestination) {
        scope.launch {
            // Wait until the home data has loaded before entering Black Friday
            presenter.states.filterNotNull().first { it.dataLoaded }
            // Fired only after a loaded state has been seen, so the presenter acts on loaded data.
            fireEvent(HomeAction.SelectBlackFridayTabAndEnterIfCan(destination))
        }
    }

    /**
     * position must be a valid index into homeTabBuckets or this throws. Buckets from onCreateView
     * are all LIGHT_THEME and get the HomeColors.textColor background; only DARK_THEME buckets
     * from showTabBuckets get HomeColors.bannerColor.
     */
    override fun selectTab(position: Int) {
        pageIndex.value = position
        val homeTabBucketThemes = homeTabBuckets.map { it.homeScreenTheme }
        binding.viewPager.background = if (homeTabBucketThemes[position] == ThemeMode.DARK_THEME) {
            AppCompatResources.getDrawable(binding.viewPager.context, HomeColors.bannerColor)
        } else {
            AppCompatResources.getDrawable(binding.viewPager.context, HomeColors.textColor)
        }
    }

    /**
     * This and the other coordinator overrides forward their arguments unchanged; product opens go
     * to the calendar coordinator, Black Friday dialogs and sharing to the Black Friday one, the
     * rest to the discovery one.
     */
    override fun onVideoClicked(videoId: Int, video: Video?) {
        discoveryCoordinator.onVideoClicked(videoId, video)
    }

    override fun onCollectionClicked(
        slug: String,
        collectionType: String?,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    ) {
        discoveryCoordinator.onCollectionClicked(
            slug,
            collectionType,
            transitionViewTag,
            moduleType,
            isDarkModeEnabled,
            isFromDeepLink,
            preAppliedFilters
        )
    }

    override fun openAsset(assetUrl: String) {
        discoveryCoordinator.openAsset(assetUrl)
    }

    override fun openCollectionBySlug(slug: String) {
        discoveryCoordinator.openCollectionBySlug(slug)
    }

    override fun openProduct(productSlug: String) {
        calendarCoordinator.openProduct(productSlug)
    }

    override fun openProductDetail(slug: String, fromLocation: String, imageUrl: String?) {
        calendarCoordinator.openProductDetail(slug, fromLocation, imageUrl)
    }

    override fun openGiftShop(slug: String) {
        discoveryCoordinator.openGiftShop(slug)
    }

    override fun showEmptyState() {
        discoveryCoordinator.showEmptyState()
    }

    override fun openProductTemplate(
        productTemplateSlug: String,
        fromLocation: String,
        imageUrl: String?,
        transitionViewTag: String?,
        shouldViewUsed: Boolean
    ) {
        discoveryCoordinator.openProductTemplate(
            productTemplateSlug,
            fromLocation,
            imageUrl,
            transitionViewTag,
            shouldViewUsed
        )
    }

    override fun onRetryClicked() {
        discoveryCoordinator.onRetryClicked()
    }

    override fun close() {
        discoveryCoordinator.close()
    }

    override fun onAuthNeeded() {
        discoveryCoordinator.onAuthNeeded()
    }

    override fun openDeepLink(deepLink: String) {
        discoveryCoordinator.openDeepLink(deepLink)
    }

    override fun openBfHowToDialog() {
        blackFridayCoordinator.openBfHowToDialog()
    }

    override fun onShare(shareContentType: ShareContentType) {
        blackFridayCoordinator.onShare(shareContentType)
    }

    /**
     * Casts the owner on the spot rather than through a getter; create() bounds include
     * HomeCoordinator.
     */
    override fun goBack() {
        ((targetController ?: parentController) as HomeCoordinator).goBack()
    }

    override fun openBlackFriday(
        isFromDeepLink: Boolean,
        blackFridaySection: BlackFridaySection
    ) {
        // The discovery coordinator's openBlackFriday takes no arguments, so isFromDeepLink and
        // blackFridaySection are not passed on.
        discoveryCoordinator.openBlackFriday()
    }

    override fun selectBlackFridayTab(bfIndex: Int, destination: BlackFridayDestination) {
        // Posting runs the scroll after the current main-thread work, so adapter or tab changes
        // made in the same pass are applied first.
        binding.rootView.post {
            scrollToBlackFridayPage(bfIndex, destination)
        }
    }

    private fun scrollToBlackFridayPage(bfIndex: Int, destination: BlackFridayDestination) {
        binding.rootView.selectPage(bfIndex, false)
        val pager = binding.viewPager
        // When the pager is laid out with no pending layout, the page's controller can be fetched
        // now; otherwise the lookup waits for the next layout change.
        if (ViewCompat.isLaidOut(pager) && !pager.isLayoutRequested) {
            val tab = getTabController(bfIndex) as? HomeBlackFridayController
            tab?.autoEnterBlackFridayIfCan(destination)
        } else {
            pager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing the listener first makes it fire once, so a later layout does not
                    // enter Black Friday again.
                    view.removeOnLayoutChangeListener(this)
                    val tab2 = getTabController(bfIndex) as? HomeBlackFridayController
                    tab2?.autoEnterBlackFridayIfCan(destination)
                }
            })
        }
    }

    private fun getTabController(index: Int): Controller? {
        // Uses the router's first (root) transaction, unlike onTabLeft, which reads the top; a
        // null router gives null, and the safe cast in the caller then skips entry.
        return homePagerAdapter.getRouter(index)?.backstack?.get(0)?.controller
    }

    override fun onEnterBlackFridayClicked(destination: BlackFridayDestination) {
        blackFridayCoordinator.onEnterBlackFridayClicked(destination)
    }

    override fun openInitialDrop(initialDropId: String) {
        discoveryCoordinator.openInitialDrop(initialDropId)
    }

    override fun updateHomeViewPagerSwiping(isSwipingEnabled: Boolean) {
        binding.viewPager.setSwipingEnabled(isSwipingEnabled)
    }

    /**
     * Attaches whatever homePagerAdapter currently holds, so callers must assign the field before
     * calling this.
     */
    private fun HomeView.bindPagerAdapter() {
        this.setPagerAdapter(homePagerAdapter)
    }

    override fun showTabBuckets(homeTabBucketList: List<HomeTabBucket>) {
        // Presenter updates can arrive while no view exists; they are dropped then.
        _binding ?: return
        binding.composeView.visibility = View.VISIBLE
        // Replaces the adapter from onCreateView and also supplies one in necklace mode, where
        // onCreateView did not create one.
        homePagerAdapter = HomeTabsAdapter(this, homeTabBucketList.map { it.homeTab })
        this.homeTabBuckets = homeTabBucketList

        val defaultTabs = homeTabBucketList.filter { it.isDefault }
        // With a default bucket, a deep-link launch keeps homeStartTab and any other launch uses
        // the first default bucket's tab; with no default bucket the start is BROWSE even for deep
        // links.
        val startTab = if (defaultTabs.isNotEmpty()) {
            if (isFromDeepLink) {
                homeStartTab
            } else {
                defaultTabs[0].homeTab
            }
        } else {
            HomeSection.BROWSE
        }
        // The new adapter is attached before the tabs are set and a page is selected, so
        // selectPage addresses the new pages.
        binding.rootView.bindPagerAdapter()
        binding.rootView.bindPagerAdapter(homeTabBucketList, startTab)
    }

    private fun HomeView.bindPagerAdapter(homeTabBucketList: List<HomeTabBucket>, startTab: HomeSection) {
        this.setHomeTabs(homeTabBucketList)
        // getTabIndex maps the section to its position in the new adapter.
        this.selectPage(homePagerAdapter.getTabIndex(startTab), false)
    }
}
