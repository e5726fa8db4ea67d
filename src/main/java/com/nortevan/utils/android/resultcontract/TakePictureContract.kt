/*
 * Extends the AndroidX take-picture contract so that the camera intent also asks for a chosen
 * lens. The lens is fixed when the contract is built and is written as several extras on each
 * intent the contract creates. The result is still the success Boolean of the parent contract.
 */
package com.nortevan.utils.android.resultcontract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts

class TakePictureContract (
    private val cameraFacing: CameraFacing
) : ActivityResultContracts.TakePicture() {

    enum class CameraFacing(
        internal val systemValue: Int,
        internal val samsungValue: String
    ){
        FRONT(0,"front"),
        BACK(1,"rear")
    }

    // Extras that different camera apps read to choose the lens
    private fun Intent.putCameraExtras(facing: CameraFacing) {
        putExtra("android.intent.extras.CAMERA_FACING", facing.systemValue)
        putExtra("android.intent.extra.USE_FRONT_CAMERA", facing == CameraFacing.FRONT)
        putExtra("camerafacing", facing.samsungValue)
        putExtra("previous_mode", facing.samsungValue)
    }

    /**
     * Builds the parent intent with the output Uri first, then adds the lens extras to it.
     */
    override fun createIntent(context: Context, input: Uri): Intent {
        return super.createIntent(context, input).apply {
            putCameraExtras(cameraFacing)
        }
    }
}
