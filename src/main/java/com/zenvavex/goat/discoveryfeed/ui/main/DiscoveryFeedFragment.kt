/*
 * Hosts a tabbed discovery feed under a global banner strip, with a Conductor router attached to
 * an overlay content container. onAttach builds the dependency component and takes the parent
 * fragment as coordinator and, optionally, as refresh listener. onViewCreated binds the views and
 * attaches the router, whose root is HomeController or DiscoveryFeedController depending on a
 * feature flag. User actions go to the view model as intents through a subject, and render shows
 * the banner and builds the pager once. Most navigation calls are forwarded to the coordinator,
 * and the overlay slides up for a video and slides back down once its child stack empties.
 */
package com.zenvavex.goat.discoveryfeed.ui.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.Router
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.contest.ui.base.ScrollAnimationListener
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.conductor.container.RouterHost
import com.zenvavex.goat.discoveryfeed.DiscoveryFeedIds
import com.zenvavex.goat.discoveryfeed.DiscoveryFeedStringIds
import com.zenvavex.goat.discoveryfeed.DiscoveryFeedViewIds
import com.zenvavex.goat.discoveryfeed.databinding.FragmentDiscoveryFeedBinding
import com.zenvavex.goat.discoveryfeed.di.DiscoveryFeedComponent
import com.zenvavex.goat.discoveryfeed.ui.HideBannerOnScrollBehavior
import com.zenvavex.goat.enums.DiscoveryFeedTab
import com.zenvavex.goat.enums.DiscoveryFeedTab.BF
import com.zenvavex.goat.enums.DiscoveryFeedTab.CALENDAR
import com.zenvavex.goat.enums.DiscoveryFeedTab.SINGLE_HOME_FEED
import com.zenvavex.goat.extensions.appComponent
import com.zenvavex.goat.globalbanner.api.globalBannerApiComponent
import com.zenvavex.goat.grid.GridHost
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.mvi.AnalyticsFragment
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.releaseday.ReleaseDayGrid
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridModule
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.utils.RefreshListener
import com.zenvavex.goat.cms.repo.android.FeedRepositoryProvider
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router as ConductorRouter
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.analytics.contestTabTap
import com.nortevan.analytics.discoveryFeedCategoryTap
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.calendar.conductor.CalendarController
import com.nortevan.discovery.fragment.DiscoveryFragment
import com.nortevan.discovery.presentation.DiscoveryCoordinator
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.filter.AppliedFilters
import com.nortevan.flyknit.StateViewModel
import com.nortevan.home.HomeController
import com.nortevan.home.HomeCoordinator
import com.nortevan.home.HomeTabBucket
import com.nortevan.interactivevideo.models.Video
import com.nortevan.navigation.ProductNavigator
import com.nortevan.navigation.ProductOpener
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Marked deprecated in favour of HomeContainerController. It acts as a pager host and as a
 * coordinator both for the controllers it hosts and for the fragments in its pager.
 */
