/*
 * Wraps the user's convertedSizeUnit in a SizeUnit intent. If the user or that unit is null,
 * SizeConversionEntity.recommendedSizeUnit is used.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.user.models.UserResult

object ToUserSizeUnit : (UserResult) -> Intent2.SizeUnit {
    override operator fun invoke(it: UserResult) = Intent2.SizeUnit(it.user?.convertedSizeUnit ?: SizeConversionEntity.recommendedSizeUnit)
}
