/*
 * Models one contest round (time window, status, optional surprise drop, optional prize list) and
 * nests two Parcelable types, Prize and MediaAsset, so prizes can be passed through an Android
 * Parcel. Each type's parcel constructor must read fields in exactly the order its writeToParcel
 * writes them. Prize writes its nullable media list and price behind an int presence flag, and
 * writes each MediaAsset inline. Enums cross the parcel as their names and are rebuilt with
 * valueOf.
 */
package com.zenvavex.goat.repo.contest.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvavex.goat.contest.api.response.DisplayLayout
import com.zenvavex.goat.contest.api.response.PrizeType2
import org.joda.time.DateTime
import java.util.ArrayList

data class ContestRoundEntity(
    val startTime: DateTime,
    val endTime: DateTime,
    val status: RoundStatus,
    val activeSurpriseDropEntity: ActiveSurpriseDropEntity?,
    val prizes: List<Prize>?,
) {
    data class Prize(
        val availableSizes: List<String>?,
        val description: String?,
        val prizeId: String,
        val prizeName: String,
        val prizeType: PrizeType2,
        val prizeValue: Int,
        val usOnly: Boolean,
        val imageShareAssetUrl: String,
        val videoShareAssetUrl: String,
        val shareText: String,
        val shareLink: String,
        val sortOrder: Int,
        val isWinner: Boolean,
        val userEntriesCount: Int,
        val sizeSelected: String?,
        val sizeDescription: String?,
        val productId: String?,
        val gridType: DisplayLayout,
        val releaseDate: String?,
        val mediaAssets: List<MediaAsset>?,
        val prizePriceCents: Long?,
    ) : Parcelable {
        /**
         * Mirrors writeToParcel field by field, so adding or reordering a field means changing
         * both. Non-null strings are forced with !!, so a null in those slots throws
         * NullPointerException, and valueOf throws IllegalArgumentException for a name that is not
         * a constant. Booleans come back as true for any nonzero int.
         */
        constructor(parcel: Parcel) : this(
            availableSizes = parcel.createStringArrayList(),
            description = parcel.readString(),
            prizeId = parcel.readString()!!,
            prizeName = parcel.readString()!!,
            prizeType = PrizeType2.valueOf(parcel.readString()!!),
            prizeValue = parcel.readInt(),
            usOnly = parcel.readInt() != 0,
            imageShareAssetUrl = parcel.readString()!!,
            videoShareAssetUrl = parcel.readString()!!,
            shareText = parcel.readString()!!,
            shareLink = parcel.readString()!!,
            sortOrder = parcel.readInt(),
            isWinner = parcel.readInt() != 0,
            userEntriesCount = parcel.readInt(),
            sizeSelected = parcel.readString(),
            sizeDescription = parcel.readString(),
            productId = parcel.readString(),
            gridType = DisplayLayout.valueOf(parcel.readString()!!),
            releaseDate = parcel.readString(),
            // Presence flag, then count, then each asset written directly (no per-item markers)
            mediaAssets = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<MediaAsset>(count)
                var i = 0
                // Reads exactly count assets. A count of 0 gives an empty list, which stays
                // distinct from null (flag 0). For example, flag 1 and count 2 lead to two
                // MediaAsset reads of two strings each.
                while (i != count) {
                    list.add(MediaAsset.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            },
            prizePriceCents = if (parcel.readInt() == 0) null else parcel.readLong(),
        )

        /**
         * Booleans are written as 1 or 0, and enums as their name strings, which the parcel
         * constructor turns back with valueOf.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(availableSizes)
            parcel.writeString(description)
            parcel.writeString(prizeId)
            parcel.writeString(prizeName)
            parcel.writeString(prizeType.name)
            parcel.writeInt(prizeValue)
            parcel.writeInt(if (usOnly) 1 else 0)
            parcel.writeString(imageShareAssetUrl)
            parcel.writeString(videoShareAssetUrl)
            parcel.writeString(shareText)
            parcel.writeString(shareLink)
            parcel.writeInt(sortOrder)
            parcel.writeInt(if (isWinner) 1 else 0)
            parcel.writeInt(userEntriesCount)
            parcel.writeString(sizeSelected)
            parcel.writeString(sizeDescription)
            parcel.writeString(productId)
            parcel.writeString(gridType.name)
            parcel.writeString(releaseDate)
            // A null list writes only the 0 flag, with no count, so the reader does not consume a
            // count.
            if (mediaAssets == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(mediaAssets.size)
                for (asset in mediaAssets) {
                    // Assets are written without any type header, so the reader must rebuild them
                    // through MediaAsset.CREATOR in the same count.
                    asset.writeToParcel(parcel, flags)
                }
            }
            // A null price writes only 0; otherwise it writes 1, then the long value.
            if (prizePriceCents == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(prizePriceCents)
            }
        }

        /**
         * Returning 0 marks that the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<Prize> {
            override fun createFromParcel(parcel: Parcel): Prize {
                return Prize(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<Prize?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MediaAsset(
        val imageUrl: String?,
        val videoUrl: String?,
    ) : Parcelable {
        /**
         * Both URLs may be null, and they are read in the same order that writeToParcel writes
         * them.
         */
        constructor(parcel: Parcel) : this(
            imageUrl = parcel.readString(),
            videoUrl = parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(imageUrl)
                writeString(videoUrl)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MediaAsset> {
            override fun createFromParcel(parcel: Parcel): MediaAsset {
                return MediaAsset(parcel)
            }

            override fun newArray(size: Int): Array<MediaAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
