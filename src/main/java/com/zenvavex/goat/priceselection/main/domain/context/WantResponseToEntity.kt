/*
 * Converts a want from a wants response into a want entity through the toWantEntity mapper, held
 * as a function value.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.main.domain.mappers.toWantEntity
import com.zenvavex.goat.user.wants.models.response.WantsResponse

private val WantResponseToEntity =
  WantsResponse.Want::toWantEntity as (WantsResponse.Want) -> WantEntity
