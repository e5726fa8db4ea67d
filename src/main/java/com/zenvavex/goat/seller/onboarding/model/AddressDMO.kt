package com.zenvavex.goat.seller.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An address found by the places search or typed in by hand. A search prediction fills placeId,
 * primaryText and secondaryText; place details fill the street parts, city, state, zip, country
 * and coordinates. Parts that were not found stay empty.
 */
@Parcelize
data class AddressDMO(
    val placeId: String? = null,
    val primaryText: String = "",
    val secondaryText: String = "",
    val streetNumber: String = "",
    val streetName: String = "",
    val city: String = "",
    val state: String? = null,
    val zip: String? = null,
    val countryCode: String? = null,
    val latLng: LatLng? = null
) : Parcelable
