/*
 * Runs the main screen's logic. It builds its state once from the start tab and a search feature
 * flag. While bound it runs two concurrent children. The first, behind feature flags and only with
 * a cached user, sets up the PubNub client, shows its channel-group events as announcements and
 * may unsubscribe from every channel. The second turns UI events into calls on the view or into
 * tab-tap analytics.
 */
package com.zenvavex.goat.main.reworked.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.discoveryFeedTabTap
import com.nortevan.analytics.searchTabTap
import com.nortevan.analytics.sellTabTap
import com.nortevan.analytics.stylesTabTap
import com.nortevan.analytics.userProfileTabTap
import com.nortevan.announcements.tabs.toAnnouncement
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.pubnub.PubNubClient
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MainScreenPresenter(
    private val startTab: Int,
    private val featureFlagManager: FeatureFlagManager,
    private val mainPageCoordinator: MainView2,
    private val analyticsLogger: AnalyticsListener,
    private val userCache: UserCache,
    private val pubNubRepo: PubNubClient,
): Presenter<MainScreenState,MainScreenEvent> {

    /**
     * The Search21 flag is read only here, so a later change to it does not reach the state; tabs
     * starts empty.
     */
    private val stateStore = StateHolder(MainScreenState(startTab, featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.Search21), emptyList()))

    @Suppress("UNCHECKED_CAST")
    override val states = stateStore.states as kotlinx.coroutines.flow.StateFlow<MainScreenState>

    /**
     * A tab position is used as an index into this enum's order.
     */
    private val tabs
        get() = TabSelector.Tab.values()


    /**
     * Five tabs send an analytics event and any other tab is ignored; a position outside the
     * enum's range makes the indexing throw.
     */
    private fun trackTabSelected(position: Int) {
        tabs[position].let {
            when (it) {
                TabSelector.Tab.DISCOVERY_FEED -> analyticsLogger.track(
                    discoveryFeedTabTap()
                )

                TabSelector.Tab.SEARCH -> analyticsLogger.track(
                    searchTabTap("")
                )

                TabSelector.Tab.SELL -> analyticsLogger.track(
                    sellTabTap()
                )

                TabSelector.Tab.USER -> analyticsLogger.track(
                    userProfileTabTap()
                )

                TabSelector.Tab.STYLES -> analyticsLogger.track(
                    stylesTabTap()
                )

                else -> {}
            }
        }
    }

    override suspend fun bind (
        initialState: MainScreenState?,
        events: SharedFlow<MainScreenEvent>
    ): Job {

           // coroutineScope waits for every child it launches, and collecting a SharedFlow does
           // not complete normally, so this call stays suspended while the screen is bound.
           return coroutineScope {

               // PubNub setup runs in its own child, so slow or failing network calls do not hold
               // up event handling; its two flag checks run in order.
               this.launch {
                   // Announcements need both the flag and a cached user; with no user the client
                   // is not initialized here.
                   if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.BlackFridayEnabled)
                       && userCache.read() != null
                   ) {
                       try {
                           if (!pubNubRepo.isInitialized()) {
                               pubNubRepo.initialize()
                           }

                           try {
                               val channels = pubNubRepo.getChannelGroups()
                               // launchIn on this child's scope keeps the announcement stream
                               // running after the block moves on, and each event is stamped with
                               // the time it arrives.
                               pubNubRepo.getEventFlow(channels).onEach {
                                   mainPageCoordinator.showAnnouncement(it.toAnnouncement(Instant.now()))
                               }.launchIn(this)
                           } catch (exception: Exception) {
                               // Failures while subscribing to announcements go to the outer catch
                               throw exception
                           }
                       } catch (exception: Exception) {
                           // Rethrowing cancellation lets the scope shut down normally; any other
                           // error is printed and the screen goes on without announcements.
                           if (exception is CancellationException) {
                               throw exception
                           } else {
                               println(exception)
                           }
                       }
                   }

                   // This runs after the announcement stream has been launched and uses the same
                   // flag-and-user guard; errors other than cancellation are dropped silently.
                   if(featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.PubNubChannelTokenNuke)
                       && userCache.read() != null) {
                       try {
                           if (!pubNubRepo.isInitialized()) {
                               pubNubRepo.initialize()
                           }
                           pubNubRepo.unsubscribeAll()
                       } catch (exception: Exception) {
                           if (exception is CancellationException) {
                               throw exception
                           }
                       }
                   }
               }

               events.onEach {
                   // MainScreenEvent is sealed, so a new event type needs its own branch here.
                   when(it) {
                       is MainScreenEvent.SearchOpened -> mainPageCoordinator.refresh()
                       is MainScreenEvent.TabSelected -> trackTabSelected(it.position)
                       is MainScreenEvent.ProfileOpened -> mainPageCoordinator.hideTabs()
                       is MainScreenEvent.ScreenRefresh -> mainPageCoordinator.showTabs()
                   }

               }.launchIn(this)
           }
    }
}
