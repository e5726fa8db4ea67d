/*
 * Applies a fetched size list to the shared buy-bar state. An empty list marks the product out of
 * stock and changes nothing else; otherwise the stock flags, the template-derived fields and the
 * sizes are set together under the state mutex.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.domain.SizeItem
import kotlinx.coroutines.sync.withLock

internal class SizeStockUpdater(private val viewModel: BuyBarViewModel) {
    suspend operator fun invoke(sizes: List<SizeItem>) {
        val stateHolder = viewModel.stateHolder
        if (sizes.isEmpty()) {
            // no sizes at all
            stateHolder.mutex.withLock {
                // Other fields, including any earlier sizeItems, keep their previous values here.
                stateHolder.mutableState.emit(
                    stateHolder.mutableState.value?.copy(outOfStock = true)
                        ?: throw IllegalArgumentException("Cannot update a null state")
                )
            }
        } else {
            // The template is read outside the lock, which guards only the state read and emit.
            val dest = viewModel.buyBarContext.getProductTemplate()
            stateHolder.mutex.withLock {
                // For example, sizes with (new=false, used=true) and (new=false, used=false) give
                // availableUsed true; any size with new stock gives false.
                stateHolder.mutableState.emit(
                    stateHolder.mutableState.value?.copy(
                        outOfStock = false,
                        sizeUnit = dest.sizeUnit,
                        singleGender = dest.singleGender,
                        selectedBrand = dest.brandName,
                        sizeItems = sizes,
                        // only used stock is available
                        availableUsed = sizes.none { it.newStock } && sizes.any { it.usedStock },
                        forAuction = dest.forAuction
                    )
                        ?: throw IllegalArgumentException("Cannot update a null state")
                )
            }
        }
    }
}
