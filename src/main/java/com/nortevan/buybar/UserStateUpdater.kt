/*
 * Writes the given user's size preferences, the product template's unit and gender, and the size
 * display into the buy-bar state, plus whether to show the Cok dialog; only the final copy and
 * emit hold the mutex.
 */
package com.nortevan.buybar

import com.zenvavex.goat.user.models.User
import kotlinx.coroutines.sync.withLock

internal class UserStateUpdater(private val viewModel: BuyBarViewModel) {
    suspend operator fun invoke(user: User?) {
        val buyRepo = viewModel.buyBarContext
        val productTemplate = buyRepo.getProductTemplate()
        // With a null user these four values are null; underscores in the brand become spaces.
        val brand = user?.sizeBrand?.replace('_', ' ')
        val sizeUnit = user?.convertedSizeUnit
        val currentSizeGender = user?.sizeGender
        val currentSize = user?.convertedSize?.toString()
        val selectedUnit = productTemplate.sizeUnit
        val selectedGender = productTemplate.singleGender
        val category = buyRepo.getSizeDisplay()
        // This is true only for a user with a non-empty username, with neither size nor
        // convertedSize nonzero (for example 0f and null), and with the prefs allowing it; the
        // prefs are checked last, and only if the rest hold.
        val showCokDialog = user != null
                && user.username.isNotEmpty()
                && ((user.size == null || user.size == 0f) && (user.convertedSize == null || user.convertedSize == 0f))
                && viewModel.userSharedPrefs.shouldShowCokDialog()

        val stateHolder = viewModel.stateHolder
        stateHolder.mutex.withLock {
            stateHolder.mutableState.emit(
                stateHolder.mutableState.value?.copy(
                    currentBrand = brand,
                    currentUnit = sizeUnit,
                    currentSizeGender = currentSizeGender,
                    currentSize = currentSize,
                    selectedUnit = selectedUnit,
                    selectedGender = selectedGender,
                    category = category,
                    showCokDialog = showCokDialog
                )
                    ?: throw IllegalArgumentException("Cannot update a null state")
            )
        }
    }
}
