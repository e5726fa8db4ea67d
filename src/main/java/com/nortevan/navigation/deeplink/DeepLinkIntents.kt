/*
 * Builds Android Intents that open MainActivity at a specific in-app Destination, with one public
 * builder per deep link route. Each builder reads its route parameters from an optional Bundle and
 * turns them into a Destination tree. Most trees are either Home wrapping a necklace tab or Search
 * carrying a SearchActionData. Every builder then hands the tree to createIntentForDestination,
 * the single place that sets the target activity and the EXTRA_DESTINATION extra. Missing
 * parameters mostly fall back to empty strings, defaults or null sub-destinations, while a few
 * required ids throw instead; the object holds no mutable state, so builders can be called in any
 * order.
 */
package com.nortevan.navigation.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.nortevan.blackfriday.BFDestination
import com.nortevan.blackfriday.DayScheduleDestination
import com.nortevan.blackfriday.ProfileAction
import com.nortevan.blackfriday.ScheduleDestination
import com.nortevan.cms.SearchConfigMapper
import com.nortevan.cms.api.SearchConfigResponse
import com.nortevan.main.MainActivity
import com.nortevan.navigation.Destination
import com.nortevan.necklace.NecklaceDestination
import com.nortevan.producttemplate.search.Filter
import com.nortevan.producttemplate.search.FilterKeys
import com.nortevan.producttemplate.search.FilterListMapper
import com.nortevan.producttemplate.search.FilterType
import com.nortevan.producttemplate.search.SearchActionData
import com.nortevan.producttemplate.search.SearchConfig
import com.nortevan.profile.ProfileDestination
import com.squareup.moshi.Moshi
import kotlin.jvm.JvmStatic

/**
 * Kotlin object that provides static methods for creating deep link intents that open [MainActivity]
 * at a given [Destination].
 **/

@Keep
object DeepLinkIntents {

    /**
     * Key under which every built Intent carries its Destination, so any code reading these
     * intents must use this same string.
     */
    const val EXTRA_DESTINATION = "destination"

   /**
    * JvmStatic exposes each builder as a real static method, so Java callers can write
    * DeepLinkIntents.intentForApparelSearch(context, bundle) without going through INSTANCE.
    */
   @JvmStatic
   fun intentForApparelSearch(context: Context, bundle: Bundle?): Intent {
        // A null bundle or a missing quickFilter key both give an empty sparkQuery, and the
        // apparel browse is still built.
        val sparkQuery = bundle?.getString("quickFilter", "") ?: ""

        // The browse is scoped by group_id = apparel, and the spark query travels inside the same
        // config rather than as a separate filter.
        val searchConfig = SearchConfig(
            type = SearchConfig.SearchConfigType.BROWSE,
            sparkQuery = sparkQuery,
            filterKey = "group_id",
            filterValue = "apparel"
        )

        val searchActionData = SearchActionData(
            config = searchConfig,
        )

        val destination = Destination.Search(
            searchActionData = searchActionData
        )

        return createIntentForDestination(context, destination)
    }

