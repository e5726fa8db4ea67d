/*
 * Carries a user's want and own totals, overall and split into sneakers, apparel and accessories;
 * each defaults to zero.
 */
package com.zenvavex.goat.user.models.responses

data class BuyerCounts(
    val wantCount: Int = 0,
    val sneakersWantCount: Int = 0,
    val apparelWantCount: Int = 0,
    val accessoriesWantCount: Int = 0,
    val ownCount: Int = 0,
    val sneakersOwnCount: Int = 0,
    val apparelOwnCount: Int = 0,
    val accessoriesOwnCount: Int = 0,
)
