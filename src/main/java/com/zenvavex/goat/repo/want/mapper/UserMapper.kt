/*
 * Copies the API user's id, slug, username, counts, image and share URLs into the entity user;
 * both product and want mapping call it.
 */
package com.zenvavex.goat.repo.want.mapper

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse

internal fun WantResponse.User.toUser() : WantEntity.User {
    return WantEntity.User(
        id = this.id,
        slug = this.slug,
        username = this.username,
        ownCount = this.ownCount,
        wantCount = this.wantCount,
        sellingCount = this.sellingCount,
        imageUrl = this.imageUrl,
        shareUrl = this.shareUrl
    )
}
