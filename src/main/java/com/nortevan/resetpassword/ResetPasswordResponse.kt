/*
 * Holds the reset reply, read by Gson from the JSON "success" key.
 */
package com.nortevan.resetpassword

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("success") val success: Boolean = false,
)