@Deprecated("use HomeContainerController")
class DiscoveryFeedFragment : AnalyticsFragment<DiscoveryFeedViewModel.ViewState, DiscoveryFeedViewModel.Intent, DiscoveryFeedViewModel.Event>(),
    GridHost.GridHostProvider,
    ViewPager.OnPageChangeListener,
    DiscoveryCoordinator,
    ProductOpener,
    ProductNavigator,
    ScrollAnimationListener,
    RouterHost,
    DiscoveryFeedNavigator,
    HomeCoordinator
    , CalendarController.Coordinator
{
  companion object {
    /**
     * The start tab is stored under a string key that restoreStartTab reads back. A null tab
     * leaves the pager on whatever item it shows by default.
     */
    fun newInstance(startTab: DiscoveryFeedTab?): Fragment {
      return DiscoveryFeedFragment().also {
        it.arguments = Bundle().apply { putSerializable("com.zenvavex.goat.discoveryfeed.ui.StartTab", startTab) }
      }
    }
  }

  // Besides showing the banner, this view is the banner's click target. Its visibility also tells
  // setupAdapter whether the banner is showing.
  private val globalBannerText: TextView
    get() = binding.titleText

  // This is the icon inside the custom view of the tab at position 1. That tab is BF when Black
  // Friday is enabled and CALENDAR otherwise. It is null when there is no such tab or the tab has
  // no custom view.
  private val tabIcon: ImageView?
    get() = binding.tabLayout.getTabAt(1)
        ?.customView
        ?.findViewById(DiscoveryFeedViewIds.tabIcon)

  private val tabLayout: TabLayout
    get() = binding.tabLayout

  private val viewPager: ViewPager
    get() = binding.viewPager

  // This is assigned in onViewCreated. Every back-stack helper below reads it, so none of them may
  // run before the view exists.
  override lateinit var router: ConductorRouter
  // This is set in onAttach and cleared in onDetach. While it is null, every forwarding call below
  // does nothing.
  private var coordinator: DiscoveryCoordinator? = null
  lateinit var featureFlagManager: FeatureFlagManager
  lateinit var goatRouter: Router
  private lateinit var component: DiscoveryFeedComponent
  private var callbacks: RefreshListener? = null
  private var _binding: FragmentDiscoveryFeedBinding? = null

  // This is valid only between onViewCreated and onDestroyView. Outside that window the !! throws,
  // and so do all the view getters above that go through it.
  private val binding: FragmentDiscoveryFeedBinding
    get() = _binding!!

  // Because this is a PublishSubject, intents emitted before the view model subscribes are lost,
  // not replayed.
  private val intentsSubject = PublishSubject.create<DiscoveryFeedViewModel.Intent>()

  // Read once per fragment instance.
  private val blackFridayEnabled: Boolean by lazy {
    featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.BlackFridayEnabled)
  }

  // A new provider is built on each access, but it returns the instance already held by this
  // fragment's store. The factory, and so the component, is used only when the first instance is
  // created.
  override val viewModel: StateViewModel<DiscoveryFeedViewModel.ViewState, DiscoveryFeedViewModel.Intent, DiscoveryFeedViewModel.Event> get() {
    return ViewModelProvider(
        this, DiscoveryFeedViewModel.Factory(component))[DiscoveryFeedViewModel::class.java]
  }

  // Unlike the Black Friday flag, this one is read again on every access.
  private val isRefactoredHomeEnabled: Boolean
    get() = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.RefactoredHomeEnabled)

  private fun isBlackFridayEnabled(): Boolean {
    return blackFridayEnabled
  }

  private fun showFragmentRoot() {
    binding.contentContainer.visibility = View.VISIBLE
  }

  private fun hideFragmentRoot() {
    binding.contentContainer.visibility = View.GONE
  }

  // A root is set only when the chosen factory returns a controller. setRoot replaces any stack
  // already on the router.
  private fun setupRouter(router: ConductorRouter) {
    val rootController = if (isRefactoredHomeEnabled) {
      HomeController.createForCoordinator(this)
    } else {
      DiscoveryFeedController.create(this)
    }
    rootController?.let {
      router.setRoot(RouterTransaction.with(rootController))
    }
  }

  // The binding must be assigned before the viewPager and globalBannerText getters are used. The
  // root is set again on every view creation, even when savedInstanceState is not null.
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    _binding = FragmentDiscoveryFeedBinding.bind(view)
    viewPager.addOnPageChangeListener(this)
    binding.run {
      // The cast requires the app bar's direct parent to be a CoordinatorLayout. The new behavior
      // is what hides the banner on scroll.
      val params: CoordinatorLayout.LayoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
      params.behavior = HideBannerOnScrollBehavior(appBarLayout)
      globalBannerText.setOnClickListener { onGlobalBannerClick(it) }
      router = Conductor.attachRouter(activity as Activity, contentContainer, savedInstanceState)
      setupRouter(router)
    }
  }

  private fun onGlobalBannerClick(view: View) {
    // If the state, the banner or its link is null, the click still sends an intent, carrying an
    // empty URL.
    val url = viewModel.state.value?.globalBanner?.link ?: ""
    intentsSubject.onNext(DiscoveryFeedViewModel.Intent.OnGlobalBannerClick(url))
  }

  override fun onEvent(event: DiscoveryFeedViewModel.Event) {
    // Only FaqOpened has an effect; every other event is ignored.
    when (event) {
      is DiscoveryFeedViewModel.Event.FaqOpened -> openHelpCenter()
      else -> Unit
    }
  }

  private fun openHelpCenter() {
    // If the fragment is not attached to an activity, nothing is started.
    activity?.also {
      val intent = goatRouter.createHelpCenterIntent(it)
      it.startActivity(intent)
    }
  }

  override fun onResume() {
    super.onResume()
    // The refresh intent is sent on every resume, including the first one after creation.
    intentsSubject.onNext(DiscoveryFeedViewModel.Intent.RefreshClick)
  }

  override fun render(viewState: DiscoveryFeedViewModel.ViewState) {
    // The banner visibility follows the latest state on every render, even after the pager has
    // been built.
    globalBannerText.visibility = if (viewState.globalBanner != null) View.VISIBLE else View.GONE
    viewState.globalBanner?.run {
      globalBannerText.text = getString(DiscoveryFeedStringIds.feedTitle, title, subtitle)
    }

    // The adapter check means the pager is built only once. With Black Friday on, the pages are
    // home 0, BF 1 and calendar 2; with it off, they are home 0 and calendar 1.
    if (viewState.checkedForGlobalBanner && viewPager.adapter == null) {
      val discoveryFeedPages = if (isBlackFridayEnabled()) arrayOf(
          SINGLE_HOME_FEED,
          BF,
          CALENDAR)
      else arrayOf(
          SINGLE_HOME_FEED,
          CALENDAR)
      // With the refactored home enabled, no adapter is ever set. This block therefore runs again
      // on each later render, and the pager-based methods find a null adapter.
      binding.coordinatorLayout.visibility = if (isRefactoredHomeEnabled) View.GONE else View.VISIBLE
      if (!isRefactoredHomeEnabled) {
        // The flag passed here reflects the visibility just set for this same view state.
        setupAdapter(discoveryFeedPages, globalBannerText.visibility == View.VISIBLE)
        restoreStartTab()
      }
    }
  }

  override fun close() {
    coordinator?.close()
  }

  // The two flags are passed on in the coordinator's parameter order.
  override fun onCollectionClicked(slug: String, collectionType: String?, transitionViewTag: String?, moduleType: String?, isDarkModeEnabled: Boolean, isFromDeepLink: Boolean, preAppliedFilters: AppliedFilters?) {
    coordinator?.onCollectionClicked(slug, collectionType, transitionViewTag, moduleType, isFromDeepLink, isDarkModeEnabled, preAppliedFilters)
  }

  override fun onAttach(context: Context) {
    // The release-day lambda reads component only when it is called, which is after this
    // assignment has completed.
    component = DiscoveryFeedComponent.builder()
        .baseComponent(appComponent)
        .cmsComponent(FeedRepositoryProvider.get())
        .globalBannerApiComponent(AppHost.getComponent().globalBannerApiComponent())
        .promoCodeComponent(AppHost.getComponent().promocodeRepoComponent())
        .userComponent(AppHost.getComponent().toUserRepoComponent())
        .releaseDayModule(ReleaseDayGrid { component.releasesGrid(ReleaseDayGridModule()) })
        .build()
    component.inject(this)

    // The parent fragment must implement DiscoveryCoordinator, because this cast is unchecked.
    coordinator = parentFragment as DiscoveryCoordinator
    // A missing RefreshListener makes the dismiss, onRetry calls no-ops.
    callbacks = parentFragment as? RefreshListener

    // Injection and lookup of the parents happen before super.onAttach, so the injected fields are
    // ready for any work that the superclass starts there.
    super.onAttach(context)
  }

  override fun onDetach() {
    super.onDetach()

    coordinator = null
    callbacks = null
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Only inflation happens here; binding is deferred to onViewCreated.
    return inflater.inflate(DiscoveryFeedIds.feedEmpty, container, false)
  }

  // hide() exposes a plain Observable, so subscribers cannot push intents back into the subject.
  override fun createIntents(): Observable<DiscoveryFeedViewModel.Intent> = intentsSubject.hide()

  override fun onDestroyView() {
    _binding = null
    super.onDestroyView()
  }

  override fun goBack() {
    // Like popChildController itself, this requires the router's root to be a ChildRouterHost.
    popChildController()
  }

  override fun handleBackPress(): Boolean {
    // The root is the bottom entry of the router's back stack, or null when the stack is empty.
    val rootController = router.backstack.takeIf {
      it.size > 0
    }?.let { it[0].controller }

    // Back is consumed only when a child can be popped while another remains. A child stack size
    // of 2 pops one entry and returns true; a size of 1 returns false and leaves back to the
    // caller.
    return if (rootController is ChildRouterHost &&
        rootController.childRouter.backstackSize > 1) {
      popChildController()
      true
    } else {
      false
    }
  }

    override fun onVideoClicked(videoId: Int, video: Video?) {
      // The video is shown only when the root is a DiscoveryFeedController; under HomeController
      // the slide-in animation still runs.
      callbacks?.dismiss()
      val rootController = router.backstack.takeIf {
        it.size > 0
      }?.let { it[0].controller }
      (rootController as? DiscoveryFeedController)?.showVideo(videoId, video)

      // The container starts one full root height below its position. For example, with a 1920 px
      // root it starts at 1920 and slides to 0 over 300 ms, and it is made visible as the
      // animation starts.
      binding.contentContainer.translationY = binding.rootContainer.measuredHeight.toFloat()
      binding.contentContainer.animate()
          .translationY(0f)
          .setDuration(300L)
          .withStartAction { showFragmentRoot() }
          .start()
    }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

  override fun onPageSelected(position: Int) {
    // A missing adapter, or any position that is neither home nor BF, falls through to the
    // calendar event.
    val pagerAdapter = viewPager.adapter as? DiscoveryFeedPagerAdapter
    when {
      pagerAdapter != null && position == pagerAdapter.indexOfTab(SINGLE_HOME_FEED) -> {
        logAnalyticsEvent(discoveryFeedCategoryTap("discover"))
      }
      pagerAdapter != null && position == pagerAdapter.indexOfTab(BF) -> {
        // The tab icon fades out when BF is selected; onSlideUp fades it back in.
        tabIcon?.animate()?.alpha(0f)
        logAnalyticsEvent(discoveryFeedCategoryTap("contest"))
        logAnalyticsEvent(
            contestTabTap()
        )
      }
      else -> logAnalyticsEvent(discoveryFeedCategoryTap("calendar"))
    }
  }

  override fun onPageScrollStateChanged(state: Int) = Unit

  override fun onSlideDown() {
    // This jumps to the home tab, but only when the pager has an adapter.
    val pagerAdapter = viewPager.adapter as? DiscoveryFeedPagerAdapter
    pagerAdapter?.let {
      viewPager.currentItem = pagerAdapter.indexOfTab(SINGLE_HOME_FEED)
    }
  }

  override fun onSlideUp() {
    tabIcon?.animate()?.alpha(1f)
  }

  override fun onAuthNeeded() {
    coordinator?.onAuthNeeded()
  }

  private fun popChildController() {
    // The root controller is read the same way as in handleBackPress. The cast that follows
    // requires it to be a ChildRouterHost.
    val rootController = router.backstack.takeIf {
      it.size > 0
    }?.let { it[0].controller }

    val childRouter = (rootController as ChildRouterHost).childRouter

    // The top child is the last entry of the child stack, or null when the stack is empty.
    val childController = childRouter.backstack.takeIf {
      it.size != 0
    }?.let { it[it.size - 1].controller }

    (childController as? LifecycleObserver)?.also { lifecycle.removeObserver(it) }

    childRouter.popCurrentController()

    // The refresh listener is asked to retry after every pop, not only after the last one.
    callbacks?.onRetry()

    // Once the child stack is empty, the overlay reverses the slide from onVideoClicked, and the
    // container is hidden at the end of that animation.
    if (childRouter.backstack.size == 0) {
      binding.contentContainer.animate()
          .translationY(binding.rootContainer.measuredHeight.toFloat())
          .setDuration(300L)
          .withEndAction { hideFragmentRoot() }
          .start()
    }
  }

  private fun setupAdapter(
      discoveryFeedPages: Array<DiscoveryFeedTab>,
      isGlobalBannerVisible: Boolean
  ) {
    val adapter = DiscoveryFeedPagerAdapter(childFragmentManager, resources, discoveryFeedPages, featureFlagManager, isGlobalBannerVisible)
    viewPager.adapter = adapter

    // The tabs are created from the adapter here, so custom tab views can be attached only after
    // this call.
    tabLayout.setupWithViewPager(viewPager)
    setupTabViews(adapter, discoveryFeedPages)
  }

  private fun setupTabViews(
      adapter: DiscoveryFeedPagerAdapter,
      discoveryFeedPages: Array<DiscoveryFeedTab>
  ) {
    // The loop assumes one tab for each page; any position without a tab is skipped.
    for (i in discoveryFeedPages.indices) {
      tabLayout.getTabAt(i)?.let {
        it.customView = adapter.createTabView(i, requireContext())
      }
    }
  }

  private fun restoreStartTab() {
    val pagerAdapter = viewPager.adapter as? DiscoveryFeedPagerAdapter
    // For example, CALENDAR with Black Friday off gives index 1 and count 2. Since 1 <= 2, the
    // pager moves to item 1.
    val startTab = arguments?.getSerializable("com.zenvavex.goat.discoveryfeed.ui.StartTab") as? DiscoveryFeedTab

    if (startTab != null) {
      val startTabIndex = pagerAdapter?.indexOfTab(startTab) ?: 0
      val maxIndex = pagerAdapter?.count ?: 0

      if (startTabIndex <= maxIndex) {
        viewPager.currentItem = startTabIndex
      }
    }
  }

  override fun openProduct(productSlug: String) {
    // Products open through the parent fragment directly, not through the coordinator, and only
    // when that parent implements ProductOpener.
    val parentFragment = parentFragment
    if (parentFragment is ProductOpener) {
      parentFragment.openProduct(productSlug)
    }
  }

  override fun onRetryClicked() {
    coordinator?.onRetryClicked()
  }

  override fun openInitialDrop(initialDropId: String) {
    coordinator?.openInitialDrop(initialDropId)
  }

  override fun openCollectionBySlug(slug: String) {
    coordinator?.openCollectionBySlug(slug)
  }

  override fun openProductDetail(slug: String, fromLocation: String, imageUrl: String?) {
    // A product detail opens as a template, with no transition tag and with the used view off.
    openProductTemplate(slug, fromLocation, imageUrl, null, false)
  }

  override fun openCollection(
      slug: String,
      collectionType: String?,
      isFromDeepLink: Boolean,
      isDarkModeEnabled: Boolean,
      preAppliedFilters: AppliedFilters?,
  ) {
    // The transition tag and module type are always null on this path.
    coordinator?.onCollectionClicked(slug, collectionType, null, null, isFromDeepLink, isDarkModeEnabled, preAppliedFilters = preAppliedFilters)
  }

  override fun selectTab(position: Int) {
  }

  override fun openAsset(assetUrl: String) {
    coordinator?.openAsset(assetUrl)
  }

  override fun openProductTemplate(
      productTemplateSlug: String,
      fromLocation: String,
      imageUrl: String?,
      transitionViewTag: String?,
      shouldViewUsed: Boolean
  ) {
    coordinator?.openProductTemplate(productTemplateSlug, fromLocation, imageUrl, transitionViewTag, shouldViewUsed)
  }

  // When no coordinator is set, both calls return Unit without doing anything.
  override fun showEmptyState() = coordinator?.showEmptyState() ?: Unit
  override fun openDeepLink(deepLink: String) = coordinator?.openDeepLink(deepLink) ?: Unit
  override fun openBlackFriday(isFromDeepLink: Boolean, blackFridaySection: BlackFridaySection) {}

  override fun showTabBuckets(homeTabBucketList: List<HomeTabBucket>) {
  }

  override val gridHost: GridHost get() {
    // The dependency component itself serves as the grid host.
    return component
  }

  fun refreshHomeFeed() {
    val pagerAdapter = viewPager.adapter as? DiscoveryFeedPagerAdapter
    val selectedTab = viewPager.currentItem
    // Index 0 is the home feed in both page layouts. The release applies only when the fragment on
    // that tab is a DiscoveryFragment.
    if(selectedTab == 0) (pagerAdapter?.getFragmentForTab(SINGLE_HOME_FEED) as? DiscoveryFragment)?.releaseController()
  }
}
