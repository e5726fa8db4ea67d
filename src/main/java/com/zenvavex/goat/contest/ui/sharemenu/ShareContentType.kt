/*
 * Models the items the contest share menu can share as a sealed, Parcelable hierarchy so they can
 * travel in an Intent extra. Link carries the share text, link and media URLs along with an entry
 * kind. TriviaGame, Raffle, BFRaffle and SurpriseDrop each fix that kind, and all but BFRaffle add
 * an id of their own. Each class writes its fields in a fixed order and its CREATOR reads them
 * back in the same order, so the two must always change together.
 */
package com.zenvavex.goat.contest.ui.sharemenu

import android.os.Parcel
import android.os.Parcelable
import com.zenvavex.goat.contest.api.request.SharedEntryKind

/**
 * Base of the hierarchy; subclasses pass their entry kind up and override shareText and shareLink
 * with their own constructor properties.
 */
sealed class ShareContentType(
    private val type: SharedEntryKind,
    open val shareText: String,
    open val shareLink: String
) : Parcelable {

    /**
     * Built fresh on each read from every ShareTarget in declaration order, so all content types
     * offer the same targets and reordering the enum reorders this list.
     */
    val targets: List<ShareTarget>
        get() = ShareTarget.values().toList()

    /**
     * Open so the typed subclasses can reuse its media fields; every subclass inherits
     * describeContents returning 0, meaning no special objects such as file descriptors are
     * flattened.
     */
    open class Link(
        private val type: SharedEntryKind,
        override val shareText: String,
        override val shareLink: String,
        open val imageUrl: String,
        open val videoUrl: String
    ) : ShareContentType(type, shareText, shareLink) {
        override fun describeContents(): Int = 0

        // Writes the kind's enum name first and then the four strings; createFromParcel must read
        // them in exactly this order.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type.name)
            out.writeString(shareText)
            out.writeString(shareLink)
            out.writeString(imageUrl)
            out.writeString(videoUrl)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Link> {
                // valueOf throws IllegalArgumentException if the written name is not a
                // SharedEntryKind constant, and each !! throws if a null string is read; the
                // non-null fields written above never produce one.
                override fun createFromParcel(parcel: Parcel): Link =
                    Link(
                        type = SharedEntryKind.valueOf(parcel.readString()!!),
                        shareText = parcel.readString()!!,
                        shareLink = parcel.readString()!!,
                        imageUrl = parcel.readString()!!,
                        videoUrl = parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<Link?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class, so equals and hashCode use only these constructor values; the entry kind is
     * fixed to SHARED_TRIVIA_GAME and is not written to the parcel.
     */
    data class TriviaGame(
        val triviaIds: String,
        override val shareText: String,
        override val shareLink: String,
        override val imageUrl: String,
        override val videoUrl: String
    ) : Link(SharedEntryKind.SHARED_TRIVIA_GAME, shareText, shareLink, imageUrl, videoUrl) {
        /**
         * Replaces Link's layout by putting triviaIds first instead of the kind name, so Link's
         * CREATOR cannot read this parcel and the subclass needs its own CREATOR.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(triviaIds)
            out.writeString(shareText)
            out.writeString(shareLink)
            out.writeString(imageUrl)
            out.writeString(videoUrl)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TriviaGame> {
                // Reads the five strings in write order; a single shifted read would, for example,
                // put the share text into triviaIds.
                override fun createFromParcel(parcel: Parcel): TriviaGame =
                    TriviaGame(
                        triviaIds = parcel.readString()!!,
                        shareText = parcel.readString()!!,
                        shareLink = parcel.readString()!!,
                        imageUrl = parcel.readString()!!,
                        videoUrl = parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<TriviaGame?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as TriviaGame, with prizeId written first; the kind is fixed to
     * SHARED_RAFFLE_ENTRY.
     */
    data class Raffle(
        val prizeId: String,
        override val shareText: String,
        override val shareLink: String,
        override val imageUrl: String,
        override val videoUrl: String
    ) : Link(SharedEntryKind.SHARED_RAFFLE_ENTRY, shareText, shareLink, imageUrl, videoUrl) {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(prizeId)
            out.writeString(shareText)
            out.writeString(shareLink)
            out.writeString(imageUrl)
            out.writeString(videoUrl)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Raffle> {
                override fun createFromParcel(parcel: Parcel): Raffle =
                    Raffle(
                        prizeId = parcel.readString()!!,
                        shareText = parcel.readString()!!,
                        shareLink = parcel.readString()!!,
                        imageUrl = parcel.readString()!!,
                        videoUrl = parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<Raffle?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * Has no id of its own, so its parcel holds only the four shared strings and its CREATOR reads
     * exactly four.
     */
    data class BFRaffle(
        override val shareText: String,
        override val shareLink: String,
        override val imageUrl: String,
        override val videoUrl: String
    ) : Link(SharedEntryKind.SHARED_BLACK_FRIDAY_RAFFLE, shareText, shareLink, imageUrl, videoUrl) {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(shareText)
            out.writeString(shareLink)
            out.writeString(imageUrl)
            out.writeString(videoUrl)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BFRaffle> {
                override fun createFromParcel(parcel: Parcel): BFRaffle =
                    BFRaffle(
                        shareText = parcel.readString()!!,
                        shareLink = parcel.readString()!!,
                        imageUrl = parcel.readString()!!,
                        videoUrl = parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<BFRaffle?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes dropId first; its kind is SHARED_SURPRISE_DROP_ENTRY, while the earnings mapper turns
     * this class into SHARED_SURPRISE_DROP.
     */
    data class SurpriseDrop(
        val dropId: String,
        override val shareText: String,
        override val shareLink: String,
        override val imageUrl: String,
        override val videoUrl: String,
    ) : Link(SharedEntryKind.SHARED_SURPRISE_DROP_ENTRY, shareText, shareLink, imageUrl, videoUrl) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(dropId)
            out.writeString(shareText)
            out.writeString(shareLink)
            out.writeString(imageUrl)
            out.writeString(videoUrl)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SurpriseDrop> {
                override fun createFromParcel(parcel: Parcel): SurpriseDrop =
                    SurpriseDrop(
                        dropId = parcel.readString()!!,
                        shareText = parcel.readString()!!,
                        shareLink = parcel.readString()!!,
                        imageUrl = parcel.readString()!!,
                        videoUrl = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<SurpriseDrop?> =
                    arrayOfNulls(size)
            }
        }
    }
}
