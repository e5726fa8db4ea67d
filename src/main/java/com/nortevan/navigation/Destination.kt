/*
 * Models the places the app can navigate to as a closed set of Serializable types. Some carry
 * arguments such as slugs or ids, and some nest a further section or sub-destination to open
 * inside them. Because the hierarchy is sealed, a when over a Destination can be exhaustive with
 * no else branch. Singleton destinations keep one instance across Java serialization through
 * readResolve, and override toString to give short labels instead of their object names.
 */
package com.nortevan.navigation

import com.nortevan.necklace.NecklaceDestination
import com.nortevan.producttemplate.search.SearchActionData
import com.nortevan.profile.ProfileDestination
import java.io.Serializable

/**
 * Implementing Serializable lets a destination be written with Java serialization; each non-null
 * property of a subclass must itself be Serializable, or writing the object throws
 * NotSerializableException.
 */
sealed class Destination : Serializable {

    data object DefaultDestination : Destination() {
        /**
         * Java deserialization builds a fresh instance, so returning the singleton here keeps
         * identity checks and when branches on DefaultDestination working after a round trip; the
         * other data objects below repeat this.
         */
        private fun readResolve(): Any = DefaultDestination

        override fun toString(): String = "Default"
    }

    /**
     * Every parameter has a default, so Search() with no arguments is valid and leaves every field
     * null or false.
     */
    data class Search(
        val searchActionData: SearchActionData? = null,
        val showShopAll: Boolean = false,
        val searchSection: SearchSection? = null,

        ) : Destination() {
        /**
         * Sections implement an open interface rather than a sealed one, so a when over
         * SearchSection cannot be exhaustive without an else branch.
         */
        interface SearchSection : Serializable {

            @Suppress("unused")
            data object SearchResultsSection : SearchSection {
                private fun readResolve(): Any = SearchResultsSection

                override fun toString(): String = "SearchResults"
            }

            @Suppress("unused")
            data object NewInSection : SearchSection {

                private fun readResolve(): Any = NewInSection

                override fun toString(): String = "NewIn"
            }

            @Suppress("unused")
            data object RecentlyViewedSection : SearchSection {

                private fun readResolve(): Any = RecentlyViewedSection

                override fun toString(): String = "RecentlyViewed"
            }

            @Suppress("unused")
            data object CalendarSection : SearchSection {

                private fun readResolve(): Any = CalendarSection

                override fun toString(): String = "Calendar"
            }

            @Suppress("unused")
            data object GlobalActivitySection : SearchSection {

                private fun readResolve(): Any = GlobalActivitySection

                override fun toString(): String = "GlobalActivity"
            }

            @Suppress("unused")
            data object JustDroppedSection : SearchSection {

                private fun readResolve(): Any = JustDroppedSection

                override fun toString(): String = "JustDropped"
            }
        }
    }

    /**
     * toString reports Settings, not the object name Settings2, so logs and string output show
     * Settings.
     */
    data object Settings2 : Destination() {

        private fun readResolve(): Any = Settings2

        override fun toString(): String = "Settings"
    }

    data class Profile(
        val section: Section? = null,
        val profileDestination: ProfileDestination? = null,
    ) : Destination() {

        /**
         * This Section.OrderDetails is a different type from the top-level
         * Destination.OrderDetails, so the two never compare equal even with the same orderNumber.
         */
        interface Section : Serializable {
            data object OrdersSection : Section {

                private fun readResolve(): Any = OrdersSection

                override fun toString(): String = "Orders"
            }

            /**
             * Equality and hashing use both private fields, which start as null and false;
             * component1 exposes only spaceId, so destructuring yields one value.
             */
            class SpacesViewer : Section {
                private var spaceId: String? = null
                private var isFromBuilder: Boolean = false
                operator fun component1(): String? = spaceId
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is SpacesViewer) return false
                    if (spaceId != other.spaceId) return false
                    if (isFromBuilder != other.isFromBuilder) return false
                    return true
                }
                /**
                 * A null spaceId hashes as 0. For spaceId "a" with
                 * isFromBuilder true, the result is 31 * 97 + 1231 = 4238.
                 */
                override fun hashCode(): Int {
                    var result = spaceId?.hashCode() ?: 0
                    result = 31 * result + isFromBuilder.hashCode()
                    return result
                }
                override fun toString() = "SpacesViewer(spaceId=$spaceId, isFromBuilder=$isFromBuilder)"
            }

            data object CreditSection : Section {

                private fun readResolve(): Any = CreditSection

                override fun toString(): String = "Credit"
            }

            data class OrderDetails(val orderNumber: String) : Section
        }

    }

    data class Home(
        val necklaceDestination: NecklaceDestination? = null,
    ) : Destination()

    data class Styles(
        val pictureId: Int?,
        val photoType: String,
        val subDestination: SubDestination? = null,
    ) : Destination() {

        /**
         * Both implementations are data classes, so two CampaignLanding values are equal when
         * groupId and spaceId match, with a null spaceId matching only another null.
         */
        interface SubDestination : java.io.Serializable {

            data class CampaignLanding(
                val groupId: String,
                val spaceId: String?,
            ) : SubDestination

            data class CampaignSpacesCreate(
                val groupId: String,
            ) : SubDestination

        }
    }

    /**
     * Product and ProductTemplate both wrap a slug but are distinct types, so equal slugs do not
     * make them equal.
     */
    data class Product(val slug: String) : Destination()

    data class ProductTemplate(val slug: String) : Destination()

    /**
     * equals compares only orderNumber, and component1 returns it for destructuring, matching what
     * a data class would generate.
     */
    class OrderDetails protected constructor() : Destination() {

        private var orderNumber: String? = null

        operator fun component1(): String? = orderNumber

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderDetails) return false

            if (orderNumber != other.orderNumber) return false

            return true
        }

        override fun hashCode(): Int = orderNumber!!.hashCode()

        override fun toString(): String = "OrderDetails(orderNumber=$orderNumber)"
    }

    data class GreatestArticle(val slug: String) : Destination()
    data class Collections(val slug: String) : Destination()

    /**
     * Each of these wraps one id string; equality, hashCode and toString come from the data class
     * and use only that id.
     */
    data class Auction(val auctionId: String) : Destination()
    data class CheckoutProduct(val productId: String) : Destination()
    data class Drop(val dropId: String) : Destination()

    /**
     * Drop, UnlockDropSheet and DropsTimeline all take a dropId, yet remain separate types, so the
     * same dropId can lead to three different destinations.
     */
    data class UnlockDropSheet(val dropId: String) : Destination()

    /**
     * The single flag is the whole state, so two Sell values are equal exactly when
     * isAliasToGoatLinking matches.
     */
    data class Sell(val isAliasToGoatLinking: Boolean) : Destination()

    data class DropsTimeline(val dropId: String) : Destination()
}