    @JvmStatic
   fun intentForAuction(context: Context, bundle: Bundle?): Intent {
        // The auction id defaults to an empty string when the bundle or key is absent, and the
        // destination is built anyway.
        val destination = Destination.Auction(auctionId = bundle?.getString("auction_id", "") ?: "")

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForBfLanding(context: Context): Intent {
        // Opens Home with the Black Friday necklace tab on its plain schedule, since no schedule
        // sub-destination is passed.
        val destination = Destination.Home(
            NecklaceDestination.BlackFriday(BFDestination.Schedule())
        )
        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForBfLandingDay(context: Context, bundle: Bundle?): Intent {
        // Parses the day parameter: "3" becomes ScheduleDestination.Day(3), while a null bundle, a
        // missing key or non-numeric text such as "three" gives null, which yields the same
        // destination as intentForBfLanding.
        val scheduleDestination = bundle?.getString("day")?.toIntOrNull()?.let { day ->
            ScheduleDestination.Day(day = day)
        }
        val destination = Destination.Home(
            NecklaceDestination.BlackFriday(BFDestination.Schedule(scheduleDestination = scheduleDestination))
        )
        return createIntentForDestination(context, destination)

    }

   @JvmStatic
   fun intentForBlackFridayProfile(context: Context): Intent {
        // Uses the same Black Friday schedule nesting as the landing builders but targets the
        // profile sub-screen; the game-unlock builder below differs only by the ProfileAction it
        // passes.
        val destination = Destination.Home(
            NecklaceDestination.BlackFriday(
                BFDestination.Schedule(
                    scheduleDestination = ScheduleDestination.Profile()
                )
            )
        )
        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForBlackFridayProfileGameUnlock(context: Context): Intent {
        val destination = Destination.Home(
            NecklaceDestination.BlackFriday(
                BFDestination.Schedule(
                    scheduleDestination = ScheduleDestination.Profile(
                        blackFridayGameUnlock = ProfileAction.BlackFridayGameUnlock
                    )
                )
            )
        )
        return createIntentForDestination(context, destination)

    }

   @JvmStatic
   fun intentForBrowse(context: Context): Intent {
        val destination = Destination.Home(NecklaceDestination.BrowseDestination)
        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForBuyNow(context: Context): Intent {
        // Opens Home with no necklace destination at all.
        val destination = Destination.Home()
        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForCalendar(context: Context): Intent {
        val destination = Destination.Home(NecklaceDestination.CalendarDestination)
        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForCampaignSpaceLanding(context: Context, bundle: Bundle?): Intent {
        // groupId is required: a null bundle or a missing key makes error throw
        // IllegalStateException, so the caller gets an exception instead of an Intent.
        val groupId = bundle?.getString("groupId") ?: error("Missing groupId in campaign-spaces/{groupId}/{spaceId}")


        // Produces the same CampaignLanding sub-destination as intentForCampaignSpacesSwipeFeed,
        // but with spaceId forced to null.
        val destination = Destination.Styles(
            micropostId = null,
            tab = "",
            subDestination = Destination.Styles.SubDestination.CampaignLanding(
                groupId = groupId,
                spaceId = null
            )
        )

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForCampaignSpacesCreate(context: Context, bundle: Bundle?): Intent {
        // As in the landing builder, a missing groupId throws rather than producing an Intent.
        val groupId = bundle?.getString("groupId") ?: error("Missing groupId in campaign-spaces/{groupId}/create DeepLink")


        val destination = Destination.Styles(
            micropostId = null,
            tab = "",
            subDestination = Destination.Styles.SubDestination.CampaignSpacesCreate(
                groupId = groupId
            )
        )

        return createIntentForDestination(context, destination)

    }

   @JvmStatic
   fun intentForCampaignSpacesSwipeFeed(context: Context, bundle: Bundle?): Intent {
        val groupId = bundle?.getString("groupId") ?: error("Missing groupId in campaign-spaces/{groupId}/{spaceId}")
        // spaceId is optional, and when it is absent this builds exactly the landing destination;
        // bundle is already non-null here because the line above throws otherwise.
        val spaceId = bundle?.getString("spaceId")


        val destination = Destination.Styles(
            micropostId = null,
            tab = "",
            subDestination = Destination.Styles.SubDestination.CampaignLanding(
                groupId = groupId,
                spaceId = spaceId
            )
        )

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForCheckoutProduct(context: Context, bundle: Bundle?): Intent {
        // productId is required, and a null bundle or a missing key throws IllegalStateException.
        val productId = bundle?.getString("productId") ?: error("Missing productId in checkout/product/ DeepLink")

        val destination = Destination.CheckoutProduct(productId = productId)

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForCollections(context: Context, bundle: Bundle): Intent {
        // This builder takes a non-null Bundle, and a missing slug becomes an empty string.
        val collectionSlug = bundle.getString("collection_slug", "")
        // toBooleanStrictOrNull accepts only the exact strings "true" and "false": "true" selects
        // the Black Friday branch, while "TRUE", "1" or a missing key all end as false and open
        // the regular collections screen.
        val isBlackFriday = bundle.getString("isBlackFriday")?.toBooleanStrictOrNull() ?: false
        val destination = if (isBlackFriday) {
            // The Black Friday branch opens the same collection slug inside the schedule's
            // open-day view instead of the standalone collections screen.
            Destination.Home(
                NecklaceDestination.BlackFriday(
                    BFDestination.Schedule(
                        scheduleDestination = ScheduleDestination.OpenDay(
                            dayScheduleDestination = DayScheduleDestination.Collection(
                                collectionSlug = collectionSlug
                            )
                        )
                    )
                )
            )
        } else {
            Destination.Collections(collectionSlug = collectionSlug)
        }

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForDiscover(context: Context): Intent {
        // Builds the same default Destination.Search() as intentForSearch.
        val destination = Destination.Search()

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForDrop(context: Context, bundle: Bundle?): Intent {
        // The three drop builders share this dropId parsing, with "" as the fallback, and differ
        // only in the Destination type they build.
        val destination = Destination.Drop(
            dropId = bundle?.getString("dropId", "") ?: ""
        )

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForDropUnlockSheet(context: Context, bundle: Bundle?): Intent {
        val destination = Destination.UnlockDropSheet(
            dropId = bundle?.getString("dropId", "") ?: ""
        )

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForDropsTimeline(context: Context, bundle: Bundle?): Intent {
        val destination = Destination.DropsTimeline(
            dropId = bundle?.getString("dropId", "") ?: ""
        )

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForGlobalActivity(context: Context): Intent {
        // The section argument picks which search landing section opens, here the global activity
        // one.
        val destination = Destination.Search(
            section = Destination.Search.SearchSection.GlobalActivitySection
        )

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForGreatest(context: Context, bundle: Bundle): Intent {
        // A missing slug becomes an empty string.
        val destination = Destination.GreatestArticle(
            slug = bundle.getString("slug", "")
        )
        return createIntentForDestination(context, destination)

    }

   @JvmStatic
   fun intentForInstantShip(context: Context): Intent {
        // The instant-ship filter is a selected toggle of type INSTANT_SHIP_LOWEST_PRICE_CENTS
        // with a fixed range string as its value; its filterKey is left empty, while filterType is
        // looked up from FilterKeys by the same name.
        val filter = Filter.ToggleFilter(
            filterKey = "",
            filterType = FilterKeys.filterTypeFor("instant_ship_lowest_price_cents"),
            isSelected = true,
            filter = Filter.FilterData(
                type = FilterType.INSTANT_SHIP_LOWEST_PRICE_CENTS,
                value = "0-1080000000",
            )
        )
        // FilterListMapper serializes the one-element filter list into selectedFiltersString, so
        // the sneakers browse opens with that filter already applied.
        val searchConfig = SearchConfig(
            type = SearchConfig.SearchConfigType.BROWSE,
            filterKey = "group_id",
            filterValue = "sneakers",
            selectedFiltersString = FilterListMapper.toOptionsString(listOf(filter))
        )

        val searchActionData = SearchActionData(
            config = searchConfig,
        )
        val destination = Destination.Search(searchActionData = searchActionData)

        return createIntentForDestination(context, destination)


    }

   @JvmStatic
   fun intentForLinkAliasToGoatLinking(context: Context): Intent {
        // Opens the sell flow with forLinking set.
        val destination = Destination.Sell(forLinking = true)

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForMicroposts(context: Context, bundle: Bundle): Intent {
        // A numeric string id is parsed; otherwise getInt returns 0 when the key is missing or not
        // stored as an Int, so the destination then carries micropostId 0.
        val micropostId = bundle.getString("micropost_id")?.toIntOrNull() ?: bundle.getInt("micropost_id")
        val destination =
            Destination.Styles(tab = "micropost", micropostId = micropostId)
        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForOrderPage(context: Context, bundle: Bundle?): Intent {
        val orderNumber = bundle?.getString("order_number", "") ?: ""
        val destination = Destination.Profile(
            section = Destination.Profile.Section.OrderDetails(
                orderNumber = orderNumber
            )
        )

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForPhotos(context: Context, bundle: Bundle): Intent {
        // photo_info is split on every "-" and only the first two parts are used: "micropost-42"
        // gives tab "micropost" and id "42", and "a-1-b" gives ("a", "1"). A value with no "-",
        // including the "" default, has no second part, so destructuring throws
        // IndexOutOfBoundsException.
        val (tab, id) = bundle.getString("photo_info", "").split("-")

        // toInt throws NumberFormatException when the second part is not a plain integer, as in
        // "micropost-x".
        val destination = Destination.Styles(tab = tab, micropostId = id.toInt())

        return createIntentForDestination(context, destination)

    }

   @JvmStatic
   fun intentForProductTemplate(context: Context, bundle: Bundle): Intent {
        // A missing template slug becomes an empty string.
        val destination = Destination.ProductTemplate(
            productTemplateSlug = bundle.getString("product_template_slug", "")
        )
        return createIntentForDestination(context, destination)

    }

   @JvmStatic
   fun intentForProducts(context: Context, bundle: Bundle): Intent {
        val destination = Destination.Product(
            slug = bundle.getString("product_slug", "")
        )
        return createIntentForDestination(context, destination)

    }

   @JvmStatic
   fun intentForRecentlyViewed(context: Context): Intent {
        val destination = Destination.Search(
            section = Destination.Search.SearchSection.RecentlyViewedSection
        )

        return createIntentForDestination(context, destination)

    }


   @JvmStatic
   fun intentForSearch(context: Context): Intent {
        val destination = Destination.Search()

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForSearchLandingCalendar(context: Context): Intent {
        return createIntentForDestination(
            context,
            Destination.Search(
                section = Destination.Search.SearchSection.CalendarSection
            )
        )

    }

    @JvmStatic
   fun intentForSearchLandingCollections(context: Context, bundle: Bundle): Intent {
        val collectionSlug = bundle.getString("collection_slug", "")
        // The substring check is case-sensitive: "sneakers-just-dropped" contains "sneaker" and
        // opens JustDroppedSection, while "apparel-new" or "" open NewInSection, and the slug
        // itself is not passed on.
        val section = if (collectionSlug.contains("sneaker")) {
            Destination.Search.SearchSection.JustDroppedSection
        } else {
            Destination.Search.SearchSection.NewInSection
        }
        val destination = Destination.Search(
            section = section
        )

        return createIntentForDestination(context, destination)

    }

   @JvmStatic
   fun intentForSearchShare(context: Context, bundle: Bundle?): Intent {
        // All three shared parameters default to "" for a null bundle or a missing key.
        val searchConfig = bundle?.getString("searchConfig", "") ?: ""
        val searchRequest = bundle?.getString("searchRequest", "") ?: ""
        val sharedTitle = bundle?.getString("title", "") ?: ""

        // searchConfig is decoded as JSON with a freshly built Moshi adapter; a null result, for
        // example from the literal JSON null, leaves config null.
        val searchConfigResponse = Moshi.Builder().build().adapter(SearchConfigResponse::class.java).fromJson(searchConfig)
        // SearchConfigMapper converts the API response shape into the SearchConfig the search
        // destination carries.
        val config = searchConfigResponse?.let { SearchConfigMapper.toSearchConfig(it)}
        // searchRequest is passed through unparsed as the selected-filters string.
        val searchActionData = SearchActionData(
            title = sharedTitle,
            config = config,
            selectedFiltersString = searchRequest
        )
        // Always lands on the results section, and isShopAll is false whenever config is null.
        val destination = Destination.Search(
            searchActionData = searchActionData,
            isShopAll = config?.let { isShopAll(it) } ?: false,
            section = Destination.Search.SearchSection.SearchResultsSection
        )
        return createIntentForDestination(context, destination)
    }

    @JvmStatic
   fun intentForSetting(context: Context): Intent {
        // Settings2 is referenced as an object, not constructed.
        val destination = Destination.Settings2
        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForShopAllSearch(context: Context): Intent {
        // Marks the search as shop-all directly, without building any config.
        val destination = Destination.Search(
            isShopAll = true
        )
        return createIntentForDestination(context, destination)

    }

   @JvmStatic
   fun intentForUnderRetail(context: Context): Intent {
        // Uses the same selected-toggle shape as the instant-ship filter, but typed DISCOUNT_TAG
        // with the value under_retail.
        val filter = Filter.ToggleFilter(
            filterKey = "",
            filterType = FilterKeys.filterTypeFor("under_retail"),
            isSelected = true,
            filter = Filter.FilterData(
                type = FilterType.DISCOUNT_TAG,
                value = "under_retail",
            )
        )
        val searchConfig = SearchConfig(
            type = SearchConfig.SearchConfigType.BROWSE,
            filterKey = "group_id",
            filterValue = "sneakers",
            selectedFiltersString = FilterListMapper.toOptionsString(listOf(filter))
        )

        val searchActionData = SearchActionData(
            config = searchConfig,
        )
        val destination = Destination.Search(searchActionData = searchActionData)

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForUpcomingAuction(context: Context, bundle: Bundle?): Intent {
        val destination = Destination.Auction(
            auctionId = ""
        )

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForUserGoatCredit(context: Context): Intent {
        // Profile destinations are chosen either by a Section, as here, or by a ProfileDestination
        // value, as in the builders below.
        val destination = Destination.Profile(
            section = Destination.Profile.Section.CreditSection
        )

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForUserOffers(context: Context): Intent {
        val destination = Destination.Profile(profileDestination = ProfileDestination.OFFERS)

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForUserOrders(context: Context): Intent {
        // OrdersSection is passed positionally, so it fills Profile's first constructor parameter,
        // which intentForOrderPage names as section.
        val destination = Destination.Profile(Destination.Profile.Section.OrdersSection)

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForUserOwns(context: Context): Intent {
        val destination = Destination.Profile(profileDestination = ProfileDestination.OWNS)

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForUserProfile(context: Context): Intent {
        // Profile with neither a section nor a profileDestination opens the default profile.
        val destination = Destination.Profile()

        return createIntentForDestination(context, destination)

    }

    @JvmStatic
   fun intentForUserStorage(context: Context): Intent {
        val destination = Destination.Profile(profileDestination = ProfileDestination.STORAGE)

        return createIntentForDestination(context, destination)

    }

   @JvmStatic
   fun intentForUserWants(context: Context): Intent {
        val destination = Destination.Profile(profileDestination = ProfileDestination.WANTS)

        return createIntentForDestination(context, destination)

    }

    /**
     * Every public builder ends here: the explicit component targets MainActivity, and the
     * Destination is attached under EXTRA_DESTINATION through the putExtra overload that matches
     * Destination's type.
     */
    private fun createIntentForDestination(context: Context, destination: Destination): Intent {
        return Intent(context, MainActivity::class.java).putExtra(EXTRA_DESTINATION, destination)
    }

    /**
     * Shop-all is recognized only when all three fields match exactly: a BROWSE config with
     * filterKey "group_id" and filterValue "all" gives true, while the same config with
     * "sneakers", or any non-browse type, gives false.
     */
    private fun isShopAll(searchConfig: SearchConfig): Boolean {
        return searchConfig.type == SearchConfig.SearchConfigType.BROWSE
                && searchConfig.filterKey == "group_id"
                && searchConfig.filterValue == "all"
    }
}
