/*
 * Turns a user result into a SelectedGender intent built from the user's sizeGender. When the
 * safe-call chain yields null, Gender.MEN is used instead.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.toGender
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import com.zenvavex.goat.user.models.UserResult

object ToUserGender : (UserResult) -> Intent2.SelectedGender {
    override operator fun invoke(it: UserResult) = Intent2.SelectedGender(it.user?.sizeGender?.toGender() ?: Gender.MEN)
}
