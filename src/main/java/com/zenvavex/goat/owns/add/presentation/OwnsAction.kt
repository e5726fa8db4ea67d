/*
 * A closed set of actions on owned sizes: no change, stepping one size down or up, or replacing
 * the lists.
 */
package com.zenvavex.goat.owns.add.presentation

import com.zenvavex.goat.owns.add.models.domain.OwnsSize

sealed class OwnsAction {
    object NoChange: OwnsAction()
    data class DecrementOwn(val size: Float): OwnsAction()
    data class IncrementOwn(val size: Float): OwnsAction()
    /**
     * Both lists are nullable, so either one may be left out of the action.
     */
    data class UpdateOwns(
        val initialOwnsList: List<OwnsSize>?,
        val ownsList: List<OwnsSize>?
    ): OwnsAction()
}
