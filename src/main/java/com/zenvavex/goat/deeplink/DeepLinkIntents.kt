/*
 * Builds the Android Intents and TaskStackBuilders that deep-link paths resolve to, and nearly
 * every one targets MainActivity. Each annotated function reads the placeholders of its path
 * patterns from the incoming Bundle under the same names. It then returns either a single
 * MainActivity Intent whose extras pick the starting tab and sub-screen, or a TaskStackBuilder
 * whose first Intent is MainActivity, with any detail screen pushed on top so Back lands on
 * MainActivity. Black Friday links go through createBlackFridayTaskStack, which chooses a
 * BlackFridayDestination, writes it and several other keys into the caller's bundle, and only then
 * calls intentForBlackFriday, which reads some of those keys back out of that same bundle. A few
 * links read the cached user or a feature flag when the link is built, so the resulting stack
 * depends on the state at that moment.
 */
package com.zenvavex.goat.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.Router
import com.zenvavex.goat.darkroom.activity.DarkRoomActivity
import com.zenvavex.goat.enums.DiscoveryFeedTab
import com.zenvavex.goat.enums.profile.Section
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.search.presentation.QuickFilter
import com.zenvavex.goat.search.presentation.QuickFilterSelection
import com.zenvavex.goat.search.presentation.applyQuickFilter
import com.zenvavex.goat.settings.conductor.SettingsActivity
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.blackfriday.ScheduleSection
import com.nortevan.enterdrop.EnterDropActivity
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.AppliedFiltersFactory
import com.nortevan.filter.FilterScreenType
import com.nortevan.utils.branch.BranchLinks
import com.nortevan.webview.WebViewActivity
import java.io.Serializable

object DeepLinkIntents {

    @WebDeepLink("/contest")
    @AppDeepLink("contest")
    @JvmStatic
    fun getTaskStackBuilderWithBlackFridayLanding(context: Context): TaskStackBuilder {
        // A one-Intent stack with the Black Friday home section on the discovery feed tab; unlike
        // createMainActivityTaskStack, the root Intent here carries no CLEAR_TASK or NEW_TASK
        // flags of its own.
        return TaskStackBuilder.create(context).apply {
            addNextIntent(
                createBlackFridayIntent(
                    context,
                    TabSelector.Tab.DISCOVERY_FEED,
                    BlackFridaySection.BF_HOME,
                )
            )
        }
    }

    @JvmStatic
    @AppDeepLink("search/apparel", "search/apparel/{quickFilter}")
    fun intentForApparelSearch(context: Context, bundle: Bundle?): Intent {

        // Starts from the fashion filter screen defaults and is reassigned only when a quick
        // filter in the path matches an enum constant.
        var appliedFilters =
            AppliedFiltersFactory.create(filterScreenType = FilterScreenType.FASHION)

        // The path segment is upper-cased to match the enum constant, e.g. "instant_ship" becomes
        // QuickFilter.INSTANT_SHIP. With a null bundle, no segment or a name with no matching
        // constant, the plain fashion filters are used.
        bundle?.getString("quickFilter")?.let { segment ->
            QuickFilter.values().firstOrNull { it.name == segment.uppercase() }?.let { quickFilter ->
                appliedFilters = appliedFilters
                    .applyQuickFilter(QuickFilterSelection(quickFilter, true))
            }
        }

        // The search Intent is built by the router from whichever filters survived the matching
        // above, and the final true argument is passed unchanged to the router.
        return App.get(context).appComponent.router.createSearchIntent(context, appliedFilters, true)
    }

