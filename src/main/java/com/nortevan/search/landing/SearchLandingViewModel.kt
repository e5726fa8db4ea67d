/*
 * Wires the search landing screen's loading and event handling. launchEvents starts two
 * independent coroutines in the given scope, one loading the landing feed and one updating facet
 * state, then collects the event flow for as long as the scope lives. Each event is sent, by type,
 * to the search coordinator, to a paged load for a section found in the state holder's current
 * state, or to tracking. Small inner classes wrap single suspend calls as invokable objects, and a
 * comparator orders sections by display index.
 */
package com.nortevan.search.landing

import com.nortevan.search.FeedSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * View model for the search landing page, handles state management and business logic.
 */
internal class SearchLandingViewModel(
    private val landingCoordinator: SearchLandingCoordinator,
    private val landingTrackingHandler: SearchLandingTrackingHandler,
    private val searchCoordinator: SearchCoordinator,
    private val getSearchLandingFeedUseCase: GetSearchLandingFeedUseCase,
    private val getFacetsStateUseCase: GetFacetsStateUseCase,
    private val contentIdsToProductsUseCase: ContentIdsToProductsUseCase,
    private val stateHolder: SearchLandingStateHolder,
    private val conversionHandler: SearchLandingConversionHandler
) {

    /**
     * The returned Job covers only event collection. The two load coroutines are separate children
     * of scope, so cancelling the Job leaves them running, while cancelling scope stops all three.
     */
    fun launchEvents(
        scope: CoroutineScope,
        events: SharedFlow<SearchLandingEvent>
    ): Job {
        // The feed load and the facet update run concurrently, with no ordering between them.
        scope.launch { LaunchInitialLoad()() }
        scope.launch { LaunchSecondaryLoad()() }
        return events
            .onEach { LandingEventCollector()(it) }
            .launchIn(scope)
    }

    private inner class LaunchInitialLoad {
        suspend operator fun invoke() {
            loadLandingFeed()
        }
    }

    private inner class LaunchSecondaryLoad {
        suspend operator fun invoke() {
            updateFacetsState()
        }
    }

    private inner class LandingEventCollector {
        suspend operator fun invoke(event: SearchLandingEvent) {
            // Any event type not matched below falls to the else branch and is ignored.
            when (event) {
                is SearchLandingEvent.NavBarHideChanged -> {
                    searchCoordinator.setNavBarHidden(event.shouldNavBarHide)
                }
                is SearchLandingEvent.ProductGridLoadMore -> {
                    // Look up the section the event refers to in the current feed
                    val feed = (stateHolder.currentState() as SearchLandingState?)
                        ?.landingFeedResponse
                        ?.sections
                        ?.firstOrNull { it.id == event.sectionId }
                    // If there is no current state, no feed response, or no section with the id,
                    // the event is dropped without a load.
                    if (feed != null) {
                        loadSingleProductGridLoadMore(feed, event.pageNumToLoad)
                    }
                }
                is SearchLandingEvent.ProductRowLoadMore -> {
                    // Uses the same lookup as the grid case; firstOrNull means a duplicated id
                    // resolves to the first matching section.
                    val feed = (stateHolder.currentState() as SearchLandingState?)
                        ?.landingFeedResponse
                        ?.sections
                        ?.firstOrNull { it.id == event.sectionId }
                    if (feed != null) {
                        loadSingleProductRowLoadMore(feed, event.pageNumToLoad)
                    }
                }
                is SearchLandingEvent.CmsModuleTrackingEvent -> trackSearchTrackingEvents(event.searchTrackingInfo)
                else -> Unit
            }
        }
    }

    private inner class FeedSectionLoader(private val feed: FeedSection) {
        suspend operator fun invoke() {
            loadSingleProductRow(feed)
        }
    }

    /**
     * Loads the section as a product grid, where FeedSectionLoader loads it as a product row.
     */
    private inner class FeedSectionReloader(private val feed: FeedSection) {
        suspend operator fun invoke() {
            loadSingleProductGrid(feed)
        }
    }

    /**
     * T plays no part in the comparison; sections with equal displayIndex compare as 0, so a
     * stable sort keeps their incoming order.
     */
    private class OrderComparator<T> : Comparator<SearchLandingState.Section> {
        override fun compare(a: SearchLandingState.Section, b: SearchLandingState.Section): Int {
            return compareValues(a.displayIndex, b.displayIndex)
        }
    }

    private inner class FailureReporter(private val e: Exception) {
        operator fun invoke() {
            // The search coordinator is told of the failure before the landing coordinator shows
            // the error.
            searchCoordinator.onLoadError()
            landingCoordinator.showError(e)
        }
    }
}
