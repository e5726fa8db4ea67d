/*
 * Models a contest prize as a kind plus an image, with a subtype that also carries a product slug.
 */
package com.nortevan.contest.profile

/**
 * Because the constructor is private, plain prizes come only from the companion factories;
 * ProductPrize is nested, so it can still call it.
 */
open class Prize private constructor(val type: Type, val imageAssetUrl: String?) {

    /**
     * Callers can tell slug-bearing prizes apart with an is ProductPrize check.
     */
    class ProductPrize(
        type: Type,
        imageAssetUrl: String?,
        val productSlug: String
    ) : Prize(type, imageAssetUrl)

    enum class Type {
        DROP,
        AUCTION,
        GAME
    }

    /**
     * Each kind has two factories: the plain one returns a Prize, and the WithSlug one returns a
     * ProductPrize of the same type.
     */
    companion object {
        fun createAuction(imageAssetUrl: String): Prize {
            return Prize(Type.AUCTION, imageAssetUrl)
        }

        fun createAuctionWithSlug(imageAssetUrl: String, productSlug: String): ProductPrize {
            return ProductPrize(Type.AUCTION, imageAssetUrl, productSlug)
        }

        fun createDrop(imageAssetUrl: String): Prize {
            return Prize(Type.DROP, imageAssetUrl)
        }

        fun createDropWithSlug(imageAssetUrl: String, productSlug: String): ProductPrize {
            return ProductPrize(Type.DROP, imageAssetUrl, productSlug)
        }

        fun createGame(imageAssetUrl: String): Prize {
            return Prize(Type.GAME, imageAssetUrl)
        }

        fun createGameWithSlug(imageAssetUrl: String, productSlug: String): ProductPrize {
            return ProductPrize(Type.GAME, imageAssetUrl, productSlug)
        }
    }
}
