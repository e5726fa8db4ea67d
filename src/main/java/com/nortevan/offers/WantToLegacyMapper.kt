/*
 * Adapts a wants-API Want into the legacy WantEntity as a function object, so it can be passed
 * directly to Rx map.
 */
package com.nortevan.offers

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.user.wants.models.response.WantsResponse

internal object WantToLegacyMapper : (WantsResponse.Want) -> WantEntity {
    override fun invoke(want: WantsResponse.Want): WantEntity = want.toWantEntity()
}
