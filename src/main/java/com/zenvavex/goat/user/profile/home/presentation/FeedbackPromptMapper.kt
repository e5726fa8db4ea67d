package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.cxautomation.chat.FeedbackPromptResponse
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.invoke
import io.reactivex.functions.Function

/**
 * Maps the feedback prompt to the banner's fields. The banner shows only when a rating is needed
 * and the picture, header and body it draws are all present.
 */
object FeedbackPromptMapper : Function<FeedbackPromptResponse?, Result2<UserProfileState>> {
    override fun apply(response: FeedbackPromptResponse): Result2<UserProfileState> {
        val showBanner = response.sellerRatingNeeded &&
            response.productTemplatePictureUrl != null &&
            response.header != null &&
            response.body != null
        return Result2.Transform { previous: UserProfileState ->
            previous.copy(
                showFeedbackPromptBanner = showBanner,
                feedbackPromptPictureUrl = response.productTemplatePictureUrl,
                feedbackPromptStartingStepName = response.startingStepName,
                orderNumber = response.orderNumber?.toString(),
                feedbackHeader = response.header,
                feedbackBody = response.body,
            )
        }
    }
}
