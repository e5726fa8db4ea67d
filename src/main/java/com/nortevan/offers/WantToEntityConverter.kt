package com.nortevan.offers

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.user.wants.models.response.WantsResponse

/**
 * Converts Want API response to WantEntity
 */
private val WantToEntityConverter: (WantsResponse.Want) -> WantEntity = { want ->
    want.toWantEntity()
}
