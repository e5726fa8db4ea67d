/*
 * Holds the state of the social game recording flow as an immutable value in which every field but
 * permissionsGranted has a default. It is made Parcelable by hand. writeToParcel and
 * RecordingStateCreator.createFromParcel must handle the same fields in the same order, because
 * the parcel carries no field names.
 */
package com.nortevan.contest.socialgame.recording

import android.os.Parcel
import android.os.Parcelable
import com.nortevan.contest.socialgame.Prize

data class SocialGameRecordingState constructor(
    val permissionsGranted: Boolean,
    val currentStage: RecordingState = RecordingState.INITIAL,
    val prizeAssets: List<String>? = null,
    val prize: Prize? = null,
    val error: SocialGameRecordingError? = null,
    val saveVideo: Boolean = false,
    val videoSaved: Boolean = false,
    val showCloseConfirmation: Boolean = false,
    val cancelRecording: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (permissionsGranted) 1 else 0)
        // The enum is stored by its name, so renaming a constant makes valueOf fail when an older
        // parcel is read.
        dest.writeString(currentStage.name)
        dest.writeStringList(prizeAssets)
        dest.writeSerializable(prize)
        // A marker int comes before the optional error: 0 means null and nothing follows, while 1
        // means the error name comes next.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(error.name)
        }
        dest.writeInt(if (saveVideo) 1 else 0)
        dest.writeInt(if (videoSaved) 1 else 0)
        dest.writeInt(if (showCloseConfirmation) 1 else 0)
        dest.writeInt(if (cancelRecording) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialGameRecordingState> = RecordingStateCreator()
    }

    class RecordingStateCreator : Parcelable.Creator<SocialGameRecordingState> {
        /**
         * Fields are read back in exactly the order writeToParcel wrote them, and one mismatch
         * shifts every later read.
         */
        override fun createFromParcel(source: Parcel): SocialGameRecordingState =
            SocialGameRecordingState(
                permissionsGranted = source.readInt() != 0,
                currentStage = RecordingState.valueOf(source.readString()!!),
                prizeAssets = source.createStringArrayList(),
                prize = source.readSerializable() as Prize?,
                error = if (source.readInt() == 0) null else SocialGameRecordingError.valueOf(source.readString()!!),
                saveVideo = source.readInt() != 0,
                videoSaved = source.readInt() != 0,
                showCloseConfirmation = source.readInt() != 0,
                cancelRecording = source.readInt() != 0
            )

        /**
         * Returns an array of nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<SocialGameRecordingState?> = arrayOfNulls(size)
    }
}
