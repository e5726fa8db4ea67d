/*
 * Holds the toWantEntity mapper as a plain function from a wants-response want to a want entity.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.main.domain.mappers.toWantEntity
import com.zenvavex.goat.user.wants.models.response.WantsResponse

private val WantResponseToWantEntity =
  WantsResponse.Want::toWantEntity as (WantsResponse.Want) -> WantEntity
