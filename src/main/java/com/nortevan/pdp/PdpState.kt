/*
 * Models one immutable screen state: the top-level data class gathers header, carousel, feed and
 * button data. Nested sealed interfaces list the allowed alternatives for the want button, the own
 * button, the policy link and each feed section, so a `when` over them can be exhaustive. Since
 * every class is data-based, a changed state comes from `copy` rather than mutation.
 */
package com.nortevan.pdp

import com.nortevan.producttemplate.ArAsset
import com.nortevan.producttemplate.ProductCounts
import com.nortevan.producttemplate.RobotAsset
import com.nortevan.producttemplate.pdp.NutritionalFact
import com.nortevan.producttemplate.pdp.RelatedProductTemplate

/**
 * With all defaults the state is loading with no error, a hidden want button, an own button not
 * owned, the shipping-and-returns policy, and selling allowed.
 */
data class PdpState(
    val isLoading: Boolean = true,
    val pdpHeaderState: PdpHeaderState = PdpHeaderState(),
    val mainCarouselState: MainCarouselState = MainCarouselState(),
    val wantData: WantState = WantState.NoWantButton,
    val pdpFeed: List<PdpFeedSections> = listOf(),
    val ownData: OwnState = OwnState.CanOwn(),
    val policyState: PolicyState = PolicyState.ShippingAndReturns,
    val isDrop: Boolean = false,
    val canSell: Boolean = true,
    val savesCount: ProductCounts? = null,
    val cartItems: List<Any?> = emptyList(),
    val isNewItemAdded: Boolean = false,
    val isMenuInToolbar: Boolean = false,
    val isMenuShowing: Boolean = false,
    val error: ErrorState? = null
) {
    data class PdpHeaderState(
        val year: String? = null,
        val productName: String = "",
        val ptReleaseType: PtReleaseType? = null,
        val arAsset: ArAsset? = null
    )

    /**
     * Nothing here checks `position` against the size of `imageUrls`, so it starts at 0 even when
     * the list is empty.
     */
    data class MainCarouselState(
        val position: Int = 0,
        val imageUrls: List<Any> = listOf(),
        val shouldEnlargeImage: Boolean = false
    )

    sealed interface WantState {
        data object NoWantButton : WantState
        data class CanWant(
            val isWantedByUser: Boolean,
            val shouldShowWantBanner: Boolean
        ) : WantState
    }

    sealed interface PdpFeedSections {
        data class DescriptionSection(val text: String) : PdpFeedSections
        data class NutritionalFactsSection(val facts: List<NutritionalFact>) : PdpFeedSections
        data class RobotsSection(val robotsAssets: List<RobotAsset>): PdpFeedSections

        /**
         * This plain object only groups its classes as a namespace and does not implement
         * `PdpFeedSections`, so a `when` over the feed sees `Brand`, `Recommended` and
         * `Silhouette` directly.
         */
        object RelatedPtsSection {
            data class Brand(val brandPts: List<RelatedProductTemplate>, val name: String) :
                PdpFeedSections {
                /**
                 * This is set once from the list size: 7 items give false and 8 give true. As a
                 * body property it is left out of `equals` and `toString`.
                 */
                val isMoreAvailable: Boolean = brandPts.size >= 8
                /**
                 * Wraps the brand name as a BRAND-typed fact.
                 */
                val nutritionalFact = NutritionalFact.StringFact(
                    type = NutritionalFact.Type.BRAND,
                    value = name
                )
            }

            /**
             * Unlike its siblings, this section has no `isMoreAvailable` flag and holds an id
             * instead of a name.
             */
            data class Recommended(val recommendedPts: List<RelatedProductTemplate>, val ptId: String) : PdpFeedSections

            data class Silhouette(val silhouettePts: List<RelatedProductTemplate>, val name: String) : PdpFeedSections {
                val isMoreAvailable: Boolean = silhouettePts.size >= 8
                val nutritionalFact: NutritionalFact.StringFact = NutritionalFact.StringFact(
                    type = NutritionalFact.Type.SILHOUETTE,
                    value = name
                )
            }
        }
    }

    /**
     * `NoOwnButton` hides the control, while `CanOwn` shows it with the user's current ownership.
     */
    sealed interface OwnState {
        data object NoOwnButton : OwnState
        data class CanOwn(val isOwnedByUser: Boolean = false) : OwnState
    }

    sealed interface PolicyState {
        data object ShippingAndReturns: PolicyState
        data object SeeOfficialRules: PolicyState
    }
}
