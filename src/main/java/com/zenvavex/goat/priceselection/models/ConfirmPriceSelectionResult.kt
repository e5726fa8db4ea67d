package com.zenvavex.goat.priceselection.models

import com.zenvavex.goat.legacy.models.MultiProduct
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.user.models.User

/**
 * Outcome of confirming a price selection. Because the class is sealed, every subclass is declared
 * here, so a `when` used as an expression must handle all of them; adding a subclass breaks each
 * such `when` until it gets a branch. Prices are integer cents, so 12500 means 125.00, and an Int
 * caps them near 21.4 million in whole units.
 */
sealed class ConfirmPriceSelectionResult {
    /**
     * Carries no data, so one shared instance serves every use and equality is by identity.
     */
    object Loading : ConfirmPriceSelectionResult()

    /**
     * Model containing essential information needed to make new product purchase.
     */
    data class BuyNewProduct(
        val newProductBundleData: NewProductBundleData
    ) : ConfirmPriceSelectionResult()

    /**
     * Model containing essential information needed to make used product purchase.
     */
    data class BuyUsedProduct(
        val productEntity: ProductEntity
    ) : ConfirmPriceSelectionResult()

    /**
     * Model containing essential information needed to place offers.
     */
    data class PlaceOffer(
        val wantEntity: WantEntity
    ) : ConfirmPriceSelectionResult()

    /**
     * Model containing essential information needed to update offers.
     */
    data class UpdateOffer(
        val wantEntity: WantEntity,
        val user: User
    ) : ConfirmPriceSelectionResult()

    /**
     * Model to update a product for a trusted seller.
     */
    data class UpdateProductTrustedSeller(
        val productEntity: ProductEntity,
        val user: User
    ) : ConfirmPriceSelectionResult()

    /**
     * Model to update a product for a power seller.
     */
    data class UpdateProductPowerSeller(
            val productEntity: ProductEntity,
            val user: User
    ) : ConfirmPriceSelectionResult()


    /**
     * Model to update a product and finish.
     */
    data class UpdateProductFinish(
        val productEntity: ProductEntity,
        val user: User
    ) : ConfirmPriceSelectionResult()

    /**
     * Model to update a product and show the camera.
     */
    data class UpdateProductShowCamera(
            val productEntity: ProductEntity,
            val user: User
    ) : ConfirmPriceSelectionResult()

    /**
     * Model to update a selling product with its current price.
     */
    data class UpdateSellingProduct(
        val currentPriceCents: Int
    ) : ConfirmPriceSelectionResult()

    /**
     * Model representing event of user confirming price selection for multiproduct.
     */
    data class ConfirmMultiProductPrice(
            val multiProduct: MultiProduct,
            val priceCents: Int
    ) : ConfirmPriceSelectionResult()

    /**
     * Model request to show NewFeesInfoModal.
     */
    data class NewFeesInfoModal(
        val newFeesInfo: WantEntity.NewFeesInfo
    ) : ConfirmPriceSelectionResult()
}