    @JvmStatic
    @WebDeepLink("bf/schedule/auctions/{auctionId}")
    @AppDeepLink("bf/schedule/auctions/{auctionId}")
    fun intentForAuction(context: Context, bundle: Bundle): TaskStackBuilder {
        // The {auctionId} placeholder is read back under the same key, and a missing value becomes
        // an empty string, so createBlackFridayTaskStack always receives a non-null event id here.
        val auctionId = bundle.getString("auctionId", "")

        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
            eventId = auctionId,
        )
    }

    @JvmStatic
    @WebDeepLink("webview/auctions/{auctionId}/story")
    @AppDeepLink("webview/auctions/{auctionId}/story")
    fun intentForAuctionStory(context: Context, bundle: Bundle): TaskStackBuilder {
        val auctionId = bundle.getString("auctionId", "")
        // For auctionId "42" the web path becomes "auctions/42/story"; with no id it becomes
        // "auctions//story".
        val nextWebViewIntent = WebViewActivity.newIntent(
            context = context,
            webPath = "auctions/$auctionId/story"
        )

        // The Black Friday stack is built first so that the web view added below sits on top of it
        // and Back returns to the Black Friday screen.
        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
            deepLinkedSection = BlackFridaySection.BF_AUCTION_STORY.toString(),
        ).apply {
            // Pushed as the second and topmost Intent of the stack, so the story page is the
            // screen that opens.
            addNextIntent(nextWebViewIntent)
        }
    }

    @JvmStatic
    @AppDeepLink("home/blackfriday")
    fun intentForBlackFriday(context: Context, bundle: Bundle): Intent {
        // Read from the bundle that createBlackFridayTaskStack has just filled, or from the raw
        // link bundle when this function is called directly as the handler for home/blackfriday.
        val autoExpand = bundle.getBoolean("EXTRA_EXPAND_BOTTOM_SHEET", false)
        // Read as Serializable because the value can be a String written by
        // createBlackFridayTaskStack, and a String is Serializable; a missing key yields null,
        // which is forwarded as null.
        val blackFridaySection: Serializable? = bundle.getSerializable("EXTRA_BLACK_FRIDAY_SECTION")

        // Only the expand flag and the section are copied from the bundle into the Intent; the
        // fixed extras select the discovery feed tab with its Black Friday sub-tab.
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.DISCOVERY_FEED)
            .putExtra("EXTRA_DISCOVERY_TAB", DiscoveryFeedTab.BF)
            .putExtra("EXTRA_EXPAND_BOTTOM_SHEET", autoExpand)
            .putExtra("EXTRA_BLACK_FRIDAY_SECTION", blackFridaySection)
    }

    @JvmStatic
    @WebDeepLink("bf/profile")
    @AppDeepLink("bf/profile")
    fun intentForBlackFridayProfile(context: Context, bundle: Bundle): Intent {
        // The bundle is not read; the result depends only on the fixed tab and the BF_PROFILE
        // section.
        return createBlackFridayIntent(
            context = context,
            startingTab = TabSelector.Tab.DISCOVERY_FEED,
            blackFridaySection = BlackFridaySection.BF_PROFILE
        )
    }

    @JvmStatic
    @WebDeepLink("/contest/entry/{roundId}")
    @AppDeepLink("contest/entry/{roundId}")
    fun intentForBlackFridayWinner(context: Context, bundle: Bundle): TaskStackBuilder {
        // The {roundId} placeholder, or an empty string when it is absent.
        val roundId = bundle.getString("roundId", "")
        // Written into the bundle before it is read back a few lines below, so the router always
        // receives true for this argument.
        bundle.putBoolean("EXTRA_FROM_DEEPLINK", true)
        return createMainActivityTaskStack(context, TabSelector.Tab.DISCOVERY_FEED)
            .apply {
                val router = App.get(context).appComponent.router
                // The contest winner screen is pushed on top of MainActivity opened on the
                // discovery feed tab.
                addNextIntent(
                    router.createContestWinnerIntent(
                        context,
                        roundId,
                        bundle.getBoolean("EXTRA_FROM_DEEPLINK")
                    )
                )
            }
    }

    @JvmStatic
    @WebDeepLink("bf/blackout")
    @AppDeepLink("bf/blackout")
    fun intentForBlackout(context: Context, bundle: Bundle): Intent {
        // Same shape as the other single-section Black Friday links, with only the section
        // constant differing.
        return createBlackFridayIntent(
            context = context,
            startingTab = TabSelector.Tab.DISCOVERY_FEED,
            blackFridaySection = BlackFridaySection.BF_BLACKOUT
        )
    }

    @JvmStatic
    @AppDeepLink("home/browse")
    fun intentForBrowse(context: Context, bundle: Bundle): Intent {
        // Opens the discovery feed on its single home feed sub-tab; intentForWeekly builds exactly
        // the same extras.
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.DISCOVERY_FEED)
            .putExtra("EXTRA_DISCOVERY_TAB", DiscoveryFeedTab.SINGLE_HOME_FEED)
    }

    /**
     * Every alias listed here, including the home variants, yields the same plain MainActivity
     * Intent on the discovery feed tab with no sub-tab extra.
     */
    @JvmStatic
    @WebDeepLink("/sneakers/", "/sneakers")
    @AppDeepLink(
        "sneakers/",
        "sneakers",
        "home/home",
        "home/",
        "home",
        "home/trending",
        "home/apparel"
    )
    fun intentForBuyNow(context: Context, bundle: Bundle): Intent {
        // view main-screen
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.DISCOVERY_FEED)
    }

    @JvmStatic
    @AppDeepLink("home/releaseDay", "home/calendar")
    fun intentForCalendar(context: Context, bundle: Bundle): Intent {
        // Both releaseDay and calendar open the calendar sub-tab of the discovery feed.
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.DISCOVERY_FEED)
            .putExtra("EXTRA_DISCOVERY_TAB", DiscoveryFeedTab.CALENDAR)
    }

    @JvmStatic
    @AppDeepLink(
        "collections/{collection_slug}?release_date_name={release_date_name}",
        "apparel/brand/{collection_slug}?release_date_name={release_date_name}",
        "sneakers/brand/{collection_slug}?release_date_name={release_date_name}"
    )
    @WebDeepLink(
        "/collections/{collection_slug}?release_date_name={release_date_name}",
        "apparel/brand/{collection_slug}?release_date_name={release_date_name}",
        "sneakers/brand/{collection_slug}?release_date_name={release_date_name}"
    )
    fun intentForCollections(context: Context, bundle: Bundle): TaskStackBuilder {

        // Holds the release_date_name query value; when the query is missing, an empty string is
        // used.
        val quickFilter = bundle.getString("release_date_name", "")
        // A non-empty value becomes a single selected icon with its first letter upper-cased, for
        // example "upcoming" becomes "Upcoming"; an empty value leaves the filter null.
        val appliedFilters: AppliedFilters? =
            if (quickFilter.isNotEmpty()) {
                AppliedFiltersFactory.create(
                    selectedIcons = listOf(quickFilter.capitalize())
                )
            } else null

        // Only one Intent is added, so this stack opens MainActivity and nothing is pushed on top
        // of it.
        return TaskStackBuilder.create(context).apply {
            addNextIntent(
                Intent(context, MainActivity::class.java).apply {
                    putExtra("EXTRA_FROM_DEEPLINK", true)
                    // Collections open on the styles tab and carry the slug and the optional
                    // pre-activated filter as extras.
                    putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.STYLES)
                    putExtra(
                        "EXTRA_SLUG",
                        bundle.getString("collection_slug", "")
                    )
                    // A null filter is still put under this key, so readers must accept a null
                    // value.
                    putExtra(
                        "EXTRA_SEARCH_TAB_PREACTIVATED_FILTER",
                        appliedFilters
                    )
                }
            )
        }
    }

    @JvmStatic
    @WebDeepLink("/collection/", "/collection", "/microposts", "/microposts/")
    @AppDeepLink("collection/", "collection", "microposts/", "microposts")
    fun intentForDiscover(context: Context, bundle: Bundle): Intent {
        // view main-screen
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SEARCH)
    }

    @JvmStatic
    @WebDeepLink("bf/schedule/drops/{id}")
    @AppDeepLink("bf/schedule/drops/{id}")
    fun intentForDrop(context: Context, bundle: Bundle): TaskStackBuilder {
        // The {id} placeholder, used as the event id of the schedule destination.
        val dropId = bundle.getString("id", "")

        // With both auto-expand and schedule-event navigation set, createBlackFridayTaskStack
        // resolves this to BlackFridayDestination.Schedule(dropId).
        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
            deepLinkedSection = BlackFridaySection.BF_SCHEDULE_DROP.toString(),
            eventId = dropId,
            shouldNavigateToScheduleEvent = true
        )
    }

    @JvmStatic
    @WebDeepLink("/drop")
    @AppDeepLink("drop")
    fun intentForDrops(context: Context, bundle: Bundle?): TaskStackBuilder {
        val app = App.get(context)
        val taskStack: TaskStackBuilder

        // The flag is read when the link is built, so the same URL can produce two different
        // stacks depending on the flag's current value.
        if (app.appComponent.featureFlagManager()
                .isFeatureFlagEnabled(GoatFeatureFlag.BlackFridayEnabled)
        ) {
            // With the flag on, the stack holds a single Intent for the BF_DROP section.
            taskStack = TaskStackBuilder.create(context).apply {
                addNextIntent(
                    createBlackFridayIntent(
                        context,
                        TabSelector.Tab.DISCOVERY_FEED,
                        BlackFridaySection.BF_DROP
                    )
                )
            }
        } else {
            // open the MainActivity Task Stack
            taskStack = createMainActivityTaskStack(context, TabSelector.Tab.DISCOVERY_FEED).apply {
                // With the flag off, the drop entry screen is pushed above MainActivity on the
                // discovery feed tab.
                addNextIntent(Intent(context, EnterDropActivity::class.java))
            }
        }

        return taskStack
    }

    @WebDeepLink("bf/drops")
    @AppDeepLink("bf/drops")
    @JvmStatic
    fun intentForDropsSchedule(context: Context, bundle: Bundle): Intent {
        return createBlackFridayIntent(
            context = context,
            startingTab = TabSelector.Tab.DISCOVERY_FEED,
            blackFridaySection = BlackFridaySection.BF_DROPS_SCHEDULE
        )
    }

    @JvmStatic
    @AppDeepLink("drops/timeline/{id}", "drops/timeline")
    @WebDeepLink("drops/timeline/{id}", "drops/timeline")
    fun intentForDropsTimeline(context: Context, bundle: Bundle): TaskStackBuilder {
        val app = App.get(context)
        // The optional {id} placeholder; the id-less "drops/timeline" pattern leaves it as an
        // empty string.
        val dropId = bundle.getString("id", "")
        val taskStack: TaskStackBuilder

        if (app.appComponent.featureFlagManager()
                .isFeatureFlagEnabled(GoatFeatureFlag.BlackFridayEnabled)
        ) {
            // Sets shouldShowDropsTimeline but not shouldNavigateToScheduleEvent, so the
            // destination becomes DropsTimeline(dropId), provided no earlier branch of the when
            // matches.
            taskStack = createBlackFridayTaskStack(
                context = context,
                bundle = bundle,
                shouldAutoExpandSchedule = true,
                eventId = dropId,
                shouldShowDropsTimeline = true
            )
        } else {
            // open the MainActivity Task Stack
            taskStack = createMainActivityTaskStack(context, TabSelector.Tab.DISCOVERY_FEED).apply {
                // This writes into the incoming bundle, not into the Intent held by the stack.
                bundle.putString(
                    "EXTRA_DROPS_TIMELINE_DEEPLINK",
                    dropId
                )
            }
        }

        return taskStack
    }

    @JvmStatic
    @WebDeepLink("/giftshop/{slug}")
    @AppDeepLink("giftshop/{slug}")
    fun intentForGiftShop(context: Context, bundle: Bundle): Intent {
        // Read without a default, so a link lacking the slug puts a null String extra.
        val slug = bundle.getString("slug")

        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.DISCOVERY_FEED)
            .putExtra("EXTRA_GIFT_SHOP_SLUG", slug)
    }

    @JvmStatic
    @AppDeepLink("greatest/{slug}", "editorial/{slug}")
    @WebDeepLink("/greatest/{slug}", "/editorial/{slug}")
    fun intentForGreatest(context: Context, bundle: Bundle): TaskStackBuilder {
        // The router is resolved before the stack is built and is used once, to push the greatest
        // screen.
        val router = App.get(context).appComponent.router
        val greatestSlug = bundle.getString("slug", "")
        // Both the greatest and editorial patterns share the {slug} key, so they open the same
        // screen for the same slug.
        return createMainActivityTaskStack(context, TabSelector.Tab.DISCOVERY_FEED)
            .apply {
                addNextIntent(router.createGreatestActivityIntent(context, greatestSlug))
            }
    }

    @JvmStatic
    @AppDeepLink("home/instant-ship")
    @WebDeepLink("/sneakers/instant-ship")
    fun intentForInstantShip(context: Context, bundle: Bundle): Intent {
        // Unlike most discovery links, these quick-filter links open the search tab.
        val startingTab = TabSelector.Tab.SEARCH
        // Default filters with only the instant ship quick filter switched on;
        // intentForUnderRetail follows the same pattern with UNDER_RETAIL.
        val filters =
            AppliedFiltersFactory.create().applyQuickFilter(QuickFilterSelection(QuickFilter.INSTANT_SHIP, true))

        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", startingTab)
            .putExtra("EXTRA_SEARCH_TAB_PREACTIVATED_FILTER", filters)
    }

    @JvmStatic
    @AppDeepLink("videos/{videoId}")
    @WebDeepLink("/videos/{videoId}")
    fun intentForInteractiveVideo(context: Context, bundle: Bundle?): Intent {
        // A missing videoId falls back to "-1", which parses as -1. A null bundle gives a null id.
        // Non-numeric text also falls back to -1.
        val videoId = bundle?.getString("videoId", "-1")?.let { it.toIntOrNull() ?: -1 }

        return Intent(context, MainActivity::class.java).apply {
            putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.STYLES)
            putExtra("INTERACTIVE_VIDEO_ID", videoId)
        }
    }

    @JvmStatic
    @AppDeepLink("microposts/{micropost_id}")
    @WebDeepLink("/microposts/{micropost_id}")
    fun intentForMicroposts(context: Context, bundle: Bundle): TaskStackBuilder {
        // Read without a default, so this can be null; the null case is handled below.
        val micropostId = bundle.getString("micropost_id")

        return createMainActivityTaskStack(context, TabSelector.Tab.STYLES)
            .apply {
                // An empty, missing or non-numeric id opens only the styles tab.
                if (!micropostId.isNullOrEmpty()) {
                    // For "42" the stack is styles tab, then the dark room screen for Micropost
                    // 42; for "abc", toIntOrNull gives null and nothing is pushed.
                    micropostId.toIntOrNull()?.let {
                        addNextIntent(DarkRoomActivity.createDeepLinkIntent(context, "Micropost", it))
                    }
                }
            }
    }

    @JvmStatic
    @AppDeepLink("orders/{order_slug}")
    @WebDeepLink("/orders/{order_slug}")
    fun intentForOrderPage(context: Context, bundle: Bundle): TaskStackBuilder {
        // Order links open the user tab beneath the order screen, with the slug or an empty string
        // passed to the router.
        return createMainActivityTaskStack(context, TabSelector.Tab.USER).apply {
            addNextIntent(
                App.get(context).appComponent.router.createIntentForOrder(
                    context,
                    bundle.getString("order_slug", ""),
                    true
                )
            )
        }
    }

    @JvmStatic
    @AppDeepLink("all_orders/{order_type}")
    @WebDeepLink("/all_orders/{order_type}")
    fun intentForOrdersPage(context: Context, bundle: Bundle): TaskStackBuilder {
        // Unlike the single order link, the orders list sits above the discovery feed tab, and the
        // {order_type} value is forwarded unchanged.
        return createMainActivityTaskStack(context, TabSelector.Tab.DISCOVERY_FEED).apply {
            addNextIntent(
                App.get(context).appComponent.router.createOrdersIntent(
                    context,
                    bundle.getString("order_type", ""),
                    true
                )
            )
        }
    }

    @JvmStatic
    @AppDeepLink("photos/{photo_info}")
    @WebDeepLink("/photos/{photo_info}")
    fun intentForPhotos(context: Context, bundle: Bundle): TaskStackBuilder {
        val photoInfo: String? = bundle.getString("photo_info")

        return createMainActivityTaskStack(context, TabSelector.Tab.STYLES)
            .apply {
                // Empty or missing photo info leaves only the styles tab in the stack.
                if (!photoInfo.isNullOrEmpty()) {
                    // The pair returned by the parser is passed as its two halves to the dark room
                    // intent, in the same order.
                    val info = BranchLinks.parsePhotoInfo(photoInfo)
                    addNextIntent(DarkRoomActivity.createDeepLinkIntent(context, info.first, info.second))
                }
            }
    }

    @JvmStatic
    @WebDeepLink(
        "/product_templates/{product_template_slug}",
        "/sneakers/{product_template_slug}",
        "/apparel/{product_template_slug}"
    )
    @AppDeepLink(
        "product_templates/{product_template_slug}",
        "product_templates/{product_template_slug}/buy&{size}",
        "sneakers/{product_template_slug}",
        "apparel/{product_template_slug}"
    )
    fun intentForProductTemplate(context: Context, bundle: Bundle): TaskStackBuilder {
        // The flag is added into the same bundle that holds the path placeholders such as slug and
        // size, so the product screen receives all of them together.
        bundle.putBoolean("EXTRA_FROM_DEEPLINK", true)
        return createMainActivityTaskStack(context, TabSelector.Tab.DISCOVERY_FEED)
            .apply {
                // The whole link bundle is handed to the product screen's factory, and nothing is
                // read from it here.
                addNextIntent(ProductDisplayActivity.createIntent(context, bundle))
            }
    }

    @JvmStatic
    @AppDeepLink("products/{product_slug}")
    @WebDeepLink("/products/{product_slug}")
    fun intentForProducts(context: Context, bundle: Bundle): TaskStackBuilder {

        val router = App.get(context).appComponent.router
        // Missing slugs become an empty string before they reach the router.
        val productSlug = bundle.getString("product_slug", "")

        return createMainActivityTaskStack(context, TabSelector.Tab.DISCOVERY_FEED)
            .apply {
                addNextIntent(router.createSingleProductIntent(context, productSlug))
            }
    }

    @JvmStatic
    @WebDeepLink("bf/faq")
    @AppDeepLink("bf/faq")
    fun intentForProfileFaq(context: Context, bundle: Bundle): TaskStackBuilder {
        // No event id is given, so the when reaches the FAQ branch by comparing deepLinkedSection
        // with BF_SCHEDULE_FAQ.toString().
        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
            deepLinkedSection = BlackFridaySection.BF_SCHEDULE_FAQ.toString(),
        )
    }

    @WebDeepLink("bf/profile/share")
    @AppDeepLink("bf/profile/share")
    @JvmStatic
    fun intentForProfileShare(context: Context, bundle: Bundle): Intent {
        return createBlackFridayIntent(
            context = context,
            startingTab = TabSelector.Tab.DISCOVERY_FEED,
            blackFridaySection = BlackFridaySection.BF_PROFILE_SHARE
        )
    }

    @JvmStatic
    @WebDeepLink("bf/schedule/raffles/{id}")
    @AppDeepLink("bf/schedule/raffles/{id}")
    fun intentForRaffle(context: Context, bundle: Bundle): TaskStackBuilder {
        // The {id} placeholder, carried as the event id exactly as in intentForDrop and
        // intentForSpace.
        val raffleId = bundle.getString("id", "")

        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
            deepLinkedSection = BlackFridaySection.BF_SCHEDULE_RAFFLE.toString(),
            eventId = raffleId,
            shouldNavigateToScheduleEvent = true
        )
    }

    @JvmStatic
    @WebDeepLink("bf/raffle")
    @AppDeepLink("bf/raffle")
    fun intentForRaffleGrid(context: Context, bundle: Bundle): Intent {
        return createBlackFridayIntent(
            context = context,
            startingTab = TabSelector.Tab.DISCOVERY_FEED,
            blackFridaySection = BlackFridaySection.BF_RAFFLES_GRID
        )
    }

    @JvmStatic
    @WebDeepLink("bf/schedule")
    @AppDeepLink("bf/schedule")
    fun intentForSchedule(context: Context, bundle: Bundle): TaskStackBuilder {
        // Only auto-expand is set, so the destination falls through to the final else, which gives
        // Schedule(null).
        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
        )
    }

    // for space | drops | raffle | auction
    @JvmStatic
    @WebDeepLink("bf/schedule/{section}")
    @AppDeepLink("bf/schedule/{section}")
    fun intentForScheduleSection(context: Context, bundle: Bundle): TaskStackBuilder {
        val sectionType = bundle.getString("section", "")
        // Only the plural segments match, so "raffles" maps to RAFFLES while "raffle" maps to
        // null.
        val section = when (sectionType) {
            "spaces" -> ScheduleSection.SPACES
            "drops" -> ScheduleSection.DROPS
            "auctions" -> ScheduleSection.AUCTIONS
            "raffles" -> ScheduleSection.RAFFLES
            else -> null
        }

        // With a null section, the section branch in createBlackFridayTaskStack is skipped and the
        // link ends as Schedule(null) on the expanded schedule.
        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
            deepLinkedSection = BlackFridaySection.BF_SCHEDULE_EVENT.toString(),
            shouldNavigateToScheduleSection = true,
            section = section
        )
    }

    @JvmStatic
    @WebDeepLink("/search/", "/search")
    @AppDeepLink("search/", "search", "home/buy-now")
    fun intentForSearch(context: Context, bundle: Bundle?): Intent {
        // view main-screen, activate "SEARCH" tab
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SEARCH)
    }

    @JvmStatic
    @WebDeepLink("/sell/", "/sell", "/sell/{page}")
    @AppDeepLink("sell/", "sell", "sell/{page}")
    @JvmOverloads
    fun intentForSell(
        context: Context,
        extras: Bundle,
        app: App = App.get(context),
        router: Router = app.appComponent.router,
        featureFlagManager: FeatureFlagManager = App.get(context).appComponent.featureFlagManager()
    ): TaskStackBuilder {

        // An empty page, as in "/sell" or "sell/", matches no branch below and adds nothing.
        val page = extras.getString("page", "")
        // Add the main-screen to stack and set initial page to "SELL".
        return createMainActivityTaskStack(context, TabSelector.Tab.SELL)
            .apply {
                // check if the viewer is seller
                val user: User? = AppHost.getComponent().toUserRepoComponent().getUserCache().read()
                // Returning from apply still returns the builder, so a missing user or a user who
                // cannot sell gets only MainActivity on the sell tab.
                if (user == null || !user.canSell()) return@apply

                // figure out which Sell page is requested from the URL
                val deepLink = when (page) {
                    "confirm" -> {
                        // "confirm", "ship", "sold" and "purchased" all reuse the orders screen
                        // and differ only in the order type string passed to it.
                        router.createOrdersIntent(context, "need_to_confirm", true)
                    }
                    "credits" -> {
                        router.createCreditsActivityIntent(context)
                    }
                    "purchased" -> {
                        router.createOrdersIntent(context, "buy", true)
                    }
                    "ship" -> {
                        router.createOrdersIntent(context, "need_to_ship", true)
                    }
                    "sold" -> {
                        // The "sold" page maps to the order type "sell", and "purchased" above
                        // maps to "buy".
                        router.createOrdersIntent(context, "sell", true)
                    }
                    "listings" -> {
                        // The boolean here is the only difference between "listings" (false) and
                        // "consigned-listings" (true).
                        router.createSellerListingsIntent(context, false)
                    }
                    "inactive-listings" -> {
                        router.createInactiveListingsIntent(context)
                    }
                    "consigned-listings" -> {
                        router.createSellerListingsIntent(context, true)
                    }
                    "seller-rating" -> {
                        router.createSellerRatingIntent(context)
                    }
                    "seller-id" -> {
                        router.createSellerIdIntent(context)
                    }
                    "vacation-mode" -> {
                        router.createVacationModeIntent(context)
                    }
                    else -> null
                }

                // add the deepLink to stack if the URL was correct
                if (deepLink != null) addNextIntent(deepLink)
            }
    }

    @JvmStatic
    @WebDeepLink("/user/settings/{page}", "/user/settings", "user/settings/{page}?promo={code}")
    @AppDeepLink("user/settings/{page}", "user/settings", "user/settings/{page}?promo={code}")
    fun intentForSetting(context: Context): TaskStackBuilder {
        // The function takes no bundle, so every settings pattern, with or without {page} or
        // promo, yields the same stack.
        return createMainActivityTaskStack(context, TabSelector.Tab.USER).apply {
            App.get(context)
            val user: User? = AppHost.getComponent().toUserRepoComponent().getUserCache().read()
            // Settings are pushed only when a cached user exists; otherwise the stack holds just
            // the user tab.
            user?.let {
                addNextIntent(SettingsActivity.createIntent(context))
            }
        }
    }

    @JvmStatic
    @AppDeepLink("shopall")
    fun intentForShopAllSearch(context: Context, bundle: Bundle?): Intent {
        // Returns the router's Intent directly, so no MainActivity is placed beneath it.
        return App.get(context).appComponent.router.createSearchShopAllIntent(context, true)
    }

    @WebDeepLink("bf/schedule/spaces/{id}")
    @AppDeepLink("bf/schedule/spaces/{id}")
    @JvmStatic
    fun intentForSpace(context: Context, bundle: Bundle): TaskStackBuilder {
        // Resolves to Schedule(spaceId) through the same flags as the drop and raffle links.
        val spaceId = bundle.getString("id", "")

        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
            deepLinkedSection = BlackFridaySection.BF_SCHEDULE_SPACE.toString(),
            eventId = spaceId,
            shouldNavigateToScheduleEvent = true
        )
    }

    @WebDeepLink("bf/spaces")
    @AppDeepLink("bf/spaces")
    @JvmStatic
    fun intentForSpaces(context: Context, bundle: Bundle): Intent {
        return createBlackFridayIntent(
            context = context,
            startingTab = TabSelector.Tab.DISCOVERY_FEED,
            blackFridaySection = BlackFridaySection.BF_SPACES
        )
    }

    @JvmStatic
    @AppDeepLink("user/spaces")
    fun intentForSpacesOverview(context: Context): Intent {
        // The user spaces overview is requested with a boolean extra on the user tab rather than
        // through a pushed screen.
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
            .putExtra("EXTRA_SPACES_OVERVIEW", true)
    }

    @WebDeepLink("bf/onboarding")
    @AppDeepLink("bf/onboarding")
    @JvmStatic
    fun intentForSpacesPreBoarding(context: Context, bundle: Bundle): Intent {
        // Opens the spaces pre-onboarding section, using the same fixed tab as the other
        // single-section Black Friday links.
        return createBlackFridayIntent(
            context = context,
            startingTab = TabSelector.Tab.DISCOVERY_FEED,
            blackFridaySection = BlackFridaySection.BF_SPACES_PRE_ON_BOARDING
        )
    }

    @JvmStatic
    @WebDeepLink("/styles")
    @AppDeepLink("styles")
    fun intentForStyles(context: Context, bundle: Bundle?): Intent {
        // Like intentForSearch, this sets only the starting tab extra.
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.STYLES)
    }

    @JvmStatic
    @WebDeepLink("bf/tickets")
    @AppDeepLink("bf/tickets")
    fun intentForTicketsOverview(context: Context, bundle: Bundle): TaskStackBuilder {
        // Because neither schedule-event nor section navigation is set and no FAQ section is
        // given, the tickets flag decides the destination as TicketsOverview.
        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
            shouldShowTicketsOverview = true,
        )
    }

    @JvmStatic
    @WebDeepLink("trivia/{triviaId}")
    @AppDeepLink("trivia/{triviaId}")
    fun intentForTriviaWebviewDirect(context: Context, bundle: Bundle): TaskStackBuilder {
        val triviaId = bundle.getString("triviaId", "")
        // The trivia id is substituted as the first format argument of the string resource to form
        // the web path.
        val path = context.getString(R.string.triviaPath, triviaId)

        val nextWebViewIntent = WebViewActivity.newIntent(
            context = context,
            webPath = path
        )

        // It reuses the BF_AUCTION_STORY section that intentForAuctionStory passes, so both web
        // links sit above the same Black Friday stack.
        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
            deepLinkedSection = BlackFridaySection.BF_AUCTION_STORY.toString(),
        ).apply {
            addNextIntent(nextWebViewIntent)
        }
    }

    @JvmStatic
    @WebDeepLink("trivia/results/{triviaId}", "trivia/results/{triviaId}/{userId}")
    @AppDeepLink("trivia/results/{triviaId}", "trivia/results/{triviaId}/{userId}")
    fun intentForTriviaResults(context: Context, bundle: Bundle): TaskStackBuilder {
        val triviaId = bundle.getString("triviaId", "")
        // The second placeholder exists only in the longer pattern, and is empty otherwise.
        val userId = bundle.getString("userId", "")

        // Because getString with a default never returns null here, triviaId is non-null and the
        // destination becomes TriviaResult(triviaId, userId) even when both values are empty.
        return createBlackFridayTaskStack(
            context = context,
            bundle = bundle,
            shouldAutoExpandSchedule = true,
            deepLinkedSection = BlackFridaySection.BF_TRIVIA_RESULT_SHARE.toString(),
            shouldShowTriviaResult = true,
            triviaId = triviaId,
            userId = userId
        )
    }

    @WebDeepLink("/sneakers/under-retail")
    @AppDeepLink("home/under-retail", "sneakers/under-retail")
    @JvmStatic
    fun intentForUnderRetail(context: Context, bundle: Bundle): Intent {
        val startingTab = TabSelector.Tab.SEARCH
        val filters =
            AppliedFiltersFactory.create()
                .applyQuickFilter(
                    QuickFilterSelection(
                        QuickFilter.UNDER_RETAIL,
                        true
                    )
                )
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", startingTab)
            .putExtra("EXTRA_SEARCH_TAB_PREACTIVATED_FILTER", filters)
    }

    @JvmStatic
    @AppDeepLink("user/goat-credit")
    @JvmOverloads
    fun intentForUserGoatCredit(
        context: Context,
        extras: Bundle,
        app: App = App.get(context),
        router: Router = app.appComponent.router
    ): TaskStackBuilder {

        // The stack opens on the user tab whether or not the credits screen is added.
        return createMainActivityTaskStack(context, TabSelector.Tab.USER).apply {

            // The result of this call is not kept, and the user is read from AppHost on the next
            // line.
            App.get(context)
            // check if the viewer is seller and add the Credits Screen
            val user: User? = AppHost.getComponent().toUserRepoComponent().getUserCache().read()
            user?.let {
                // A cached user who cannot sell gets no credits screen, and a missing user skips
                // this block entirely.
                if (!user.canSell()) return@apply
                addNextIntent(router.createCreditsActivityIntent(context))
            }
        }
    }

    @JvmStatic
    @AppDeepLink("user/offers")
    fun intentForUserOffers(context: Context): Intent {
        // The offers, orders, owns, storage and wants links share this shape and differ only in
        // the Section ordinal, so reordering the Section enum changes which position opens.
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
            .putExtra("EXTRA_USER_TAB_START_POSITION", Section.OFFERS.ordinal)
    }

    @JvmStatic
    @AppDeepLink("user/orders")
    fun intentForUserOrders(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
            .putExtra("EXTRA_USER_TAB_START_POSITION", Section.ORDERS.ordinal)
    }

    @JvmStatic
    @AppDeepLink("user/owns")
    fun intentForUserOwns(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
            .putExtra("EXTRA_USER_TAB_START_POSITION", Section.OWNS.ordinal)
    }

    @JvmStatic
    @AppDeepLink("user/profile")
    fun intentForUserProfile(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
    }

    @JvmStatic
    @AppDeepLink("user/spaces/{space_id}")
    @WebDeepLink("/user/spaces/{space_id}")
    fun intentForUserSpace(context: Context, bundle: Bundle): Intent {
        val spaceId = bundle.getString("space_id", "")
        // Defaults to false when the key is absent.
        val isFromSpacesBuilder = bundle.getBoolean("is_from_builder", false)

        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
            .putExtra("EXTRA_SPACE_ID", spaceId)
            .putExtra("EXTRA_IS_FROM_SPACES_BUILDER", isFromSpacesBuilder)
    }

    @JvmStatic
    @AppDeepLink("user/storage")
    fun intentForUserStorage(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
            .putExtra("EXTRA_USER_TAB_START_POSITION", Section.STORAGE.ordinal)
    }

    @JvmStatic
    @AppDeepLink("user/wants")
    fun intentForUserWants(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
            .putExtra("EXTRA_USER_TAB_START_POSITION", Section.WANTS.ordinal)
    }

    @JvmStatic
    @AppDeepLink("home/weekly")
    fun intentForWeekly(context: Context, bundle: Bundle): Intent {
        // Identical extras to intentForBrowse.
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.DISCOVERY_FEED)
            .putExtra("EXTRA_DISCOVERY_TAB", DiscoveryFeedTab.SINGLE_HOME_FEED)
    }

    @AppDeepLink("zendesk/{TICKET_ID}")
    @JvmStatic
    fun intentForZendesk(context: Context, bundle: Bundle): TaskStackBuilder {
        // The ticket id placeholder is not read, and the tickets list screen is pushed above the
        // user tab.
        return createMainActivityTaskStack(context, TabSelector.Tab.USER)
            .apply {
                val router = App.get(context).appComponent.router
                addNextIntent(router.createZendeskTicketsActivityIntent(context))
            }
    }

    // region for Black Friday Deeplinks

    private fun createBlackFridayIntent(
        context: Context,
        startingTab: TabSelector.Tab,
        blackFridaySection: BlackFridaySection
    ): Intent {
        // Marks both the Black Friday flag and the BF discovery sub-tab, and stores the section as
        // the enum value itself rather than as the String that createBlackFridayTaskStack writes.
        return Intent(context, MainActivity::class.java)
            .putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", startingTab)
            .putExtra("EXTRA_BLACK_FRIDAY", true)
            .putExtra("EXTRA_DISCOVERY_TAB", DiscoveryFeedTab.BF)
            .putExtra("EXTRA_BLACK_FRIDAY_SECTION", blackFridaySection)
    }

    /**
     * The callers each set only the flags for their own link, and every other parameter keeps its
     * neutral default.
     */
    private fun createBlackFridayTaskStack(
        context: Context,
        bundle: Bundle,
        shouldAutoExpandSchedule: Boolean = false,
        deepLinkedSection: String? = null,
        eventId: String? = null,
        shouldNavigateToScheduleEvent: Boolean = false,
        shouldNavigateToScheduleSection: Boolean = false,
        section: ScheduleSection? = null,
        shouldShowTicketsOverview: Boolean = false,
        shouldShowDropsTimeline: Boolean = false,
        shouldShowTriviaResult: Boolean = false,
        triviaId: String? = null,
        userId: String = ""
    ): TaskStackBuilder {
        // The branches are tried in order and the first match wins, so schedule-event navigation
        // takes priority over a section, FAQ, tickets, timeline or trivia result.
        val blackFridayDeepLinkDestination = when {
            // Without auto-expand the community feed is chosen, whatever the other flags say.
            !shouldAutoExpandSchedule -> BlackFridayDestination.CommunityFeed
            shouldNavigateToScheduleEvent -> BlackFridayDestination.Schedule(eventId)
            // The section branch needs both the flag and a non-null section, and falls through
            // otherwise.
            shouldNavigateToScheduleSection && section != null -> BlackFridayDestination.ScheduleSectionDestination(
                section
            )
            // Matches on the String form of the section, because callers pass deepLinkedSection as
            // toString() of the enum.
            deepLinkedSection == BlackFridaySection.BF_SCHEDULE_FAQ.toString() -> BlackFridayDestination.FAQ
            shouldShowTicketsOverview -> BlackFridayDestination.TicketsOverview
            shouldShowDropsTimeline -> BlackFridayDestination.DropsTimeline(eventId)
            // The trivia branch needs a non-null triviaId; with a null id it falls through to the
            // final Schedule(eventId).
            shouldShowTriviaResult && triviaId != null -> BlackFridayDestination.TriviaResult(triviaId, userId)
            else -> BlackFridayDestination.Schedule(eventId)
        }

        // These writes change the caller's bundle and must come before intentForBlackFriday below,
        // which reads the expand flag and the section from it.
        bundle.putSerializable(
            "EXTRA_BLACK_DEEP_LINK_DESTINATION",
            blackFridayDeepLinkDestination
        )
        bundle.putBoolean("EXTRA_EXPAND_BOTTOM_SHEET", shouldAutoExpandSchedule)
        // The section is stored under the same key that intentForBlackFriday reads with
        // getSerializable.
        bundle.putString("EXTRA_BLACK_FRIDAY_SECTION", deepLinkedSection.toString())
        bundle.putString("EXTRA_BLACK_FRIDAY_EVENT_ID", eventId)

        return TaskStackBuilder.create(context).apply {
            // The single Intent of this stack comes from the home/blackfriday handler, fed with
            // the bundle that was just filled.
            addNextIntent(intentForBlackFriday(context, bundle))
        }
    }

    // endregion

    // region for Main Activity deeplinks

    private fun createMainActivityIntent(context: Context, startingTab: TabSelector.Tab): Intent {
        return Intent(context, MainActivity::class.java).apply {
            // CLEAR_TASK takes effect only together with NEW_TASK, and the two together make
            // MainActivity the root of a fresh task, removing any existing activities from that
            // task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("EXTRA_FROM_DEEPLINK", true)
            putExtra("EXTRA_STARTING_TAB", startingTab)
        }
    }

    /**
     * The pushed screens of most non-Black-Friday stack links sit on this root, so Back from them
     * lands on MainActivity at the given tab.
     */
    private fun createMainActivityTaskStack(
        context: Context,
        startingTab: TabSelector.Tab
    ): TaskStackBuilder {
        return TaskStackBuilder.create(context).apply {
            addNextIntent(createMainActivityIntent(context, startingTab))
        }
    }

    // endregion
}
