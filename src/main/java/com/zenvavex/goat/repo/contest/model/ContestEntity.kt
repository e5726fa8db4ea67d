/*
 * Models a contest together with its rounds, the prizes won in each round and optional trivia
 * details. PrizeWon and RoundSummary implement Parcelable by hand. A RoundSummary parcel holds its
 * own fields, then a prize count, then each PrizeWon written inline through PrizeWon's own
 * writeToParcel. Reading goes through the CREATOR companions. It depends on every read matching
 * the write order field for field. PrizeType lets a numeric code be turned into an enum constant.
 */
package com.zenvavex.goat.repo.contest.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * @property totalEntriesCount, the total number of entries placed into the given contest
 */
data class ContestEntity(
    val totalEntriesCount: Int,
    val availableEntriesCount: Int,
    val activeRoundId: String?,
    val contestImageShareAssetUrl: String,
    val contestVideoShareAssetUrl: String,
    val contestShareText: String,
    val contestShareLink: String,
    @Deprecated("to be removed, we are not getting trivia in contest response")
    val triviaMetaData: Trivia? = null,
    val rounds: List<RoundSummary>?,
    val activeRoundNumber: Int,
    val prevRoundNumber: Int,
    val contestStartTime: DateTime,
    val contestEndTime: DateTime,
    val preContestAssetUrl: String?
) {

    data class PrizeWon(
        val prizeType: PrizeType,
        val itemId: String,
        val creditsWon: Long
    ) : Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them. A null string fails at the !!,
         * and a name with no matching constant makes valueOf throw IllegalArgumentException.
         */
        constructor(parcel: Parcel) : this(
            prizeType = PrizeType.valueOf(parcel.readString()!!),
            itemId = parcel.readString()!!,
            creditsWon = parcel.readLong()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The type is stored by its enum name, not by its numeric code, so renaming a constant
            // would make valueOf fail on parcels written under the old name.
            parcel.writeString(prizeType.name)
            parcel.writeString(itemId)
            parcel.writeLong(creditsWon)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<PrizeWon> {
            override fun createFromParcel(parcel: Parcel): PrizeWon {
                return PrizeWon(parcel)
            }

            override fun newArray(size: Int): Array<PrizeWon?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class PrizeType(val type: Int) {
        NOMINATION_FOR_PRIZE(1),
        NOMINATION_FOR_TRIVIA(2);

        companion object {
            /**
             * Linear search over the constants: 2 gives NOMINATION_FOR_TRIVIA, while an unlisted
             * code such as 3 throws.
             */
            fun getValue(type: Int): PrizeType {
                return values().firstOrNull { it.type == type }
                    ?: throw IllegalArgumentException("Unknown prize type: $type")
            }
        }
    }

    /**
     * Summary of a single contest round and the prizes won in it.
     */
    data class RoundSummary(
        val roundId: String,
        val startTime: DateTime,
        val endTime: DateTime,
        val isWinner: Boolean,
        val prizesWon: List<PrizeWon>
    ) : Parcelable {

        /**
         * RoundSummary has no parcel constructor, so all reading happens here.
         */
        companion object CREATOR : Parcelable.Creator<RoundSummary> {
            override fun createFromParcel(parcel: Parcel): RoundSummary {
                val roundId = parcel.readString()!!
                val startTime = parcel.readSerializable() as DateTime
                val endTime = parcel.readSerializable() as DateTime
                // Booleans travel as 1 or 0, and any nonzero value reads back as true.
                val isWinner = parcel.readInt() != 0

                // The count comes before the prizes. For example, a count of 2 means two PrizeWon
                // records are read back to back from the current parcel position.
                val prizeWonCount = parcel.readInt()
                val prizesWon = mutableListOf<PrizeWon>().apply {
                    repeat(prizeWonCount) {
                        add(PrizeWon.CREATOR.createFromParcel(parcel))
                    }
                }

                return RoundSummary(roundId, startTime, endTime, isWinner, prizesWon)
            }

            override fun newArray(size: Int): Array<RoundSummary?> {
                return arrayOfNulls(size)
            }

            /**
             * Round id of the bonus round.
             */
            const val BONUS_ROUND = "BONUS"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(roundId)
            // DateTime goes in as a Serializable and is cast back on read.
            parcel.writeSerializable(startTime)
            parcel.writeSerializable(endTime)
            parcel.writeInt(if (isWinner) 1 else 0)
            parcel.writeInt(prizesWon.size)
            prizesWon.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Unlike the other nested data types, Trivia is not Parcelable.
     */
    data class Trivia(
        val startTime: DateTime,
        val endTime: DateTime,
        val themeText: String?,
        val themeAssetUrl: String?,
        val imageShareAssetUrl: String?,
        val videoShareAssetUrl: String?,
        val shareText: String?
    )
}
