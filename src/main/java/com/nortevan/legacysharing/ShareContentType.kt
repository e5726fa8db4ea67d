/*
 * Models shareable content as a sealed hierarchy that can pass between Android components as a
 * Parcelable. Link carries a request type, text, link and media URLs, and SurpriseDrop and Raffle
 * subclass it with a fixed request type and an id. Each class writes its fields to a Parcel in one
 * order, and its own CREATOR reads them back in the same order, so the two must change together.
 */
package com.nortevan.legacysharing

import android.os.Parcel
import android.os.Parcelable
import com.nortevan.legacysharing.request.SharedRequestType

sealed class ShareContentType(private val requestType: SharedRequestType,
                              shareText: String,
                              shareLink: String) : Parcelable {

  open val shareText: String = shareText

  open val shareLink: String = shareLink

  /**
   * Returns every ShareOption in declaration order, so the content type does not narrow the list.
   */
  fun getShareOptions(): List<ShareOption> = ShareOption.values().toList()

  open class Link(
      private val type: SharedRequestType,
      shareText: String,
      shareLink: String,
      open val imageUrl: String,
      open val videoUrl: String)
    : ShareContentType(type, shareText, shareLink), Parcelable {

    override val shareText: String = shareText

    override val shareLink: String = shareLink

    companion object {
      /**
       * Android finds a Parcelable's creator through a static CREATOR field, and JvmField exposes
       * it as one. Lookup is by the concrete class, so SurpriseDrop and Raffle declare their own.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Link> = LinkCreator()
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      with(dest) {
        // The request type goes first as its enum name, and LinkCreator turns it back with
        // valueOf, which throws on an unknown name.
        writeString(type.name)
        writeString(shareText)
        writeString(shareLink)
        writeString(imageUrl)
        writeString(videoUrl)
      }
    }

    class LinkCreator : Parcelable.Creator<Link> {
      /**
       * Reads the five strings in the order writeToParcel wrote them. Each !! expects a value,
       * since every field is a non-null String.
       */
      override fun createFromParcel(source: Parcel) =
          Link(SharedRequestType.valueOf(source.readString()!!),
              source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<Link>(size)
    }
  }

  data class SurpriseDrop(
      val dropId: String,
      override val shareText: String,
      override val shareLink: String,
      override val imageUrl: String,
      override val videoUrl: String) : Link(SharedRequestType.SHARED_SURPRISE_DROP_ENTRY, shareText, shareLink, imageUrl, videoUrl) {

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SurpriseDrop> = SurpriseDropCreator()
    }

    /**
     * Writes dropId where Link writes the request type. The class fixes the type, so
     * SurpriseDropCreator rebuilds the object from the id and the four shared strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      with(dest) {
        writeString(dropId)
        writeString(shareText)
        writeString(shareLink)
        writeString(imageUrl)
        writeString(videoUrl)
      }
    }

    class SurpriseDropCreator : Parcelable.Creator<SurpriseDrop> {
      override fun createFromParcel(source: Parcel) =
          SurpriseDrop(source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<SurpriseDrop>(size)
    }
  }

  data class Raffle(
      val prizeId: String,
      override val shareText: String,
      override val shareLink: String,
      override val imageUrl: String,
      override val videoUrl: String) : Link(SharedRequestType.SHARED_RAFFLE_ENTRY, shareText, shareLink, imageUrl, videoUrl) {

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Raffle> = RaffleCreator()
    }

    /**
     * Uses the same layout as SurpriseDrop with prizeId first, and RaffleCreator reads the fields
     * back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      with(dest) {
        writeString(prizeId)
        writeString(shareText)
        writeString(shareLink)
        writeString(imageUrl)
        writeString(videoUrl)
      }
    }

    class RaffleCreator : Parcelable.Creator<Raffle> {
      override fun createFromParcel(source: Parcel) =
          Raffle(source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.readString()!!,
              source.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<Raffle>(size)
    }
  }
}
