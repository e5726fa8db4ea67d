/*
 * Holds everything the single product screen renders and defines the partial updates that produce
 * it. Each update's merge takes the previous ProductViewState and returns a new one built with
 * copy. Most fields are nullable or default to false until ProductLoaded fills them in. Scroll and
 * page-selection updates toggle a pair of flags, and ClearedUpdate drops only the stored error.
 */
package com.zenvavex.goat.productinventory.ui.single

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.productinventory.domain.model.Product as Product2

/**
 * View state of the single product screen, reduced from [ProductViewState.ProductViewUpdate]s.
 */
data class ProductViewState(
    val isLoading: Boolean = false,
    val productImages: List<String>? = null,
    val scrollStateChanged: Boolean = false,
    val pageSelected: Boolean = false,
    val instantShippable: Boolean = false,
    val name: String? = null,
    val sizeData: String? = null,
    val displayPrice: String? = null,
    val gradeLevel: GradeLevel? = null,
    val condition: Condition? = null,
    val shoeDefects: List<Boolean?>? = null,
    val boxCondition: BoxCondition? = null,
    val specialType: SpecialType? = null,
    val missingItems: String? = null,
    val details: String? = null,
    val gender: String? = null,
    val sku: String? = null,
    val saleStatus: SaleStatus? = null,
    val buyEnabled: Boolean = false,
    val consigned: Boolean = false,
    val shouldShowBuyAndOfferButtons : Boolean = true,
    val error: Throwable? = null
) : ViewState {

    /**
     * Fields an update does not name in its copy call carry over unchanged from the previous
     * state, so updates can be applied in any sequence without wiping unrelated data.
     */
    internal sealed class ProductViewUpdate : ViewState.PartialState<ProductViewState> {

        /**
         * Clears any errors from state.
         */
        object ClearedUpdate : ProductViewUpdate() {
            /**
             * Loading, product fields and the scroll and page flags are all kept; only error
             * becomes null.
             */
            override fun merge(previous: ProductViewState): ProductViewState {
                return previous.copy(error = null)
            }
        }

        /**
         * Returns an unchanged copy of the previous state.
         */
        object ResetUpdate : ProductViewUpdate() {
            /**
             * A no-argument copy on a data class gives a new instance that is equal to the
             * previous one by equals.
             */
            override fun merge(previous: ProductViewState): ProductViewState {
                return previous.copy()
            }
        }

        /**
         * The two flags are kept mutually exclusive: this update sets scrollStateChanged and
         * clears pageSelected.
         */
        object ScrollStateChangedUpdate : ProductViewUpdate() {
            override fun merge(previous: ProductViewState): ProductViewState {
                return previous.copy(scrollStateChanged = true, pageSelected = false)
            }
        }

        /**
         * Mirror of ScrollStateChangedUpdate: pageSelected becomes true and scrollStateChanged
         * false.
         */
        object PageSelectedUpdate : ProductViewUpdate() {
            override fun merge(previous: ProductViewState): ProductViewState {
                return previous.copy(scrollStateChanged = false, pageSelected = true)
            }
        }


        /**
         * Update with the product data and specific condition.
         */
        internal data class ProductLoaded(val product: Product2,
                                          val condition: Condition?,
                                          val shouldShowBuyAndOfferButtons: Boolean) :
            ProductViewUpdate() {
            /**
             * Replaces every product-derived field at once and clears isLoading and error, leaving
             * scrollStateChanged and pageSelected as they were.
             */
            override fun merge(previous: ProductViewState): ProductViewState {
                // When the template is null, name, specialType, details, gender and sku all become
                // null.
                val template = product.productTemplate
                // The url!! on each image throws if any image url is null, though a null image
                // list just yields null. shoeDefects always has six positions in a fixed order
                // (discoloration, missing insoles, scuffs, defects, tears, odor), and any entry
                // may be null. buyEnabled is true only for ACTIVE or IN_REVIEW, so a null or any
                // other status gives false.
                return previous.copy(
                    isLoading = false,
                    productImages = product.productImages?.map { it.url!! },
                    instantShippable = product.instantShippable,
                    name = template?.name,
                    sizeData = product.sizeConvertedString,
                    displayPrice = product.displayPrice,
                    gradeLevel = product.gradeLevel,
                    condition = condition,
                    shoeDefects = listOf(product.hasDiscoloration, product.hasMissingInsoles,
                        product.hasScuffs, product.hasDefects, product.hasTears, product.hasOdor),
                    boxCondition = product.boxCondition,
                    specialType = template?.specialType,
                    missingItems = product.missingItems,
                    details = template?.details,
                    gender = template?.singleGender,
                    sku = template?.sku,
                    saleStatus = product.saleStatus,
                    buyEnabled = (product.saleStatus == SaleStatus.ACTIVE) || (product.saleStatus == SaleStatus.IN_REVIEW),
                    consigned = product.consigned,
                    shouldShowBuyAndOfferButtons = shouldShowBuyAndOfferButtons,
                    error = null
                )
            }
        }
    }

}
