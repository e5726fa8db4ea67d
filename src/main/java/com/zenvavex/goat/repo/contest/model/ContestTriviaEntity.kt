/*
 * Holds the state of one trivia contest round (schedule, theme, share and host assets,
 * per-question progress, the current question with its answers, and the bonus-question outcome)
 * and flattens it into an Android Parcel by hand. Each Parcelable type writes its fields in a
 * fixed order, and its CREATOR reads them back in exactly that order; the outer writer hands
 * nested items and the optional question to their own writers. Nullable booleans and ints carry a
 * 0/1 presence flag, and lists carry a size prefix. Any reordering must be mirrored in both the
 * writer and the matching reader, or every later read goes out of step.
 */
package com.zenvavex.goat.repo.contest.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import org.joda.time.DateTime

data class ContestTriviaEntity(
    val triviaId: String,
    val startTime: DateTime,
    val endTime: DateTime,
    val themeText: String?,
    val themeAssetUrl: String?,
    val imageShareAssetUrl: String?,
    val videoShareAssetUrl: String?,
    val shareText: String?,
    val shareLink: String?,
    val hostAssetUrl: String?,
    val hostPosterAssetUrl: String?,
    val hostHandle: String?,
    val totalEntriesEarned: Long,
    val progressItems: List<ProgressItem>,
    val currentQuestion: Question?,
    val lastAnswerResult: Boolean?,
    val themePosterAssetUrl: String?,
    val bonusStartTime: DateTime?,
    val bonusEndTime: DateTime?,
    val bonusQuestionUnlocked: Boolean?,
    val answeringBonusQuestion: Boolean,
    val bonusQuestionCorrect: Boolean?,
    val bonusCreditAmount: Int?,
    val numberOfBonusWinners: Int?,
    val lastCorrectAnswer: Int?,
    val questionEndTime: DateTime?,

    ) : Parcelable {

    data class ProgressItem(
        val questionNumber: Int,
        val locked: Boolean,
        val answered: Boolean,
        val correct: Boolean?
    ) : Parcelable {
        /**
         * Booleans become ints 1 or 0. The nullable correct takes one int when null (just 0) and
         * two when set, so correct = false writes 1 then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(questionNumber)
            parcel.writeInt(if (locked) 1 else 0)
            parcel.writeInt(if (answered) 1 else 0)
            if (correct == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (correct) 1 else 0)
            }
        }

        /**
         * Zero tells Parcelable that no special objects such as file descriptors are included.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProgressItem> {
            /**
             * The reads follow the writer's order. The last argument reads the presence flag first
             * and reads a second int only when that flag is nonzero, matching the variable-length
             * encoding of correct.
             */
            override fun createFromParcel(source: Parcel): ProgressItem =
                ProgressItem(
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0
                )

            override fun newArray(size: Int): Array<ProgressItem?> = arrayOfNulls(size)
        }

    }

    fun shareQuestionIds(): String = ""

    data class Question(
        val assetUrl: String?,
        val number: Int,
        val template: QuestionType,
        val text: String,
        val answers: List<Answer>,
        val ticketQuantity: Long,
        val posterAssetUrl: String?
    ) : Parcelable {
        data class Answer(
            val number: Int,
            val assetUrl: String?,
            val text: String,
            val isCorrect: Boolean?
        ) : Parcelable {
            /**
             * A null assetUrl passes straight to writeString, while isCorrect uses the same
             * flag-then-value pair as ProgressItem.correct.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(number)
                parcel.writeString(assetUrl)
                parcel.writeString(text)
                if (isCorrect == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isCorrect) 1 else 0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Answer> {
                /**
                 * text is read with !!, so a null string at that position throws
                 * NullPointerException instead of building an Answer with null text.
                 */
                override fun createFromParcel(source: Parcel): Answer =
                    Answer(
                        source.readInt(),
                        source.readString(),
                        source.readString()!!,
                        if (source.readInt() == 0) null else source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
            }
        }

        /**
         * template writes itself in place between number and text. The answers are prefixed with
         * their count, so two answers write 2 followed by two Answer records.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(assetUrl)
            parcel.writeInt(number)
            template.writeToParcel(parcel, flags)
            parcel.writeString(text)
            parcel.writeInt(answers.size)
            answers.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeLong(ticketQuantity)
            parcel.writeString(posterAssetUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Question> {
            override fun createFromParcel(source: Parcel): Question {
                val assetUrl = source.readString()
                val number = source.readInt()
                // The parcelize creator for QuestionType must consume exactly what
                // template.writeToParcel produced; otherwise the following text and count reads
                // land on the wrong bytes.
                val template = parcelableCreator<QuestionType>().createFromParcel(source)
                val text = source.readString()!!
                val size = source.readInt()
                // The list is presized to the count just read, and repeat pulls exactly that many
                // Answer records. A count of 0 yields an empty list and no reads.
                val answers = ArrayList<Answer>(size).apply {
                    repeat(size) {
                        add(Answer.createFromParcel(source))
                    }
                }
                val ticketQuantity = source.readLong()
                val posterAssetUrl = source.readString()

                return Question(
                    assetUrl,
                    number,
                    template,
                    text,
                    answers,
                    ticketQuantity,
                    posterAssetUrl
                )
            }

            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }
    }

    /**
     * Joda DateTime values go through writeSerializable. The nullable bonus and question-end times
     * use the same call, because writeSerializable accepts null without a separate flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(triviaId)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeString(themeText)
        parcel.writeString(themeAssetUrl)
        parcel.writeString(imageShareAssetUrl)
        parcel.writeString(videoShareAssetUrl)
        parcel.writeString(shareText)
        parcel.writeString(shareLink)
        parcel.writeString(hostAssetUrl)
        parcel.writeString(hostPosterAssetUrl)
        parcel.writeString(hostHandle)
        parcel.writeLong(totalEntriesEarned)
        // The size prefix tells the reader how many ProgressItem records follow before the
        // question flag.
        parcel.writeInt(progressItems.size)
        progressItems.forEach { it.writeToParcel(parcel, flags) }
        // A flag of 0 alone marks no current question. A flag of 1 is followed by a full Question
        // record.
        if (currentQuestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentQuestion.writeToParcel(parcel, flags)
        }
        if (lastAnswerResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (lastAnswerResult) 1 else 0)
        }
        parcel.writeString(themePosterAssetUrl)
        parcel.writeSerializable(bonusStartTime)
        parcel.writeSerializable(bonusEndTime)
        if (bonusQuestionUnlocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bonusQuestionUnlocked) 1 else 0)
        }
        // answeringBonusQuestion is non-null, so it is a bare 1 or 0 with no presence flag, unlike
        // its nullable neighbours.
        parcel.writeInt(if (answeringBonusQuestion) 1 else 0)
        if (bonusQuestionCorrect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bonusQuestionCorrect) 1 else 0)
        }
        // Nullable ints use the flag-then-value pair, so bonusCreditAmount = 5 writes 1 then 5,
        // and null writes only 0.
        if (bonusCreditAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bonusCreditAmount)
        }
        if (numberOfBonusWinners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfBonusWinners)
        }
        if (lastCorrectAnswer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastCorrectAnswer)
        }
        // questionEndTime is the last value written and must stay the last value read.
        parcel.writeSerializable(questionEndTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContestTriviaEntity> {
        /**
         * Kotlin evaluates constructor arguments left to right, so these positional reads consume
         * the parcel in write order. The casts to non-null DateTime throw if startTime or endTime
         * comes back null.
         */
        override fun createFromParcel(source: Parcel): ContestTriviaEntity =
            ContestTriviaEntity(
                source.readString()!!,
                source.readSerializable() as DateTime,
                source.readSerializable() as DateTime,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readInt().let { count ->
                    ArrayList<ProgressItem>(count).apply {
                        // Each iteration consumes one ProgressItem, whose record is either three
                        // or four ints long depending on its correct flag.
                        repeat(count) {
                            add(ProgressItem.CREATOR.createFromParcel(source))
                        }
                    }
                },
                if (source.readInt() == 0) null else Question.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readSerializable() as DateTime?,
                source.readSerializable() as DateTime?,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readSerializable() as DateTime?
            )

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ContestTriviaEntity?> = arrayOfNulls(size)
    }
}
