/*
 * Question layouts as a Parcelable enum, passable inside a Bundle or Intent.
 */
package com.zenvavex.goat.repo.contest.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class QuestionType : Parcelable {
    QUESTION_TYPE_INVALID,
    TEXT_WITH_STATIC_IMG,
    TEXT_WITH_IMG_SEL,
    VIDEO_WITH_TEXT;
}
