package com.zenvavex.goat.seller.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place's coordinates, kept with an address so the map screen can centre on it.
 */
@Parcelize
data class LatLng(
    val lat: Double,
    val lng: Double
) : Parcelable
