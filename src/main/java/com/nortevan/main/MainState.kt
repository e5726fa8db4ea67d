/*
 * A Parcelable with no fields: writeToParcel writes one int (1), and createFromParcel reads and
 * discards one int, keeping reads and writes balanced, then returns a new empty MainState.
 */
package com.nortevan.main

import android.os.Parcel
import android.os.Parcelable

class MainState() : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    class ParcelCreator : Parcelable.Creator<MainState> {
      override fun createFromParcel(parcel: Parcel): MainState {
        parcel.readInt()
        return MainState()
      }

      override fun newArray(size: Int): Array<MainState?> {
        return arrayOfNulls(size)
      }
    }

    @JvmField val CREATOR: Parcelable.Creator<MainState> = ParcelCreator()
  }
}
