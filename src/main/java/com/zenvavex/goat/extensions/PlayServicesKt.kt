/*
 * Reports whether Google Play services are usable on this device, returning true only when the
 * availability check succeeds.
 */
@file:JvmName("PlayServicesKt")

package com.zenvavex.goat.extensions

import android.app.Activity
import com.zenvavex.goat.GoatApplication
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Activity.checkPlayServices(requestCode: Int): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val status = googleApiAvailability.isGooglePlayServicesAvailable(this)

    if (status != ConnectionResult.SUCCESS) {
        val goatApplication = this.application as GoatApplication
        if (goatApplication.appConfig.region.equals("china", ignoreCase = true)) {
            // No resolution dialog is offered for the China region
            return false
        }

        // Other failures show the library's error dialog only when the user can resolve the error,
        // and the result is still false; requestCode is passed along for the resolution result.
        if (googleApiAvailability.isUserResolvableError(status)) {
            googleApiAvailability.getErrorDialog(this, status, requestCode)?.show()
        }
        return false
    }
    return true
}
