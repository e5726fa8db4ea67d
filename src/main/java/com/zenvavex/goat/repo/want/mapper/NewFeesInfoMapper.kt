/*
 * Copies the three fee notice fields from the API response object into the entity type, one to one
 * and unchanged.
 */
package com.zenvavex.goat.repo.want.mapper

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse

internal fun WantResponse.NewFeesInfo.toNewFeesInfo() : WantEntity.NewFeesInfo {
    return WantEntity.NewFeesInfo(
        infoMessage = this.infoMessage,
        infoLink = this.infoLink,
        infoLinkWord = this.infoLinkWord
    )
}
