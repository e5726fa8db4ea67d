/*
 * Carries a dialog's texts and optional icon resource through a Parcel. writeToParcel writes four
 * char sequences and then the icon flag and value, and CREATOR reads them back in exactly that
 * order, so the two sides must change together.
 */
package com.nortevan.dialogs

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class DialogConfig(
    var buttonPrimaryText: CharSequence? = null,
    var buttonSecondaryText: CharSequence? = null,
    var title: CharSequence? = null,
    var message: CharSequence? = null,
    var iconRes: Int? = null,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    TextUtils.writeToParcel(buttonPrimaryText, parcel, flags)
    TextUtils.writeToParcel(buttonSecondaryText, parcel, flags)
    TextUtils.writeToParcel(title, parcel, flags)
    TextUtils.writeToParcel(message, parcel, flags)
    // A leading 0/1 flag marks whether an icon resource follows
    val iconRes = iconRes
    if (iconRes == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(iconRes)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DialogConfig> {
      // Reads by position: primary button text, secondary button text, title, message, then a
      // flag. A flag of 0 gives a null icon without reading further; any other flag makes the next
      // int the icon.
      override fun createFromParcel(parcel: Parcel): DialogConfig = DialogConfig(
          TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
          TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
          TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
          TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcel.readInt()
      )

      override fun newArray(size: Int): Array<DialogConfig?> = arrayOfNulls(size)
    }
  }
}
