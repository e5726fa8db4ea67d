/*
 * Builds the answer models for one step from its userResponseType. Single choice gives one row per
 * option. Multi-choice gives rows holding two options each, plus the current selection set from
 * ChatWindowState. A rating gives one slider. The listener given to the constructor receives every
 * selection callback, and a type matching none of the constants adds no models.
 */
package com.nortevan.cxautomation.chat.epoxy

import com.airbnb.epoxy.Typed2EpoxyController
import com.nortevan.cxautomation.chat.ChatWindowState
import com.nortevan.cxautomation.chat.StepDataResponse

internal class UserOptionEpoxyController(
    private val listener: UserOptionSelectionListener
) : Typed2EpoxyController<StepDataResponse, ChatWindowState>() {

    override fun buildModels(data: StepDataResponse, state: ChatWindowState) {
        when (data.userResponseType) {
            SINGLE_CHOICE -> {
                data.userOptions.forEachIndexed { index, userOption ->
                    SingleOptionItemViewModel().apply {
                        // The type plus the index keeps each option's id unique within the list.
                        id("$SINGLE_CHOICE $index")
                        stepDataResponse(data)
                        answerText(userOption.description)
                        userOptionButtonClickListener(listener)
                    }.also(::add)
                }
            }

            MULTI_CHOICE -> {
                // Options are laid out two per row
                val iterator = data.userOptions.listIterator()
                while (iterator.hasNext()) {
                    MultiOptionItemViewModel().apply {
                        // previousIndex is read before next, so the ids run 99, 101, 103 and so
                        // on; for four options that gives 99 and 101.
                        id("$MULTI_CHOICE ${iterator.previousIndex() + 100}")
                        leftItemData(iterator.next())
                        // With an odd number of options, the last row gets only a left item.
                        if (iterator.hasNext()) {
                            rightItemData(iterator.next())
                        }
                        // Passing the selection set lets rebuilt rows reflect the options already
                        // chosen.
                        userOptionsSet(state.userOptionSelectionSet)
                        stepDataResponse(data)
                        userOptionButtonClickListener(listener)
                    }.also(::add)
                }
            }

            USER_RATING -> {
                RatingItemViewModel().apply {
                    id(USER_RATING)
                    stepDataResponse(data)
                    ratingSliderSlideListener(listener)
                }.also(::add)
            }
        }
    }

    companion object {

        /**
         * These values are compared with the step's userResponseType; any other value builds
         * nothing.
         */
        const val SINGLE_CHOICE = "single_choice"
        const val MULTI_CHOICE = "multi_select"
        const val USER_RATING = "user_rating"
    }
}
