package com.zenvavex.goat.user.profile.home.presentation

import com.google.gson.annotations.SerializedName

/**
 * Reply of [UserService.getEligibility]. Every field has a default, so Gson builds the class
 * through its no-argument constructor and a field the reply leaves out keeps its default.
 */
data class UserServiceGetEligibilityResult(
    @SerializedName("data")
    val data: Data? = null,
) {
    data class Data(
        @SerializedName("fcc_question_set")
        val fccQuestionSet: List<FccQuestion>? = null,
        @SerializedName("eligible_for_ppl_operator_pickup")
        val eligibleForPplOperatorPickup: Boolean? = null,
    )

    data class FccQuestion(
        @SerializedName("answer_entities")
        val answerEntities: List<AnswerEntity> = emptyList(),
    )

    data class AnswerEntity(
        @SerializedName("eligible_for_fds")
        val eligibleForFds: Boolean = false,
    )
}
