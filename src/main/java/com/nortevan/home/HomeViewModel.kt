/*
 * Runs the home screen's presenter: it keeps one screen state and answers the screen's actions.
 * When bound, it fetches the global banner and then loads the tab setup in the background. If the
 * NecklaceNavigation flag is on, it fetches a navigation feed and turns the feed's subsections
 * into tab buckets. If the flag is off, it only marks the data as loaded. At the same time it
 * handles incoming actions, passing tab choices to the coordinator. Every state write reads the
 * current value and emits a copy while holding the holder's mutex, so the background writers never
 * overwrite each other's fields.
 */
package com.nortevan.home

import com.nortevan.analytics.homeNecklaceNavigation
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.enums.home.HomeSection
import com.nortevan.enums.home.ThemeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Owns all home-screen state and behavior. The state starts on the tab given as [startTab].
 */
class HomeViewModel(
    private val coordinator: HomeCoordinator,
    private val navigationFeedFetcher: FeedFetcher,
    private val globalBannerFetcher: GlobalBannerSource,
    private val dispatchers: DispatcherProvider,
    private val homeTabBuckets: List<HomeTabBucket>,
    private val startTab: HomeSection,
    private val featureFlagManager: com.nortevan.featureflag.FeatureFlagManager,
    private val analyticsLogger: com.zenvavex.goat.analytics.AnalyticsListener,
) : com.nortevan.flyknit3.coroutines.Presenter<HomeScreenState, HomeAction> {

    /**
     * The state starts with necklaceFeatureEnabled and dataLoaded set to false. The constructor's
     * buckets stay in place until the feed load replaces them.
     */
    private val stateHolder = com.nortevan.flyknit3.coroutines.StateHolder(
        HomeScreenState(
            startTab = startTab,
            homeTabBuckets = homeTabBuckets,
            necklaceFeatureEnabled = false,
            dataLoaded = false,
        ),
    )

    override val states: kotlinx.coroutines.flow.StateFlow<HomeScreenState?> = stateHolder.states

    /**
     * Maps a feed subsection url to a tab. Urls it does not recognise give null and are dropped
     * later. For example, "campaign-schedule-feed" gives BLACK_FRIDAY only while the
     * BlackFridayEnabled flag is on, and null otherwise.
     */
    private fun tabForUrl(url: String): HomeSection? = when (url) {
        "calendar" -> HomeSection.CALENDAR
        "goat-home-feed" -> HomeSection.BROWSE
        "campaign-schedule-feed" -> if (featureFlagManager.isFeatureFlagEnabled(com.nortevan.featureflag.GoatFeatureFlag.BlackFridayEnabled)) {
            HomeSection.BLACK_FRIDAY
        } else {
            null
        }
        else -> null
    }

    /**
     * coroutineScope waits for all of its children, including the collection of events. A
     * SharedFlow never completes, so this call stays suspended until the caller cancels it.
     */
    override suspend fun bind(
        initialState: HomeScreenState?,
        events: kotlinx.coroutines.flow.SharedFlow<HomeAction>,
    ): kotlinx.coroutines.Job = coroutineScope {
        launch(dispatchers.defaultDispatcher) {
            val banner = globalBannerFetcher.fetchGlobalBanner()
            // The lock makes the read, copy and emit happen as one step relative to the other
            // writers in this method.
            stateHolder.mutex.withLock {
                // If the holder's value is null, requireNotNull throws IllegalArgumentException
                // and the update is lost.
                val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                // The banner is written first, so the later dataLoaded or bucket update copies a
                // state that already carries it.
                stateHolder.mutableState.emit(currentState.copy(isInitialRender = false, globalBanner = banner))
            }

            // Necklace tab config resolution is gated behind NecklaceNavigation so hosts
            // with the flag off never fire the feed request.
            if (featureFlagManager.isFeatureFlagEnabled(com.nortevan.featureflag.GoatFeatureFlag.NecklaceNavigation)) {
                launch(dispatchers.defaultDispatcher) {
                    val feed = navigationFeedFetcher.fetchFeed()
                    stateHolder.mutex.withLock {
                        val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }

                        // Only subsections whose url maps to a known tab become buckets.
                        val buckets = mutableListOf<HomeTabBucket>()
                        // If the feed is null, buckets stays empty. The coordinator is not called,
                        // yet the state below still gets an empty bucket list and dataLoaded =
                        // true.
                        if (feed != null) {
                            // Subsections keep their feed order, so a bucket's index is its tab
                            // position. For example, urls calendar, unknown, goat-home-feed give
                            // the buckets CALENDAR at 0 and BROWSE at 1. The result of map is
                            // thrown away; only the adds matter.
                            feed.subsections
                                .filter { sub -> tabForUrl(sub.url) != null }
                                .map { sub ->
                                    tabForUrl(sub.url)?.let { tab ->
                                        buckets.add(
                                            HomeTabBucket(
                                                homeTab = tab,
                                                homeTabTitle = sub.text,
                                                homeScreenTheme = if (sub.isDarkThemed) {
                                                    ThemeMode.DARK_THEME
                                                } else {
                                                    ThemeMode.LIGHT_THEME
                                                },
                                                isDefault = sub.isDefault,
                                            ),
                                        )
                                    }
                                }
                            // This starts a separate coroutine, so the coordinator may get the
                            // buckets after the lock is released and after the emit below.
                            launch(Dispatchers.Main) { coordinator.showTabBuckets(buckets) }
                        }

                        // This is the only place that sets necklaceFeatureEnabled to true.
                        stateHolder.mutableState.emit(
                            currentState.copy(
                                homeTabBuckets = buckets,
                                necklaceFeatureEnabled = true,
                                dataLoaded = true,
                            ),
                        )
                    }
                }
            } else {
                // With the flag off, the state keeps the constructor's buckets and only marks the
                // data as loaded.
                stateHolder.mutex.withLock {
                    val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(
                        currentState.copy(dataLoaded = true),
                    )
                }
            }
        }

        events
            .onEach { action ->
                when (action) {
                    HomeAction.EmptyAction -> {

                    }
                    is HomeAction.TabSelected -> {

                        // The index is null when the state is null and -1 when no bucket is
                        // BLACK_FRIDAY. With buckets CALENDAR and BLACK_FRIDAY and tabNumber 1,
                        // the event is tracked. The tab is selected either way.
                        val blackFridayIndex = states.value?.homeTabBuckets?.indexOfFirst { it.homeTab == HomeSection.BLACK_FRIDAY }
                        if (blackFridayIndex == action.tabNumber) {
                            analyticsLogger.track(
                                homeNecklaceNavigation(destination = "black_friday"),
                            )
                        }
                        coordinator.selectTab(action.tabNumber)
                    }
                    is HomeAction.SelectBlackFridayTabAndEnterIfCan -> {
                        // Runs in its own coroutine, so waiting for the data to load does not hold
                        // up the handling of later actions.
                        launch {
                            // Wait until the tab config is resolved before looking up the tab.
                            val dataLoadedState = states
                                .filterNotNull()
                                .first { state ->
                                    state.dataLoaded
                                }

                            val blackFridayIndex = dataLoadedState.homeTabBuckets.indexOfFirst { it.homeTab == HomeSection.BLACK_FRIDAY }

                            // -1 means the loaded buckets have no Black Friday tab, because the
                            // flag is off or the feed did not list it. In that case nothing is
                            // selected.
                            if (blackFridayIndex == -1) {
                                return@launch
                            }

                            // The coordinator is always called on the main dispatcher.
                            withContext(dispatchers.mainDispatcher) {
                                coordinator.selectBlackFridayTab(blackFridayIndex, action.destination)
                            }
                        }

                    }
                }

            }
            .launchIn(this)
    }
}
